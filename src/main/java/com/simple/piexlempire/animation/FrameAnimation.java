/*
 * Builds four looping Animation objects, one per facing direction, from the given bitmap arrays.
 * Each is placed at the origin, sized 30 by 30, set to an interval of 200 and started at once. The
 * fields stay null until createActorAnimation runs.
 */
package com.simple.piexlempire.animation;

import android.graphics.Bitmap;

import com.velsaza.test.Animation;

public class FrameAnimation {
	public Animation actorUp;
	public Animation actorDown;
	public Animation actorRight;
	public Animation actorLeft;
	/** 创建角色动画*/
	public void createActorAnimation(Bitmap[] actor_up_img,Bitmap[] actor_down_img,Bitmap[] actor_r_img,Bitmap[] actor_l_img){
		actorUp=new Animation(0,0,30,30);
		actorUp.setbitmaps(actor_up_img);
		actorUp.setT(200);
		actorUp.setloop(true);
		actorUp.start();
		actorDown=new Animation(0, 0, 30, 30);
		actorDown.setbitmaps(actor_down_img);
		actorDown.setT(200);
		actorDown.setloop(true);
		actorDown.start();
		actorRight=new Animation(0, 0, 30, 30);
		actorRight.setbitmaps(actor_r_img);
		actorRight.setT(200);
		actorRight.setloop(true);
		actorRight.start();
		actorLeft=new Animation(0, 0, 30, 30);
		actorLeft.setbitmaps(actor_l_img);
		actorLeft.setT(200);
		actorLeft.setloop(true);
		actorLeft.start();
		
	}
}
