/*
 * Defines an energy pickup drawn from its tile origin. Its hit box is 40 px wide and MAPSIZE tall.
 */
package com.simple.piexlempire.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.simple.piexlempire.modules.DianChi;
import com.simple.piexlempire.tools.Constants;

public class NengLiang extends MapBase{

	
	public NengLiang(int x,int y) {
		super(x, y);
		
		rect=new Rect(x*Constants.MAPSIZE, y*Constants.MAPSIZE, x*Constants.MAPSIZE+40, y*Constants.MAPSIZE+Constants.MAPSIZE);
		
	}
	
	private Rect rect;
	
	@Override
	public void draw(Canvas canvas, Paint paint,Bitmap bitmap) {
		canvas.drawBitmap(bitmap, this.x*Constants.MAPSIZE, this.y*Constants.MAPSIZE, paint);
	}
	
	/**
	 * The parameter rect hides the field, so this.rect refers to the pickup's own box. Every call
	 * that finds an overlap calls addNengLiang again, because the tile keeps no record that it was
	 * collected.
	 */
	public boolean pz(Rect rect,DianChi dianChi){
		if(Rect.intersects(rect, this.rect)){
			dianChi.addNengLiang();
			return true;
		}else{
			return false;
		}
	}

}
