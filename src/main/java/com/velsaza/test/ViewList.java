/*
 * A View7e that holds an ordered list of child View7e items, arranges them in a grid, clips and
 * scrolls them, and reports item presses and clicks. add gives each child an absolute position
 * from the previous child and the row count. Draw shows the children shifted by offsetX/offsetY,
 * and touch changes those offsets and forwards events to the pressed child. Remove and insert keep
 * neighbouring positions in order, while the *_sort methods rebuild the whole layout.
 */
package com.velsaza.test;

import android.graphics.Canvas;
import android.view.MotionEvent;

import java.util.Vector;

public class ViewList extends View7e {

	/**
	 * Stays null until setonItemClickListener is called. touch then skips both callbacks.
	 */
	ItemClickListener clickListener;

	/**
	 * orientation is compared against these two values. Any other value stops add from placing
	 * items and makes touch scroll horizontally.
	 */
	public static int vertical=1;
	public static int horizontal=2;

	public int orientation=vertical;//排列方向
	public int length=1;//横竖排列个数
	public int column_spacing;//横向间距
	public int row_spacing;//竖向间距
	/**
	 * Vector order is both the drawing order and the order in which touch looks for a hit.
	 */
	public Vector<View7e> item=new Vector<View7e>();

	/**
	 * -1 means no item was pressed in the current gesture. Otherwise it is the index that receives
	 * MOVE and UP.
	 */
	int selectid=-1;
	/**
	 * Number of items in the row or column currently being filled. add and remove keep it between
	 * 1 and length while the list is not empty.
	 */
	int count=0;
	
	/**
	 * The live scroll shift, always 0 or below after touch clamps it.
	 */
	float offsetX;
	float offsetY;
	/**
	 * The offset committed at the last release, which a new drag measures from.
	 */
	float lastOffsetX;
	float lastOffsetY;
	float touchDownX;
	float touchDownY;
	
	/**
	 * Defaults to false, so scrolling stays off until setmove(true).
	 */
	boolean move;
	
	/**
	 * Position and size set the clip rectangle and the origin for the first added item.
	 */
	public ViewList(float x, float y, float w, float h) {
		setposition(x, y);
		setsize(w, h);
	}
	
	@Override
	public void Draw(Canvas canvas) {
		//裁剪区域
		canvas.save();
		canvas.clipRect(getrect());
		
		//偏移
		canvas.translate(offsetX, offsetY);
		
		for (View7e i: item) {
			i.Draw(canvas);
		}
		canvas.restore();//恢复原状
	}
	
	@Override
	public boolean touch(MotionEvent event) {
		if(event.getAction()==MotionEvent.ACTION_DOWN) {
			touchDownX=getX(event);
			touchDownY=getY(event);
			selectid=-1;
			for (int i = 0; i < item.size(); i++) {
				if(item.get(i).pz(touchDownX-offsetX, touchDownY-offsetY)) {
					event.offsetLocation(
							-offsetX*(Screen7e.fblx/Screen7e.fblx_raw),
							-offsetY*(Screen7e.fbly/Screen7e.fbly_raw));
					item.get(i).touch(event);
					event.offsetLocation(
							offsetX*(Screen7e.fblx/Screen7e.fblx_raw),
							offsetY*(Screen7e.fbly/Screen7e.fbly_raw));
					selectid=i;
					if(clickListener!=null)
						//点击前
						clickListener.startclick(i);
					break;
				}
			}
		}
		if(event.getAction()==MotionEvent.ACTION_MOVE) {
			float xx=getX(event);
			float yy=getY(event);
			//把事件交给按下的列表项
			if(selectid!=-1) {
				event.offsetLocation(
						-offsetX*(Screen7e.fblx/Screen7e.fblx_raw),
						-offsetY*(Screen7e.fbly/Screen7e.fbly_raw));
				item.get(selectid).touch(event);
				event.offsetLocation(
						offsetX*(Screen7e.fblx/Screen7e.fblx_raw),
						offsetY*(Screen7e.fbly/Screen7e.fbly_raw));
			}
			//移动
			if(move&&item.size()>0) {
				if(orientation==vertical) {
					offsetY=Math.min(lastOffsetY+yy-touchDownY, 0);
					float lpos=item.lastElement().getbottom();	
					offsetY=lpos<=getbottom()?0:Math.max(offsetY, getbottom()-lpos);
				}
				else {
					offsetX=Math.min(lastOffsetX+xx-touchDownX, 0);
					float lpos=item.lastElement().getright();
					offsetX=lpos<=getright()?0:Math.max(offsetX, getright()-lpos);	
				}
			}
		}
		if(event.getAction()==MotionEvent.ACTION_UP) {
			float xx=getX(event);
			float yy=getY(event);
			if(selectid!=-1) {	
				event.offsetLocation(
						-offsetX*(Screen7e.fblx/Screen7e.fblx_raw),
						-offsetY*(Screen7e.fbly/Screen7e.fbly_raw));
				item.get(selectid).touch(event);
				event.offsetLocation(
						offsetX*(Screen7e.fblx/Screen7e.fblx_raw),
						offsetY*(Screen7e.fbly/Screen7e.fbly_raw));
				// The release must still land on the pressed item, and within 50 of the press
				// along the scrolling axis, to count as a click.
				if(item.get(selectid).pz(xx-offsetX, yy-offsetY)) {
					//点击后
					if(clickListener!=null&&
					(orientation==vertical?Math.abs(yy-touchDownY):Math.abs(xx-touchDownX))<50)
						clickListener.onclick(selectid);
				}
			}
			//移动
			if(move&&item.size()>0) {
				if(orientation==vertical) {
					offsetY=Math.min(lastOffsetY+yy-touchDownY, 0);
					float lpos=item.lastElement().getbottom();
					offsetY=lpos<=getbottom()?0:Math.max(offsetY, getbottom()-lpos);
					lastOffsetY=offsetY;
				}
				else {
					offsetX=Math.min(lastOffsetX+xx-touchDownX, 0);
					float lpos=item.lastElement().getright();
					offsetX=lpos<=getright()?0:Math.max(offsetX, getright()-lpos);
					lastOffsetX=offsetX;
				}	
			}
		}
		return false;
	}
	public View7e getLastItem() {return item.lastElement();}
	public View7e getItem(int i) {return item.get(i);}
	public void setItemAt(View7e v,int i) {item.setElementAt(v, i);}
	
