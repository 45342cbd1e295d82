/*
 * Holds a position and size for a map element, and is a concrete version of MapBase. The
 * constructors use different units. The four-int constructor stores pixel values (tile × MAPSIZE),
 * while the others store raw tile indices. The draw methods that take no coordinates multiply x
 * and y by MAPSIZE, so they need tile indices.
 */
package com.simple.piexlempire.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.simple.piexlempire.tools.Constants;

public class MainBuildBase {
	public int x;
	public int y;
	
	public int x2;
	public int y2;
	
	public float height;
	public float width;
	
	public MainBuildBase(int tileX,int tileY,float width,float height){
		x=tileX;
		y=tileY;
		
		this.width=width;
		this.height=height;
	}
	
	/**
	 * Tile (3, 2) is stored as x = 3·MAPSIZE and y = 2·MAPSIZE. Passing those values to the
	 * coordinate-free draw methods would scale them a second time.
	 */
	public MainBuildBase(int tileX,int tileY,int tileX2,int tileY2){
		x=tileX*Constants.MAPSIZE;
		y=tileY*Constants.MAPSIZE;
		
		x2=tileX2*Constants.MAPSIZE;
		y2=tileY2*Constants.MAPSIZE;
		
		width=Constants.MAPSIZE;
		height=Constants.MAPSIZE;
	}
	
	public MainBuildBase(int tileX,int tileY){
		x=tileX;
		y=tileY;
		
		width=Constants.MAPSIZE;
		height=Constants.MAPSIZE;
	}
	
	public void draw(Canvas canvas,Paint paint,Bitmap bitmap){
		canvas.drawBitmap(bitmap, x*Constants.MAPSIZE, y*Constants.MAPSIZE, paint);
	}
	
	
	public void draw(Canvas canvas,Paint paint){
		canvas.drawRect(x*Constants.MAPSIZE, y*Constants.MAPSIZE, x*Constants.MAPSIZE+Constants.MAPSIZE, y*Constants.MAPSIZE+Constants.MAPSIZE, paint);
	}
	
	/**
	 * The parameters x and y hide the fields. This overload draws at the given pixel position,
	 * using width and height for the size.
	 */
	public void draw(Canvas canvas,Paint paint,int x,int y){
		canvas.drawRect(x, y, (int)(x+width), (int)(y+height), paint);
	}
	
}
