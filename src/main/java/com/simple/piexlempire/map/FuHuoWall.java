/*
 * Defines a map tile whose Paint-only draw fills its square through MapBase. Its bitmap draw does
 * nothing, so a bitmap-based render pass leaves it unseen.
 */
package com.simple.piexlempire.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class FuHuoWall extends MapBase {

	public FuHuoWall(int x,int y) {
		super(x, y);
	}
	

	@Override
	public void draw(Canvas canvas, Paint paint) {
		super.draw(canvas, paint);
	}


	@Override
	public void draw(Canvas canvas, Paint paint, Bitmap bitmap) {
		
	}

}
