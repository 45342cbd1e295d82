/*
 * Defines the abstract contract for a screen, which renders itself onto a Canvas and handles
 * MotionEvents.
 */
package com.simple.piexlempire.gameview;

import android.graphics.Canvas;
import android.view.MotionEvent;

public abstract class ViewBase {
	
	public abstract void draw(Canvas canvas);
	
	public abstract void onTouch(MotionEvent e);
}
