/*
 * Defines a wall tile with the same code as Wall. The two differ only as separate types, and each
 * draws its bitmap at its tile's pixel origin.
 */
package com.simple.piexlempire.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.simple.piexlempire.tools.Constants;

public class Wall2 extends MapBase {

	public Wall2(int x, int y) {
		super(x, y);
	}

	@Override
	public void draw(Canvas canvas, Paint paint, Bitmap bitmap) {
		canvas.drawBitmap(bitmap, this.x*Constants.MAPSIZE, this.y*Constants.MAPSIZE, paint);
	}

}
