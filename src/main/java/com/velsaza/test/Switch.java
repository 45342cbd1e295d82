/*
 * An on/off view that draws one of two bitmaps at its position and flips its state when a touch is
 * released inside it. Each bitmap is scaled to the view's current w and h when it is set, so
 * setsize has to run before setbitmap_on and setbitmap_off. Every setstate call, whether from code
 * or from touch, passes the new value to the change listener if one is set.
 */
package com.velsaza.test;

import adrt.ADRT;
import adrt.ADRTThread;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import com.velsaza.test.tools.tool;

/**
 * Two-state view drawing one of two bitmaps. Each method branches on adrt$enabled; when set,
 * SwitchDebug does the same work under ADRT tracing, so both paths must change together.
 */
public class Switch extends View7e 
{
	Bitmap bmp_on = null;
	Bitmap bmp_off = null;
	Paint paint = new Paint();
	
	/**
	 * Starts false, so a new switch shows bmp_off until setstate is called.
	 */
	boolean ison;
	
	/**
	 * While this is null, setstate updates ison without notifying anyone.
	 */
	SlideChangeListener changeListener = null;
	private static boolean adrt$enabled=false;
	
	static {
		ADRT.onClassLoad(348L, "com.velsaza.test.Switch");
	}
	
	public Switch(){
		if(adrt$enabled){
			ADRTThread thread=ADRT.onMethodEnter(348L);
			try{
				thread.onStatementStart(12);
				thread.onThisAvailable(this);
				thread.onStatementStart(12);
			}finally{
				thread.onMethodExit();
			}
		}
	}
	/**
	 * Sets size here so that bitmaps assigned afterwards are scaled to this width and height.
	 */
	public Switch(float pos_x,float pos_y,float width,float height){
		if(adrt$enabled){
			ADRTThread thread=ADRT.onMethodEnter(348L);
			try{
				thread.onFloatVariableDeclare("x",1);
				thread.onVariableWrite(1,pos_x);
				thread.onFloatVariableDeclare("y",2);
				thread.onVariableWrite(2,pos_y);
				thread.onFloatVariableDeclare("w",3);
				thread.onVariableWrite(3,width);
				thread.onFloatVariableDeclare("h",4);
				thread.onVariableWrite(4,height);
				thread.onStatementStart(13);
				thread.onThisAvailable(this);
				thread.onStatementStart(14);
				setposition(pos_x,pos_y);
				thread.onStatementStart(15);
				setsize(width,height);
				thread.onStatementStart(16);
			}finally{
				thread.onMethodExit();
			}
		}else{
		setposition(pos_x,pos_y);
		setsize(width,height);
		}
	}
	
	public void setbitmap_on(Bitmap did)
	{	
		if(adrt$enabled){
			SwitchDebug.setbitmap_on(this, did);
		}else{
		// The bitmap is scaled only at this point, so a later setsize leaves the stored bitmap at
		// its old size.
		bmp_on = tool.ScaleTo(did,w,h);
		}
	}
	
	public void setbitmap_off(Bitmap did)
	{
		if(adrt$enabled){
			SwitchDebug.setbitmap_off(this, did);
		}else{
		bmp_off = tool.ScaleTo(did,w,h);
		}
	}
	
	public void setstate(boolean state)
	{if(adrt$enabled){
		SwitchDebug.setstate(this, state);
	}else{
		ison = state;
		
		// The listener fires on every call, even when the state does not change, and it receives
		// the value just stored.
		if(changeListener!=null)
			changeListener.change(ison);
	}
	}
	public boolean getstate()
	{
		return adrt$enabled?SwitchDebug.getstate(this):ison;
	}
	
	public void setSlideChangeListener(SlideChangeListener scl){
		if(adrt$enabled){
			SwitchDebug.setSlideChangeListener(this, scl);
		}else{
		changeListener = scl;
		}
	}
	
	@Override
	public void Draw(Canvas on)
	{
		if(adrt$enabled){
			SwitchDebug.Draw(this, on);
		}else{
		if(ison)
			on.drawBitmap(bmp_on,x,y,paint);
		else
			on.drawBitmap(bmp_off,x,y,paint);
		
		// Runs after the bitmap is drawn, so anything View7e draws appears on top of it.
		super.Draw(on);
		}
	}

	@Override
	public boolean touch(MotionEvent event) {
		if(adrt$enabled){
			return SwitchDebug.touch(this, event);
		}
		// Only a release can toggle the switch. For example, if ison is true and the release lands
		// where pz accepts it, setstate(false) runs and the listener receives false.
		if(event.getAction()==MotionEvent.ACTION_UP)
		{
			float posx=getX(event);
			float posy=getY(event);
			
			if(pz(posx, posy))
			{
				setstate(ison?false:true);
			}	
		}
		
		// Returns View7e's result whether or not the state was toggled.
		return super.touch(event);
	}
	
	// lets the debug path reach View7e's implementations without re-entering the overrides
	static void accessSuperDraw(Switch s, Canvas canvas){
		s.superDraw(canvas);
	}
	
	static boolean accessSuperTouch(Switch s, MotionEvent event){
		return s.superTouch(event);
	}
	
	private void superDraw(Canvas canvas){
		super.Draw(canvas);
	}
	
	private boolean superTouch(MotionEvent event){
		return super.touch(event);
	}
}
