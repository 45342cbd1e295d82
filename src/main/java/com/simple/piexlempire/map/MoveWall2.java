/*
 * Defines a wall that slides back and forth between two tiles. The four-int constructor stores x,
 * y, x2 and y2 in pixels. Fields x3 and y3 hold the current pixel position, which starts at the
 * first tile. Each bitmap draw first calls act, which moves the wall 5 px along each axis toward
 * its target.
 */
package com.simple.piexlempire.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.simple.piexlempire.tools.Constants;

public class MoveWall2 extends MapBase {

	private boolean state;
	public int x3;
	public int y3;
	
	public MoveWall2(int x,int y,int x2,int y2) {
		super(x, y,x2,y2);
		state=true;
		
		this.x3=x*Constants.MAPSIZE;
		this.y3=y*Constants.MAPSIZE;
	}

	@Override
	public void draw(Canvas canvas, Paint paint,Bitmap bitmap) {
		act();
		canvas.drawBitmap(bitmap, x3, y3, paint);
	}
	
	/**
	 * Turns the stored pixel value back into a tile index.
	 */
	public int getX(){
		return this.x/Constants.MAPSIZE;
	}
	
	public int getY(){
		return this.y/Constants.MAPSIZE;
	}
	
	public int getX2(){
		return this.x2/Constants.MAPSIZE;
	}
	
	public int getY2(){
		return this.y2/Constants.MAPSIZE;
	}
	
	/**
	 * When state is true the wall heads for (x2, y2); otherwise it heads back to (x, y). The
	 * direction flips as soon as any one axis reaches or passes its target. The step can overshoot
	 * by up to 4 px when a distance is not a multiple of 5. For example, going from 0 to 100 px
	 * takes 20 draws each way.
	 */
	private void act(){
		if(state){
			if(x3<this.x2){
				x3+=5;
				if(x3>=this.x2){
					state=false;
				}
			}else if(x3>this.x2){
				x3-=5;
				if(x3<=this.x2){
					state=false;
				}
			}
			if(y3<this.y2){
				y3+=5;
				if(y3>=this.y2){
					state=false;
				}
			}else if(y3>this.y2){
				y3-=5;
				if(y3<=this.y2){
					state=false;
				}
			}
		}else{
			if(x3<this.x){
				x3+=5;
				if(x3>=this.x){
					state=true;
				}
			}else if(x3>this.x){
				x3-=5;
				if(x3<=this.x){
					state=true;
				}
			}
			if(y3<this.y){
				y3+=5;
				if(y3>=this.y){
					state=true;
				}
			}else if(y3>this.y){
				y3-=5;
				if(y3<=this.y){
					state=true;
				}
			}
		}
		
	}
	
	
}
