/*
 * Adds a caret and keyboard editing to a Lable drawn on a Screen7e. A tap focuses the field
 * through scr7e.tf_now and places the caret, and keys or insert then edit text at the caret. After
 * each edit the StaticLayout is rebuilt first, because resetindex_del and resetindex_inser read
 * line ends from it to recompute index_line and index_x. Each public method hands off to
 * TextField$0$debug when adrt$enabled is set, and the accessSuper methods let that class reach the
 * Lable implementations.
 */
package com.velsaza.test;

import adrt.ADRT;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.StaticLayout;
import android.view.KeyEvent;
import android.view.MotionEvent;

public class TextField extends Lable {
	/**
	 * When true, Draw, touch, onKeyDown and each editing helper run their TextField$0$debug
	 * counterpart instead of the code below.
	 */
	private static boolean adrt$enabled;
	/**
	 * Caret as a character offset into text; index_line is its layout line and index_x is its
	 * drawn x.
	 */
	int index;
	int index_line;
	float index_x;
	/**
	 * A 4-pixel black stroke, used for both the focus border and the caret line.
	 */
	Paint pai=new Paint();
	Paint gbpai=new Paint();
	/**
	 * The constructor sets this, and Draw, touch and onKeyDown read tf_now from it, so it must not
	 * be null by the time they run.
	 */
	Screen7e scr7e=null;

	static {
		ADRT.onClassLoad(346L, "com.velsaza.test.TextField");
	}

	public TextField(Screen7e scr) {
		super();
		this.scr7e=scr;
		pai.setStyle(Paint.Style.STROKE);
		pai.setStrokeWidth(4);
		pai.setColor(Color.BLACK);
		gbpai.setStrokeWidth(3);
		setgravity(9);
	}
	
