/*
 * Serves as the abstract base for tiles that have a tile position, an optional second point, and a
 * size. It has the same constructors and unit rules as MainBuildBase: the four-int constructor
 * stores pixels and the others store tile indices. Subclasses must supply their own bitmap draw.
 */
package com.simple.piexlempire.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.simple.piexlempire.tools.Constants;

public abstract class MapBase {
	public int x;
	public int y;
	
	public int x2;
	public int y2;
	
	public float height;
	public float width;
	
	public MapBase(int tileX,int tileY,float width,float height){
		x=tileX;
		y=tileY;
		
		this.width=width;
		this.height=height;
	}
	
	public MapBase(int tileX,int tileY,int tileX2,int tileY2){
		x=tileX*Constants.MAPSIZE;
		y=tileY*Constants.MAPSIZE;
		
		x2=tileX2*Constants.MAPSIZE;
		y2=tileY2*Constants.MAPSIZE;
		
		width=Constants.MAPSIZE;
		height=Constants.MAPSIZE;
	}
	
	public MapBase(int tileX,int tileY){
		x=tileX;
		y=tileY;
		
		width=Constants.MAPSIZE;
		height=Constants.MAPSIZE;
	}
	
	/**
	 * Each subclass decides how, or whether, it draws with a bitmap.
	 */
	public abstract void draw(Canvas canvas,Paint paint,Bitmap bitmap);
	
	
	public void draw(Canvas canvas,Paint paint){
		// Fills exactly one MAPSIZE square starting at the tile's pixel origin.
		canvas.drawRect(x*Constants.MAPSIZE, y*Constants.MAPSIZE, x*Constants.MAPSIZE+Constants.MAPSIZE, y*Constants.MAPSIZE+Constants.MAPSIZE, paint);
	}
	
	public void draw(Canvas canvas,Paint paint,int x,int y){
		canvas.drawRect(x, y, (int)(x+width), (int)(y+height), paint);
	}
	
}
