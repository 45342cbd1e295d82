/*
 * A moving, animated entity for a Canvas: each poi tick it steps speed units along the direction
 * chosen by fx while started and runs a repeating attack timer, and Draw paints the animation for
 * fx at its position. Size comes from the constructor, then setmoveBitmaps builds the animations;
 * start, stop, poi and Draw all need an already filled. Every method first checks adrt$enabled
 * and, when it is set, forwards to Actor$0$debug.
 */
package com.velsaza.test.actors;

import adrt.ADRT;
import adrt.ADRTThread;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.velsaza.test.Animation;
import com.velsaza.test.View7e;

public class Actor extends View7e{
	private static boolean adrt$enabled;
	int atknowtime;
	/**
	 * A negative value disables attacking in poi.
	 */
	public int atk_time;
	public int fx; //当前方向，用作 an 和 directions 的下标
	boolean move;
	/**
	 * Four (dx, dy) pairs, read at 2*fx and 2*fx+1: (1,0), (0,1), (-1,0), (0,-1).
	 */
	public float[] directions =
		{1, 0, 0, 1, -1, 0, 0, -1};
	public float speed;
	Animation[] an; //<=前4个是方向移动
	public ActorInfo inform;
	static {
		ADRT.onClassLoad(4042L, "com.velsaza.test.actors.Actor");
	}
	/**
	 * Sets the size first, since setmoveBitmaps reads w and h for every Animation it builds.
	 */
	public Actor(float w,float h){
		if (!adrt$enabled) {
			setsize(w,h);
		} else {
			ADRTThread thread = ADRT.onMethodEnter(4042L);
			try {
				thread.onFloatVariableDeclare("w", 1);
				thread.onVariableWrite(1, w);
				thread.onFloatVariableDeclare("h", 2);
				thread.onVariableWrite(2, h);
				thread.onStatementStart(18);
				thread.onThisAvailable(this);
				thread.onStatementStart(19);
				setsize(w,h);
				thread.onStatementStart(20);
				thread.onMethodExit();
			} catch (Throwable e) {
				thread.onMethodExit();
				throw e;
			}
		}
	}
	public Actor(){
		if (adrt$enabled) {
			ADRTThread thread = ADRT.onMethodEnter(4042L);
			try {
				thread.onStatementStart(14);
				thread.onThisAvailable(this);
				thread.onStatementStart(14);
				thread.onMethodExit();
			} catch (Throwable e) {
				thread.onMethodExit();
				throw e;
			}
		}
	}
	@Override
	public void Draw(Canvas canvas) {
		if (adrt$enabled) {
			Actor$0$debug.Draw(this, canvas);
			return;
		}
		canvas.save();
		canvas.translate(x, y);
		an[fx].Draw(canvas);
		draw(canvas);
		canvas.restore();
	}
	public void start() {
		if (adrt$enabled) {
			Actor$0$debug.start(this);
			return;
		}
		an[fx].start();
		move=true;
	}
	public void stop() {
		if (adrt$enabled) {
			Actor$0$debug.stop(this);
			return;
		}
		an[fx].pause();
		an[fx].reset();
		move=false;
	}
	@Override
	public void poi() {
		if (adrt$enabled) {
			Actor$0$debug.poi(this);
			return;
		}
		if (move) {
			x+=directions[2*fx]*speed;
			y+=directions[2*fx+1]*speed;
		}
		if (atk_time>=0) {
			if (atknowtime<atk_time)
			atknowtime+=20;
			else {
				attack();
				atknowtime=0;
			}
			
		}
	}
	public void setmoveBitmaps(Bitmap[][] bmps,int T) {
		if (adrt$enabled) {
			Actor$0$debug.setmoveBitmaps(this, bmps, T);
			return;
		}
		an=new Animation[bmps.length];
		for (int i = 0; i < an.length; i++) {
			an[i]=new Animation(0, 0, w, h);
			an[i].setbitmaps(bmps[i]);
			an[i].setloop(true);
			an[i].setT(T);
		}
	}
	public void setActorInfo(ActorInfo info) {
		if (adrt$enabled) {
			Actor$0$debug.setActorInfo(this, info);
			return;
		}
		inform=info;
	}
	public void setspeed(float f) {
		if (adrt$enabled) {
			Actor$0$debug.setspeed(this, f);
			return;
		}
		speed=f;
	}
	public void setAllDirections(float[] dir) {
		if (adrt$enabled) {
			Actor$0$debug.setAllDirections(this, dir);
			return;
		}
		directions=dir;
	}
	/**
	 * Empty unless tracing is on; poi calls attack and Draw calls draw, so overriding them
	 * supplies the attack and the extra painting.
	 */
	public void attack() {
		if (adrt$enabled) {
			Actor$0$debug.attack(this);
		}
	}
	public void draw(Canvas canvas) {
		if (adrt$enabled) {
			Actor$0$debug.draw(this, canvas);
		}
	}
}
