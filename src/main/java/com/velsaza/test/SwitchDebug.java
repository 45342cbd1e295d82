package com.velsaza.test;

import adrt.ADRT;
import adrt.ADRTThread;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;

import com.velsaza.test.tools.tool;

/**
 * Traced copies of Switch's bodies, used while Switch.adrt$enabled is set. Each must leave the receiver
 * in the same state as its Switch twin.
 */
public class SwitchDebug {
	
	/**
	 * The same id Switch passes to ADRT.
	 */
	static long __ADRT_methodId=348L ; 
	public static final void setbitmap_on(Switch ___RECEIVER, Bitmap on){

    	// onMethodExit sits in the finally block, so the trace is closed even if scaling throws.
    	ADRTThread ___currentThread=ADRT.onMethodEnter(__ADRT_methodId);
    	try{
	    	___currentThread.onThisAvailable(___RECEIVER);
	    		// START the body of a method
	
			___currentThread.onObjectVariableDeclare("on",1);
			___currentThread.onVariableWrite(1,on);
	___currentThread.onStatementStart(18);
	        // This uses the receiver's current w and h, so size must be set first.
	        ___RECEIVER.bmp_on = tool.ScaleTo(on,___RECEIVER.w,___RECEIVER.h);
	
	___currentThread.onStatementStart(19);
	    	
    	}finally{// END the body of a method
    	    ___currentThread.onMethodExit();
    	}
    }
	
	public static final void setbitmap_off(Switch ___RECEIVER, Bitmap off){

    	ADRTThread ___currentThread=ADRT.onMethodEnter(__ADRT_methodId);
    	try{
	    	___currentThread.onThisAvailable(___RECEIVER);
	    		// START the body of a method
	
			___currentThread.onObjectVariableDeclare("off",1);
			___currentThread.onVariableWrite(1,off);
	___currentThread.onStatementStart(21);
	       ___RECEIVER.bmp_off = tool.ScaleTo(off,___RECEIVER.w,___RECEIVER.h);
	
	___currentThread.onStatementStart(22);
	    	
    	}finally{// END the body of a method
    	    ___currentThread.onMethodExit();
    	}
    }
	
	public static final void setstate(Switch ___RECEIVER, boolean state){

    	ADRTThread ___currentThread=ADRT.onMethodEnter(__ADRT_methodId);
    	try{
	    	___currentThread.onThisAvailable(___RECEIVER);
	    		// START the body of a method
	
			___currentThread.onBoolVariableDeclare("state",1);
			___currentThread.onVariableWrite(1,state);
	___currentThread.onStatementStart(24);
	        ___RECEIVER.ison = state;
	
	___currentThread.onStatementStart(25);
	        if(___RECEIVER.changeListener!=null)
	        {
	___currentThread.onStatementStart(25);
				// Called on every set, even when the value is unchanged.
				___RECEIVER.changeListener.change(___RECEIVER.ison);
	        }
	
	___currentThread.onStatementStart(26);
	    	
    	}finally{// END the body of a method
    	    ___currentThread.onMethodExit();
    	}
    }
	
	public static final boolean getstate(Switch ___RECEIVER){

    	ADRTThread ___currentThread=ADRT.onMethodEnter(__ADRT_methodId);
    	try{
	    	___currentThread.onThisAvailable(___RECEIVER);
	    		// START the body of a method
	
	___currentThread.onStatementStart(28);
	        // The finally block still runs onMethodExit after the value is taken.
	        return ___RECEIVER.ison;
	    	
    	}finally{// END the body of a method
	    	    ___currentThread.onMethodExit();
	    	}
    }
	
	public static final void setSlideChangeListener(Switch ___RECEIVER, SlideChangeListener scl){

    	ADRTThread ___currentThread=ADRT.onMethodEnter(__ADRT_methodId);
    	try{
	    	___currentThread.onThisAvailable(___RECEIVER);
	    		// START the body of a method
	
			___currentThread.onObjectVariableDeclare("scl",1);
			___currentThread.onVariableWrite(1,scl);
	___currentThread.onStatementStart(31);
	       ___RECEIVER.changeListener = scl;
	
	___currentThread.onStatementStart(32);
	    	
    	}finally{// END the body of a method
    	    ___currentThread.onMethodExit();
    	}
    }
	
	public static final void Draw(Switch ___RECEIVER, Canvas on){

    	ADRTThread ___currentThread=ADRT.onMethodEnter(__ADRT_methodId);
    	try{
	    	___currentThread.onThisAvailable(___RECEIVER);
	    		// START the body of a method
	
			___currentThread.onObjectVariableDeclare("canvas",1);
			___currentThread.onVariableWrite(1,on);
	___currentThread.onStatementStart(36);
	        // The branches are swapped against Switch.Draw but pick the same bitmap.
	        if(!___RECEIVER.ison)
	        {
	___currentThread.onStatementStart(37);
				on.drawBitmap(___RECEIVER.bmp_off,___RECEIVER.x,___RECEIVER.y,___RECEIVER.paint);
	        }
	        else
	        {
	___currentThread.onStatementStart(36);
	            on.drawBitmap(___RECEIVER.bmp_on,___RECEIVER.x,___RECEIVER.y,___RECEIVER.paint);
	        }
	
	___currentThread.onStatementStart(38);
	        // super.Draw cannot be named from this static class. Switch's accessor reaches
	        // View7e's Draw instead of coming back into SwitchDebug.
	        Switch.accessSuperDraw(___RECEIVER, on);
	
	___currentThread.onStatementStart(39);
	    	
    	}finally{// END the body of a method
    	    ___currentThread.onMethodExit();
    	}
    }
	
	public static final boolean touch(Switch ___RECEIVER, MotionEvent event){

    	ADRTThread ___currentThread=ADRT.onMethodEnter(__ADRT_methodId);
    	try{
	    	___currentThread.onThisAvailable(___RECEIVER);
	    		// START the body of a method
	
			___currentThread.onObjectVariableDeclare("event",1);
			___currentThread.onVariableWrite(1,event);
	___currentThread.onStatementStart(44);
	        if(event.getAction()==MotionEvent.ACTION_UP)
	        {
	            float posx=___RECEIVER.getX(event);
	            float posy=___RECEIVER.getY(event);
	
	            if(___RECEIVER.pz(posx,posy))
	            {
	___currentThread.onStatementStart(45);
	               // This goes through the public setstate. With adrt$enabled set, it re-enters
	               // SwitchDebug.setstate and opens a nested trace before the listener fires.
	               ___RECEIVER.setstate(___RECEIVER.ison?false:true);
	            }
	        }
	
	___currentThread.onStatementStart(47);
	        // Every action, not only ACTION_UP, is passed on to View7e's touch.
	        return Switch.accessSuperTouch(___RECEIVER, event);
	    	
    	}finally{// END the body of a method
	    	    ___currentThread.onMethodExit();
	    	}
    }
}
