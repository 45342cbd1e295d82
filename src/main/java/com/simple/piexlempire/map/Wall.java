/*
 * Defines a wall tile that draws its bitmap at the tile's pixel origin, with the position stored
 * as tile indices.
 */
package com.simple.piexlempire.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.simple.piexlempire.tools.Constants;

public class Wall extends MapBase {

	public Wall(int x, int y) {
		super(x, y);
	}

	@Override
	public void draw(Canvas canvas, Paint paint, Bitmap bitmap) {
		canvas.drawBitmap(bitmap, this.x*Constants.MAPSIZE, this.y*Constants.MAPSIZE, paint);
	}

}
