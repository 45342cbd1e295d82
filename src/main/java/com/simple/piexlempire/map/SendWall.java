/*
 * Defines a portal made of two tiles. The static field sendWall points to the newest portal until
 * setPosition places its second end and clears the field. After that, flag makes draw show both
 * ends and a line between them.
 */
package com.simple.piexlempire.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.simple.piexlempire.actor.Actor1;
import com.simple.piexlempire.tools.Constants;

public class SendWall extends MapBase {

	public static SendWall okSendWall;
	public static SendWall sendWall;
	public static boolean isPz = false;

	private boolean flag = false;

	public SendWall(int x, int y) {
		super(x, y);
		sendWall = this;
	}
	
	/**
	 * Takes x2 and y2 as tile indices, because draw and pz multiply them by MAPSIZE.
	 */
	public void setPosition(int x2,int y2){
		this.x2 = x2;
		this.y2 = y2;
		this.flag = true;
		sendWall = null;
	}

	@Override
	public void draw(Canvas canvas, Paint paint,Bitmap bitmap) {
		canvas.drawBitmap(bitmap, this.x*Constants.MAPSIZE, this.y*Constants.MAPSIZE, paint);
		
		if(this.flag){
			canvas.drawBitmap(bitmap, this.x2*Constants.MAPSIZE, this.y2*Constants.MAPSIZE, paint);
			// The line joins the top-left corners of the two tiles, not their centres.
			canvas.drawLine(this.x*Constants.MAPSIZE, this.y*Constants.MAPSIZE, this.x2*Constants.MAPSIZE, this.y2*Constants.MAPSIZE, paint);
		}
	}
	
	/**
	 * Draws both ends whether or not flag is set. If setPosition never ran, the second end falls
	 * at x2 and y2 as left by the constructor.
	 */
	public void gameDraw(Canvas canvas, Paint paint,Bitmap bitmap){
		canvas.drawBitmap(bitmap, this.x*Constants.MAPSIZE, this.y*Constants.MAPSIZE, paint);
		canvas.drawBitmap(bitmap, this.x2*Constants.MAPSIZE, this.y2*Constants.MAPSIZE, paint);
	}

	/**
	 * 传送圈碰撞行为
	 * @param actor
	 * 		角色对象
	 */
	public boolean pz(Actor1 actor) {
		Rect r_ac = actor.getRect();
		Rect r_sw1 = new Rect(this.x*Constants.MAPSIZE, this.y*Constants.MAPSIZE, this.x*Constants.MAPSIZE+Constants.MAPSIZE, this.y*Constants.MAPSIZE+Constants.MAPSIZE);
		Rect r_sw2 = new Rect(this.x2*Constants.MAPSIZE, this.y2*Constants.MAPSIZE, this.x2*Constants.MAPSIZE+Constants.MAPSIZE, this.y2*Constants.MAPSIZE+Constants.MAPSIZE);
		
		// Android's Rect.intersects does not count rectangles that only share an edge, so an actor
		// that just touches a portal square is not a hit.
		if(Rect.intersects(r_sw1, r_ac) || Rect.intersects(r_sw2, r_ac)){
			return true;
		}else{
			return false;
		}
	}
}
