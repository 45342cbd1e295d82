/*
 * Draws a horizontal bar: a background bitmap, then a foreground bitmap clipped to index/max of
 * the width, optionally mirrored and followed by an index/max text label. The setters store the
 * limit, position, bitmaps, label flag and mirror scale in fields that Draw reads on every call,
 * so setbitmap and setbgbitmap need to run before the first Draw. Each public method hands its
 * work to progress$0$debug when this class's adrt$enabled flag is set, and otherwise does it
 * inline.
 */
package com.velsaza.test;

import adrt.ADRT;
import adrt.ADRTThread;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.velsaza.test.tools.tool;

public class progress extends View7e {
	private static boolean adrt$enabled;
	/**
	 * max and index are floats, so index/max in Draw is a fractional ratio; integer division would
	 * give 0 until the bar was full.
	 */
	float max;
	float index;
	Bitmap bit;
	Bitmap bit_bg;
	Paint paint = new Paint();
	boolean showtext;
	/**
	 * Horizontal canvas scale used by Draw; reversal only ever sets it to 1 or -1.
	 */
	float scale = 1;

	static {
		ADRT.onClassLoad(343L, "com.velsaza.test.progress");
	}

	public progress(float x, float y, float w, float h) {
		super();
		if (!adrt$enabled) {
			this.x = x;
			this.y = y;
			this.w = w;
			this.h = h;
			// 50 is the default label size; seek's constructor overwrites it after this
			// constructor returns.
			paint.setTextSize(50);
		} else {
			ADRTThread thread = ADRT.onMethodEnter(343L);
			try {
				thread.onFloatVariableDeclare("x", 1);
				thread.onVariableWrite(1, x);
				thread.onFloatVariableDeclare("y", 2);
				thread.onVariableWrite(2, y);
				thread.onFloatVariableDeclare("w", 3);
				thread.onVariableWrite(3, w);
				thread.onFloatVariableDeclare("h", 4);
				thread.onVariableWrite(4, h);
				thread.onStatementStart(14);
				thread.onThisAvailable(this);
				thread.onStatementStart(15);
				this.x = x;
				thread.onStatementStart(15);
				this.y = y;
				thread.onStatementStart(15);
				this.w = w;
				thread.onStatementStart(15);
				this.h = h;
				thread.onStatementStart(16);
				paint.setTextSize(50);
				thread.onStatementStart(17);
			} finally {
				thread.onMethodExit();
			}
		}
	}
	
	public void setmax(int p){
		if (adrt$enabled) {
			progress$0$debug.setmax(this, p);
		} else {
			max=p;
		}
	}
	public void setindex(int p){
		if (adrt$enabled) {
			progress$0$debug.setindex(this, p);
		} else {
			index=p;
		}
	}
	public int getindex(){
		if (adrt$enabled)
			return progress$0$debug.getindex(this);
		return (int)index;
	}
	@Override
	public void Draw(Canvas c) {
		if (adrt$enabled) {
			progress$0$debug.Draw(this, c);
			return;
		}
			c.save();
			c.scale(scale, 1,x+w/2, y+h/2);
			c.drawBitmap(bit_bg,x,y, paint);
			c.save();
			c.clipRect(x, y, x+(index/max)*w, y+h);
			c.drawBitmap(bit,x,y, paint);
			c.restore();
			c.restore();
			if (showtext)
				c.drawText(index + "/" + max, x + w + 10, y + h/2, paint);
		// View7e.Draw runs only after the bar and the optional label have been drawn.
		super.Draw(c);
	}
	public void setbitmap(Bitmap b) {
		if (adrt$enabled) {
			progress$0$debug.setbitmap(this, b);
		} else {
			bit=tool.ScaleTo(b,w, h); 
		}
	}
	public void setbgbitmap(Bitmap b) {
		if (adrt$enabled) {
			progress$0$debug.setbgbitmap(this, b);
		} else {
			bit_bg=tool.ScaleTo(b,w, h);
		}
	}
	public void setshowstext(boolean a){
		if (adrt$enabled) {
			progress$0$debug.setshowstext(this, a);
		} else {
			showtext=a;
		}
	}
	public void reversal(boolean b){
		if (adrt$enabled) {
			progress$0$debug.reversal(this, b);
		} else if(!b){
			scale=1;
		}else{
			scale=-1;			
		}
	}

	// lets the debug variant reach View7e.Draw
	static void accessSuperDraw(progress self, Canvas c) {
		self.superDraw(c);
	}

	/**
	 * Private, so only the static bridge above reaches it; super.Draw here binds to View7e.Draw
	 * and skips any override.
	 */
	private void superDraw(Canvas c) {
		super.Draw(c);
	}
}
