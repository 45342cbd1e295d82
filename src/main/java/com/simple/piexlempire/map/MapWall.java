/*
 * Defines a wall tile stored as tile indices. The inherited rectangle draw paints it as a filled
 * MAPSIZE square.
 */
package com.simple.piexlempire.map;

import android.graphics.Canvas;
import android.graphics.Paint;

public class MapWall extends MainBuildBase {

	public MapWall(int tileX,int tileY) {
		super(tileX, tileY);
	}

	@Override
	public void draw(Canvas canvas, Paint paint) {
		super.draw(canvas, paint);
	}

}
