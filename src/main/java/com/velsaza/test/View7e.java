/*
 * Holds a rectangle in pixel coordinates (x, y, w, h) with edge and centre accessors, hit tests
 * against points and rectangles, and a timed straight-line move. moveto turns a target and a
 * duration into per-step speeds vx, vy and a millisecond budget. Each Draw call then applies one
 * 20 ms step and calls the MoveCompleteListener when the budget is used up. When adrt$enabled is
 * true, each method instead hands itself and its arguments to the matching static method in
 * View7e$0$debug and returns that result.
 */
package com.velsaza.test;

import adrt.ADRT;
import adrt.ADRTThread;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.MotionEvent;

import com.velsaza.test.tools.Vec2;

/*表示view又不太像
	z轴信息是先后次序
	boolean touch(MotionEvent)	用于触发图片触碰事件
	void Draw(Canvas)	用于绘制图形
	void setposition(float,float)	设置图片坐标
	void moveto(float,float,int)	使图片在一定时间内平移到理定位置上
	没事别new太多东西
*/
public class View7e{
	/**
	 * Shared by all instances. When true, every method below takes the View7e$0$debug path instead
	 * of its own body.
	 */
	private static boolean adrt$enabled;
	static
	{
		ADRT.onClassLoad(340L,"com.velsaza.test.View7e");
	}
	//xy像素坐标	wh像素分辨率
	public float x,y,vx,vy,w,h;
	/**
	 * time counts down by 20 per Draw call while a move runs. fblx and fbly are copied from
	 * Screen7e when the object is built.
	 */
	public int time,fblx,fbly;	//time毫秒
	/**
	 * Listener for the end of a move. It stays null until setMoveCompleteListener is called, and
	 * Draw checks it for null before calling it.
	 */
	MoveCompleteListener mcl;
	public interface MoveCompleteListener
	{
		void complete();
	}
	public View7e()
	{
		if(!adrt$enabled)
		{
			// The copies are taken once at construction. getX and getY read Screen7e's static
			// values directly at call time rather than these fields.
			fblx=Screen7e.fblx;
			fbly=Screen7e.fbly;
			mcl=null;
			return;
		}
		ADRTThread thread=ADRT.onMethodEnter(340L);
		try
		{
			thread.onStatementStart(105);
			thread.onThisAvailable(this);
			fblx=Screen7e.fblx;
			fbly=Screen7e.fbly;
			mcl=null;
			thread.onStatementStart(106);
		}
		finally
		{
			thread.onMethodExit();
		}
	}
	public void poi()
	{
		if(adrt$enabled){View7e$0$debug.poi(this);return;}
	}
	public void Draw(Canvas canvas)
	{
		if(adrt$enabled){View7e$0$debug.Draw(this,canvas);return;}
		// Draw must be called once per 20 ms frame for moveto's duration to hold, since each call
		// counts as exactly 20 ms whatever the real time between calls.
		if(time>0)
		{
			x+=vx;y+=vy;
			time-=20;
			// The time<=0 check limits the callback to the step that ends the move.
			if(time<=0&&mcl!=null)mcl.complete();
		}
	}	
	public boolean touch(MotionEvent event)
	{
		if(adrt$enabled)return View7e$0$debug.touch(this,event);
		return false;
	}
	public boolean onKeyDown(int keycode)
	{
		if(adrt$enabled)return View7e$0$debug.onKeyDown(this,keycode);
		return false;
	}
	public float getX(MotionEvent event)
	{
		if(adrt$enabled)return View7e$0$debug.getX(this,event);
		// The multiplier is fblx_raw divided by fblx. Example: 1080 over 540 doubles every
		// coordinate.
		return event.getX()*(Screen7e.fblx_raw/Screen7e.fblx);
	}
	public float getY(MotionEvent event)
	{
		if(adrt$enabled)return View7e$0$debug.getY(this,event);
		return event.getY()*(Screen7e.fbly_raw/Screen7e.fbly);
	}
	public float getX(MotionEvent event,int which)
	{
		if(adrt$enabled)return View7e$0$debug.getX(this,event,which);
		return event.getX(which)*(Screen7e.fblx_raw/Screen7e.fblx);
	}
	public float getY(MotionEvent event,int which)
	{
		if(adrt$enabled)return View7e$0$debug.getY(this,event,which);
		return event.getY(which)*(Screen7e.fbly_raw/Screen7e.fbly);
	}
	public float getbottom()
	{
		if(adrt$enabled)return View7e$0$debug.getbottom(this);
		return y+h;
	}
	public float getright()
	{
		if(adrt$enabled)return View7e$0$debug.getright(this);
		return x+w;
	}
	public void setbottom(float bottom)
	{
		if(adrt$enabled){View7e$0$debug.setbottom(this,bottom);return;}
		y=bottom-h;
	}
	public void setright(float right)
	{
		if(adrt$enabled){View7e$0$debug.setright(this,right);return;}
		x=right-w;
	}
	public void setposition(float x,float y)
	{
		if(adrt$enabled){View7e$0$debug.setposition(this,x,y);return;}
		this.x=x;this.y=y;
	}
	public void setposition(Vec2 vec)
	{
		if(adrt$enabled){View7e$0$debug.setposition(this,vec);return;}
		this.x=vec.x;this.y=vec.y;
	}
	public void setposition_center(float x,float y)//设置中心点位置
	{
		if(adrt$enabled){View7e$0$debug.setposition_center(this,x,y);return;}
		this.x=x-w/2;
		this.y=y-h/2;
	}
	public void setposition_center(Vec2 vec)//设置中心点位置
	{
		if(adrt$enabled){View7e$0$debug.setposition_center(this,vec);return;}
		this.x=vec.x-w/2;
		this.y=vec.y-h/2;
	}
	public Vec2 getposition()
	{
		if(adrt$enabled)return View7e$0$debug.getposition(this);
		return new Vec2(this.x,this.y);
	}
	public Vec2 getposition_center()//获取中心点位置
	{
		if(adrt$enabled)return View7e$0$debug.getposition_center(this);
		return new Vec2(this.x+w/2,this.y+h/2);
	}
	public RectF getrect()
	{
		if(adrt$enabled)return View7e$0$debug.getrect(this);
		return new RectF(x,y,x+w,y+h);
	}
	public void setrect(RectF re)
	{
		if(adrt$enabled){View7e$0$debug.setrect(this,re);return;}
		x=re.left;y=re.top;
		w=re.right-re.left;
		h=re.bottom-re.top;
	}
	public void setsize(float w,float h)
	{
		if(adrt$enabled){View7e$0$debug.setsize(this,w,h);return;}
		this.w=w;this.h=h;
	}
	public boolean pz(float a,float b)
	{
		if(adrt$enabled)return View7e$0$debug.pz(this,a,b);
		// Edges follow RectF.contains: left and top are inside, right and bottom are outside, and
		// a zero-size view contains nothing.
		return (new RectF(x,y,w+x,y+h)).contains(a,b);
	}
	public boolean pz(Vec2 vec)
	{
		if(adrt$enabled)return View7e$0$debug.pz(this,vec);
		return (new RectF(x,y,w+x,y+h)).contains(vec.x,vec.y);
	}
	public boolean pz(RectF re)
	{
		if(adrt$enabled)return View7e$0$debug.pz(this,re);
		// The temporary rectangle absorbs the trimming done by intersect, so only the boolean
		// matters and re stays unchanged.
		return (new RectF(x,y,w+x,y+h)).intersect(re);
	}
	public void moveto(float dx,float dy,int time)
	{
		if(adrt$enabled){View7e$0$debug.moveto(this,dx,dy,time);return;}
		// Speed per 20 ms Draw step. Example: x=0, dx=100, time=200 gives 10 steps of vx=10. Draw
		// takes a step while time is left, so 250 ms makes 13 steps and the distance is cut in 13.
		vx=(dx-x)/(float)Math.ceil(time/20.0f);
		vy=(dy-y)/(float)Math.ceil(time/20.0f);
		// A time of 0 or below leaves Draw idle, so no step is taken and the listener never fires
		// for that move.
		this.time=time;
	}	
	public void setMoveCompleteListener(MoveCompleteListener mcl)
	{
		if(adrt$enabled){View7e$0$debug.setMoveCompleteListener(this,mcl);return;}
		// Replaces any earlier listener; passing null stops completion callbacks.
		this.mcl=mcl;
	}
}
