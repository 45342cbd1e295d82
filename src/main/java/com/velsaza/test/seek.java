/*
 * A progress bar that the user drags to set its index, with the current index drawn as a label
 * above the bar. touch turns an accepted down event into a drag, recomputes index from the touch X
 * on each event while the drag lasts, reports the start, the moves and the end to an optional
 * Seeklistener, and ends the drag on the up event. An optional IndexDrawer turns the index into
 * the label text. As in progress, each public method forwards to seek$0$debug when this class's
 * adrt$enabled flag is set.
 */
package com.velsaza.test;

import adrt.ADRT;
import adrt.ADRTThread;

import android.graphics.Canvas;
import android.view.MotionEvent;

public class seek extends progress {
	private static boolean adrt$enabled;

	static {
		ADRT.onClassLoad(342L, "com.velsaza.test.seek");
	}

	public seek(float x, float y, float w, float h) {
		super(x, y, w, h);
		if (!adrt$enabled) {
			// Runs after the progress constructor and replaces its text size of 50 with 30 for the
			// label.
			paint.setTextSize(30);
		} else {
			ADRTThread thread = ADRT.onMethodEnter(342L);
			try {
				thread.onFloatVariableDeclare("x", 1);
				thread.onVariableWrite(1, x);
				thread.onFloatVariableDeclare("y", 2);
				thread.onVariableWrite(2, y);
				thread.onFloatVariableDeclare("w", 3);
				thread.onVariableWrite(3, w);
				thread.onFloatVariableDeclare("h", 4);
				thread.onVariableWrite(4, h);
				thread.onStatementStart(12);
				thread.onThisAvailable(this);
				thread.onStatementStart(12);
				paint.setTextSize(30);
				thread.onStatementStart(12);
			} finally {
				thread.onMethodExit();
			}
		}
	}
	@Override
	public void Draw(Canvas c) {
		if (adrt$enabled) {
			seek$0$debug.Draw(this, c);
			return;
		}
		super.Draw(c);
				c.drawText(id==null?index+"":id.drawindex((int)index), x+50, y-20, paint);
	}
	/**
	 * True from an accepted down event until the next up event; it lets later moves update index
	 * without passing the pz check again.
	 */
	boolean isseek;
	@Override
	public boolean touch(MotionEvent e) {
		if (adrt$enabled)
			return seek$0$debug.touch(this, e);
		float X=getX(e);
		float Y=getY(e);
		if(e.getAction()==e.ACTION_DOWN && pz(X, Y))
			isseek=true;
		if(isseek){
		float MAX=max;
		index=Math.max(Math.min(Math.round((X-x)/w*MAX),max), 0);
		if(seekListener!=null){
			switch (e.getAction()) {
			case MotionEvent.ACTION_DOWN:
				seekListener.startseek();
				break;
			case MotionEvent.ACTION_UP:
				seekListener.stopseek((int)index);
				break;
			case MotionEvent.ACTION_MOVE:
				seekListener.seeking((int)index);
			default:
				break;
			}
		}
		// The drag ends on the up event, with or without a listener.
		if(e.getAction()==MotionEvent.ACTION_UP)
			isseek=false;
		}
		return super.touch(e);
	}
	Seeklistener seekListener=null;
	/**
	 * touch calls these only while a drag is active: startseek on down, seeking with the clamped
	 * index on each move, and stopseek with the final index on up.
	 */
	public static interface Seeklistener{
		public void startseek();
		public void stopseek(int to);
		public void seeking(int index);
	}
	public void setseeklistener(Seeklistener s){
		if (adrt$enabled) {
			seek$0$debug.setseeklistener(this, s);
		} else {
			seekListener=s;
		}
	}
	IndexDrawer id=null;
	public static interface IndexDrawer{
		public String drawindex(int index);
	}
	public void setIndexDrawer(IndexDrawer i){
		if (adrt$enabled) {
			seek$0$debug.setIndexDrawer(this, i);
		} else {
			id=i;
		}
	}

	// let the debug variant reach the superclass implementations
	static boolean accessSuperTouch(seek self, MotionEvent e) {
		return self.superTouch(e);
	}

	static void accessSuperDraw(seek self, Canvas c) {
		self.superDraw(c);
	}

	/**
	 * super here resolves to the touch that seek inherits through progress, which progress does
	 * not override.
	 */
	private boolean superTouch(MotionEvent e) {
		return super.touch(e);
	}

	private void superDraw(Canvas c) {
		super.Draw(c);
	}
}