	public void add(View7e v) {	
		if(item.size()==0) {
			//如果为空置于头部
			v.setposition(x, y);
			item.add(v);
			count++;
		}
		else {
			View7e p=item.get(item.size()-1);
			//竖向循环
			if(orientation==vertical){
				//在一行内布局
				if(count<length) {
					v.setposition(p.x+p.w+column_spacing,p.y);
					count++;
				}
				else {
					//另起一行布局
					p=item.get(item.size()-length);
					v.setposition(p.x,p.y+p.h+row_spacing);
					count=count%length+1;
				}
			}
			else if(orientation==horizontal) {
				if(count<length) {
					v.setposition(p.x,p.y+p.h+row_spacing);
					count++;
				}
				else {
					p=item.get(item.size()-length);
					v.setposition(p.x+p.w+column_spacing,p.y);
					count=count%length+1;
				}
			}
			item.add(v);
		}
	}
	
	/**
	 * Each item after which takes its predecessor's slot before the removal, so no gap is left
	 * behind.
	 */
	public void remove(int which) {
		for (int i=item.size()-1;i>which;i--) {
			getItem(i).setposition(getItem(i-1).getposition());
		}
		item.removeElementAt(which);
		// The last row may empty out, so its fill is taken again from the number of items.
		count=item.size()==0?0:(item.size()-1)%length+1;
	}
	
	public void remove_sort(int which) {
		Vector<View7e> ve=(Vector<View7e>)item.clone();
		item.removeAllElements();
		count=0;
		ve.removeElementAt(which);
		for (View7e i:ve)
			add(i);
	}
	
	public void removeall() {
		item.removeAllElements();
		count=0;
	}
	
	/**
	 * Positions shift forward from which. The displaced last item is then placed again by add.
	 */
	public void insert(int which,View7e v7) {
		item.insertElementAt(v7, which);
		for (int i=which; i<item.size()-1; i++)
			getItem(i).setposition(getItem(i+1).getposition());
		View7e vv=item.get(item.size()-1);
		item.removeElementAt(item.size()-1);
		add(vv);
	}
	
	public void insert_sort(int which,View7e v7) {
		Vector<View7e> ve=(Vector<View7e>)item.clone();
		item.removeAllElements();
		count=0;
		ve.insertElementAt(v7, which);
		for (View7e i:ve)
			add(i);
	}
	
	/**
	 * Call after setorientation, setlength or a spacing change, so that existing items follow the
	 * new layout.
	 */
	public void sort() {
		Vector<View7e> ve=(Vector<View7e>)item.clone();
		item.removeAllElements();
		count=0;
		for (View7e i:ve)
			add(i);
	}
	
	public void setorientation(int a) {
		orientation=a;
	}
	

	public void setlength(int c) {
		length=c;
	}
	

	public void setonItemClickListener(ItemClickListener cl) {
		clickListener=cl;
	}
	public void setcolumn_spacing(int a) {
		column_spacing=a;
	}
	public void setrow_spacing(int a) {
		row_spacing=a;
	}
	public void setmove(boolean move) {
		this.move=move;
	}
	public int getsize() {return item.size();}
	
	
	/**
	 * startclick fires on press with the hit index, and onclick fires on a release that passes the
	 * click test above.
	 */
	public interface ItemClickListener {
		//按下某一项
		public void onclick(int which);
		//按下时
		public void startclick(int which);
    }

}
