/*
 * Draws a six-frame gauge image that advances one frame every 10 seconds of draw calls until it
 * reaches the last frame. When it reaches the last frame, the overlay drawn by drawYeShi switches
 * to its second image. addNengLiang resets both to the first frame and restarts the timer.
 */
package com.simple.piexlempire.modules;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.velsaza.test.tools.tool;

public class DianChi {
	
	private Bitmap dianChiBit;
	private Bitmap[] dianChiBits;
	/**
	 * Index into dianChiBits, always kept between 0 and 5.
	 */
	private int stateTime=0;
	private long lastTime;
	private long lastTime2;
	/**
	 * True until the first time() call, which starts the clock at that first draw rather than at
	 * construction.
	 */
	private boolean flag=true;
	private Bitmap yeShiBit;
	private Bitmap yeShiBit1;
	private Bitmap yeShiBit2;
	private Paint paint;
	
	
	public DianChi() {
		dianChiBits = new Bitmap[6];
		
		dianChiBits[0] = tool.loadbitmap("dianchi/dianchi1.png");
		dianChiBits[1] = tool.loadbitmap("dianchi/dianchi2.png");
		dianChiBits[2] = tool.loadbitmap("dianchi/dianchi3.png");
		dianChiBits[3] = tool.loadbitmap("dianchi/dianchi4.png");
		dianChiBits[4] = tool.loadbitmap("dianchi/dianchi5.png");
		dianChiBits[5] = tool.loadbitmap("dianchi/dianchi6.png");
		dianChiBit = dianChiBits[stateTime];
		
		yeShiBit1 = tool.loadbitmap("dianchi/yeShi.png");
		yeShiBit2 = tool.loadbitmap("dianchi/yeShi2.png");
		yeShiBit = yeShiBit1;
		paint = new Paint();

	}
	public void draw(Canvas canvas){
//		转时间图片
		time();
		canvas.drawBitmap(dianChiBit, 0, 0, paint);
	}
	
	public void drawYeShi(Canvas canvas){
		canvas.drawBitmap(yeShiBit, 0, 0, paint);
	}
	
	
	/**
	 * Time advances only while draw is called, at most one step per call. After 25 s of steady
	 * drawing, steps happen at 10 s and 20 s, giving frame 2. A single 30 s gap between draws
	 * still moves only one frame.
	 */
	private void time(){
		if (flag) {
			lastTime = System.currentTimeMillis();
			flag = false;
		}
		lastTime2 = System.currentTimeMillis()-lastTime;
		if (lastTime2>=10000) {
			if (stateTime!=5) {
				stateTime+=1;
				if (stateTime==5) {
					yeShiBit = yeShiBit2;
				}
			}
			lastTime2=0;
			lastTime=System.currentTimeMillis();
		}
		dianChiBit = dianChiBits[stateTime];
	}
	

	public void addNengLiang(){
		stateTime=0;
		yeShiBit = yeShiBit1;
		lastTime = System.currentTimeMillis();
		lastTime2=0;
	}
}