	@Override
	public void Draw(Canvas canvas){
		if(adrt$enabled){
			TextField$0$debug.Draw(this, canvas);
			return;
		}
		super.Draw(canvas);
		if(scr7e.tf_now==this){
			//画边框
			canvas.drawRect(x, y, x+w, y+h,pai);
			//焦点处画线
			canvas.drawLine(5+index_x, y+layout.getLineTop(index_line), 5+index_x, y+layout.getLineBottom(index_line), pai);		
		}		
	}
	@Override
	public boolean touch(MotionEvent event) {
		if(adrt$enabled)
			return TextField$0$debug.touch(this, event);
		// Only a press inside the field changes focus or the caret; every other action goes
		// straight to the superclass.
		if(event.getAction()==MotionEvent.ACTION_DOWN)
		if(pz(getX(event), getY(event))){
			scr7e.tf_now=this;
			scr7e.showSoftInput();
			float X=getX(event);
			float Y=getY(event);
			try{
				//根据触摸位置，确定当前的焦点行
				index_line=layout.getLineForVertical((int)(Y-y));
				//根据触摸位置，确定当前的焦点位置，该位置前面/后面的字符数
				int char_end=layout.getOffsetForHorizontal(index_line, X-x);
				int char_st=layout.getLineStart(index_line);//这一行开始的字符位置
				//计算触摸位置，是否在字符的前半部或后半部
				//计算文本前半部的长度
				float len_front=textPaint.measureText(text, char_st, char_end);
				//计算到末的一个字的文本后半长度
				float len_last=0;
				if(char_end==layout.getLineEnd(index_line)){//如果是最后一个字
					len_last=layout.getLineWidth(index_line);
				}else{
					//计算到其后面一个字时的长度，两次算长度相减，可得字的长度
					len_last=textPaint.measureText(text, char_st, char_end+1);
				}
				//如果触点位于字的后半部，则加1，表示写到字的后面去
				index=(X-x-len_front>len_last-(X-x))?char_end+1:char_end;
				//最后一行时，可以在最后一个格子（回车键位置）写字
				if(index_line==layout.getLineCount()-1){
					if(index>layout.getLineEnd(index_line))			
						index--;
				}else{
					if(index==layout.getLineEnd(index_line))//但不是最后一行时，写到下行行首了,所以要减一
						index--;
				}
				//重设定x
				index_x=x + layout.getLineLeft(index_line) + textPaint.measureText(text, char_st, index);
			}catch(Exception e){
				e.printStackTrace();
			}
			if(text.length()==0){
				index=0;
			}
		}
		return super.touch(event);
	}
	@Override
	public boolean onKeyDown(int keyCode) {
		if(adrt$enabled)
			return TextField$0$debug.onKeyDown(this, keyCode);
		if(scr7e.tf_now==this){
			if(keyCode==KeyEvent.KEYCODE_DEL){
				// Delete at index 0 leaves the text unchanged but still rebuilds the layout and
				// the caret.
				if(index>0)
					text=deletechar(text,index--);
				// As for a new line, the layout is rebuilt before resetindex_del reads its lines.
				layout = new StaticLayout(text, 
						textPaint, (int)w, gravity_horizon, 1.0F, 0.0F, true);
				resetindex_del();
				return true;
			}else if(keyCode==KeyEvent.KEYCODE_ENTER){
				text=inserttext(text,index,"\n");
				layout = new StaticLayout(text, 
						textPaint, (int)w, gravity_horizon, 1.0F, 0.0F, true);
				resetindex_inser();
				return true;
			}
		}
		return super.onKeyDown(keyCode);
	}
	/**
	 * Places the caret after a deletion: the first line whose end is at or past index wins, and an
	 * index exactly at a non-last line's end is shown at the start of the next line.
	 */
	public void resetindex_del(){
		if(adrt$enabled){
			TextField$0$debug.resetindex_del(this);
			return;
		}
		int linecount=layout.getLineCount();//总行数
		for(int i=0;i<linecount;i++){
			//查看属于那一行
			if(index<=layout.getLineEnd(i)){
				index_line=i;
				if(index_line!=--linecount&&index==layout.getLineEnd(i)){	
					index_line++;			
					index_x=x;
				}else{
					index_x=x+textPaint.measureText(text, layout.getLineStart(i), index);
				}
				break;
			}
		}
	}
	/**
	 * Like resetindex_del, but on the last line it also accepts an index one past the line end.
	 */
	public void resetindex_inser(){
		if(adrt$enabled){
			TextField$0$debug.resetindex_inser(this);
			return;
		}
		int linecount=layout.getLineCount();//总行数
		for(int i=0;i<linecount;i++){
			//查看属于那一行
			if(index<=layout.getLineEnd(i)||(i==linecount-1&&index==layout.getLineEnd(i)+1)){
				index_line=i;
				if(index_line!=--linecount&&index==layout.getLineEnd(i)){
					index_x=x;
					index_line++;
				}else{
					index_x=x+textPaint.measureText(text, layout.getLineStart(i), index);
				}
				break;
			}
		}
	}
	/**
	 * Splices text into str at ind and moves index forward by text's length.
	 */
	public String inserttext(String str,int ind,String text){
		if(adrt$enabled)
			return TextField$0$debug.inserttext(this, str, ind, text);
		index+=text.length();
		return str.substring(0,ind)+text+str.substring(ind);
	}
	/**
	 * Drops the character before ind; an ind of 0 or less returns str unchanged.
	 */
	public String deletechar(String str,int ind){
		if(adrt$enabled)
			return TextField$0$debug.deletechar(this, str, ind);
		if(ind>0){
			if(ind>=str.length())
				return str.substring(0,ind-1);
			else
				return str.substring(0,ind-1)+str.substring(ind);	
		}else{
			return str;
		}
	}
	public void insert(String text){
		if(adrt$enabled){
			TextField$0$debug.insert(this, text);
			return;
		}
		this.text=inserttext(this.text,index,text);
		layout = new StaticLayout(this.text, 
		textPaint, (int)w, gravity_horizon, 1.0F, 0.0F, true);	
		resetindex_inser();		
	}

	// Entry points that let the debug class reach the superclass implementations
	static void accessSuperDraw(TextField field, Canvas canvas){
		field.superDraw(canvas);
	}
	static boolean accessSuperTouch(TextField field, MotionEvent event){
		return field.superTouch(event);
	}
	static boolean accessSuperOnKeyDown(TextField field, int keyCode){
		return field.superOnKeyDown(keyCode);
	}
	/**
	 * These wrappers call the Lable versions directly, so the static accessSuper methods skip the
	 * overrides in this class.
	 */
	private void superDraw(Canvas canvas){
		super.Draw(canvas);
	}
	private boolean superTouch(MotionEvent event){
		return super.touch(event);
	}
	private boolean superOnKeyDown(int keyCode){
		return super.onKeyDown(keyCode);
	}
}
