/*
 * Holds an actor drawn as a blue rectangle and moves it once per draw call, in one of two modes
 * picked by a flag on MainSurfaceView. In one mode it steps toward a touched point at a fixed
 * speed; in the other it adds a joystick velocity. setMove and setMove2 only store targets, so the
 * position changes only inside draw. dead puts the actor back at the spawn point saved at
 * construction.
 */
package com.simple.piexlempire.actor;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.simple.piexlempire.MainSurfaceView;
import com.simple.piexlempire.animation.FrameAnimation;

public class Actor1 {
	public float x;
	public float y;
	public int actorFx,actorFy;
	private float speed=5;
	public float speedX;
	public float speedY;
	/**
	 * A value of -1 on both coordinates means no pending touch target, and showMove leaves the
	 * position alone while either one is -1.
	 */
	private float nextX=-1;
	private float nextY=-1;
	private float nextX2=0;
	private float nextY2=0;
	public  float  width;
	public  float  height;
	private Paint paint;
	
	FrameAnimation animation;
	

	public Actor1(float gx,float gy,float width,float height){
		x=gx;
		y=gy;
		// The spawn point is kept as ints, so dead restores a truncated position, for example 12.7
		// becomes 12.
		actorFx=(int)gx;
		actorFy=(int)gy;
		this.width = width;
		this.height = height;
		//创建画笔
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setColor(Color.BLUE);
	}
	/** 绘制角色*/
	public void draw(Canvas canvas){
		// The mode is read on every frame, so a switch takes effect on the next draw.
		if (MainSurfaceView.mainSurfaceView.caoZuo==MainSurfaceView.ZHONGLI) {
			showMove2();
		}else {
			showMove();
		}
		canvas.drawRect(new Rect((int)x,(int)y,(int)(x+width),(int)(y+height)), paint);
	}
	/**  移动,唯一的触点*/
	public void setMove(float mx,float my){
		// This centres the actor on the touch. A touch at (100,100) with width 30 and height 30
		// gives a target top-left of (85,85).
		nextX=mx-width/2;
		nextY=my-height/2;
	}
	/**  移动，可以用摇杆；先传y方向速度，再传x方向速度*/
	public void setMove2(float my,float mx){
		nextX2=mx;
		nextY2=my;
	}
	/** 死亡*/
	public void dead(){
		nextX=-1;
		nextY=-1;
		x =actorFx;
		y=actorFy;
	}
	/** 角色移动2*/
	private void showMove2() {
		// The joystick value is applied unchanged as the per-frame offset and is not scaled by
		// speed.
		speedX=nextX2;
		speedY=nextY2;
		setSpeed();
	}
	/** 角色移动,有距离设置到下个位置，没距离交给上下左右*/
	private void showMove(){
		float distX=nextX-x;
		float distY=nextY-y;
		// Gap (30,40) gives distL 50 and step (3,4); the target clears once distL drops below the
		// larger step, taken by size so that steps left or up count too. A distL of 0 clears it.
		float distL=(int) Math.sqrt(distX*distX+distY*distY);
		if (nextX!=-1&&nextY!=-1) {
			// This scales the gap to a step of length speed, about 5 px per frame, along the line
			// to the target.
			speedX=distX*speed/distL;
			speedY=distY*speed/distL;
			if (distL>0&&distL>=Math.max(Math.abs(speedX),Math.abs(speedY))) {
				setSpeed();
			}else {
				speedX=0;
				speedY=0;
				nextX=-1;
				nextY=-1;
			}
		}
		
	}

	private void setSpeed() {
		//通过速度设置角色要移动的距离
		x+=speedX;
		y+=speedY;
	}
	
	public Rect getRect(){
		return new Rect((int)x, (int)y, (int)x+30, (int)y+30);
	}

	
}
