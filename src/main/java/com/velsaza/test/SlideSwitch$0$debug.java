/*
 * Static counterparts of SlideSwitch's methods, each taking the switch as ss and running the same
 * steps on its fields while reporting progress to an ADRTThread. Every method gets a thread from
 * ADRT.onMethodEnter, registers ss and each parameter with a declare-then-write pair, and calls
 * onStatementStart before each step. Each method calls onMethodExit in a finally block, so the
 * exit is reported even when a step throws. Superclass behaviour is reached through SlideSwitch's
 * static accessSuper helpers, because a static method cannot use super.
 */
package com.velsaza.test;

import adrt.ADRT;
import adrt.ADRTThread;

import android.view.MotionEvent;

public class SlideSwitch$0$debug {
  public static final void setbitmap_bg(com.velsaza.test.SlideSwitch ss, android.graphics.Bitmap on, android.graphics.Bitmap off) {
    // onMethodEnter is outside the try, so if it throws, onMethodExit is not reached.
    ADRTThread adrt$thread = ADRT.onMethodEnter(357L);
    try {
    adrt$thread.onThisAvailable(ss);
    // A variable is identified by the index given to its declare call, and the write that follows
    // must use the same index.
    adrt$thread.onObjectVariableDeclare("on", 1);
    adrt$thread.onVariableWrite(1, on);
    adrt$thread.onObjectVariableDeclare("off", 2);
    adrt$thread.onVariableWrite(2, off);
        adrt$thread.onStatementStart(23);
        
        // The switch size comes from the on bitmap only, and the off bitmap's size is not read. A
        // null on bitmap throws here, before any field changes. Order matters, because
        // im_bg.setsize reads ss.w and ss.h, which this call has just updated.
        ss.setsize(on.getWidth(), on.getHeight());
        adrt$thread.onStatementStart(24);
        ss.im_bg.setsize(ss.w, ss.h);
        adrt$thread.onStatementStart(25);
        ss.bmp_on = on;
        adrt$thread.onStatementStart(26);
        ss.bmp_off = off;
        adrt$thread.onStatementStart(27);
        // The background shows the off image, while the on image is painted separately by Draw
        // from bmp_on.
        ss.im_bg.setbitmap(off);
        adrt$thread.onStatementStart(28);
    } finally {
        adrt$thread.onMethodExit();
    }
}
  public static final void setbitmap_slide(com.velsaza.test.SlideSwitch ss, android.graphics.Bitmap bmp) {
    ADRTThread adrt$thread = ADRT.onMethodEnter(357L);
    try {
    adrt$thread.onThisAvailable(ss);
    adrt$thread.onObjectVariableDeclare("bmp", 1);
    adrt$thread.onVariableWrite(1, bmp);
        adrt$thread.onStatementStart(30);
        
        // The slider takes the bitmap's size, and a later setslidesize call can override it.
        ss.im_slide.setsize(bmp.getWidth(), bmp.getHeight());
        adrt$thread.onStatementStart(31);
        ss.im_slide.setbitmap(bmp);
        adrt$thread.onStatementStart(32);
    } finally {
        adrt$thread.onMethodExit();
    }
}
  public static final void setslidesize(com.velsaza.test.SlideSwitch ss, float w, float h) {
    ADRTThread adrt$thread = ADRT.onMethodEnter(357L);
    try {
    adrt$thread.onThisAvailable(ss);
    adrt$thread.onFloatVariableDeclare("w", 1);
    adrt$thread.onVariableWrite(1, w);
    adrt$thread.onFloatVariableDeclare("h", 2);
    adrt$thread.onVariableWrite(2, h);
        adrt$thread.onStatementStart(34);
        // Only the slider changes size, so the switch's own w and h stay as they are.
        ss.im_slide.setsize(w, h);
        adrt$thread.onStatementStart(35);
    } finally {
        adrt$thread.onMethodExit();
    }
}
  public static final void setstate(com.velsaza.test.SlideSwitch ss, boolean state) {
    ADRTThread adrt$thread = ADRT.onMethodEnter(357L);
    try {
    adrt$thread.onThisAvailable(ss);
    adrt$thread.onBoolVariableDeclare("state", 1);
    adrt$thread.onVariableWrite(1, state);
        adrt$thread.onStatementStart(37);
        
        // Off parks the slider's left edge at the switch's left edge, and on parks its right edge
        // at the switch's right edge. For example, x=10, w=100 and a slider width of 40 give a
        // target x of 10+100-40=70.
        ss.ison = state;
        adrt$thread.onStatementStart(38);
        if(ss.ison == false)
        {
            adrt$thread.onStatementStart(41);
            ss.im_slide.moveto(ss.x, ss.y, ss.slidetime);
        }
        else
        {
            adrt$thread.onStatementStart(39);
            ss.im_slide.moveto(ss.x+ss.w-ss.im_slide.w, ss.y, ss.slidetime);
        }
        adrt$thread.onStatementStart(43);
        
        // The listener is told on every call, even when state equals the previous value, and only
        // after moveto has been called.
        if(ss.changeListener != null)
        {
            adrt$thread.onStatementStart(43);
            ss.changeListener.change(ss.ison);
        }
        adrt$thread.onStatementStart(44);
    } finally {
        adrt$thread.onMethodExit();
    }
}
  public static final void setslidetime(com.velsaza.test.SlideSwitch ss, int time) {
    ADRTThread adrt$thread = ADRT.onMethodEnter(357L);
    try {
    adrt$thread.onThisAvailable(ss);
    adrt$thread.onIntVariableDeclare("time", 1);
    adrt$thread.onVariableWrite(1, time);
        adrt$thread.onStatementStart(46);
        // The time is stored without checks and only affects later setstate calls.
        ss.slidetime = time;
        adrt$thread.onStatementStart(47);
    } finally {
        adrt$thread.onMethodExit();
    }
}
  public static final boolean getstate(com.velsaza.test.SlideSwitch ss) {
    ADRTThread adrt$thread = ADRT.onMethodEnter(357L);
    try {
    adrt$thread.onThisAvailable(ss);
        adrt$thread.onStatementStart(49);
        return ss.ison;
        
    } finally {
        adrt$thread.onMethodExit();
    }
}
  public static final void setSlideChangeListener(com.velsaza.test.SlideSwitch ss, com.velsaza.test.SlideChangeListener scl) {
    ADRTThread adrt$thread = ADRT.onMethodEnter(357L);
    try {
    adrt$thread.onThisAvailable(ss);
    adrt$thread.onObjectVariableDeclare("scl", 1);
    adrt$thread.onVariableWrite(1, scl);
        adrt$thread.onStatementStart(52);
        ss.changeListener = scl;
        adrt$thread.onStatementStart(53);
    } finally {
        adrt$thread.onMethodExit();
    }
}
  public static final void setposition(com.velsaza.test.SlideSwitch ss, float x, float y) {
    ADRTThread adrt$thread = ADRT.onMethodEnter(357L);
    try {
    adrt$thread.onThisAvailable(ss);
    adrt$thread.onFloatVariableDeclare("x", 1);
    adrt$thread.onVariableWrite(1, x);
    adrt$thread.onFloatVariableDeclare("y", 2);
    adrt$thread.onVariableWrite(2, y);
        adrt$thread.onStatementStart(58);
        // Both images go to the switch's origin, so after this call the slider sits at the left
        // edge even when ison is true, until setstate runs again.
        ss.im_bg.setposition(x, y);
        adrt$thread.onStatementStart(59);
        ss.im_slide.setposition(x, y);
        adrt$thread.onStatementStart(60);
        // The superclass update of x and y runs last, after both images have moved.
        SlideSwitch.accessSuperSetposition(ss, x, y);
        adrt$thread.onStatementStart(61);
    } finally {
        adrt$thread.onMethodExit();
    }
}
  public static final void setposition(com.velsaza.test.SlideSwitch ss, com.velsaza.test.tools.Vec2 vec) {
    ADRTThread adrt$thread = ADRT.onMethodEnter(357L);
    try {
    adrt$thread.onThisAvailable(ss);
    adrt$thread.onObjectVariableDeclare("vec", 1);
    adrt$thread.onVariableWrite(1, vec);
        adrt$thread.onStatementStart(66);
        ss.im_bg.setposition(vec);
        adrt$thread.onStatementStart(67);
        ss.im_slide.setposition(vec);
        adrt$thread.onStatementStart(68);
        SlideSwitch.accessSuperSetposition(ss, vec);
        adrt$thread.onStatementStart(69);
    } finally {
        adrt$thread.onMethodExit();
    }
}
  public static final void Draw(com.velsaza.test.SlideSwitch ss, android.graphics.Canvas canvas) {
    ADRTThread adrt$thread = ADRT.onMethodEnter(357L);
    try {
    adrt$thread.onThisAvailable(ss);
    adrt$thread.onObjectVariableDeclare("canvas", 1);
    adrt$thread.onVariableWrite(1, canvas);
        adrt$thread.onStatementStart(74);
        
        // The switch is drawn in two clipped passes split at the slider's current left edge. To
        // the right of that edge the background is drawn, and to the left of it bmp_on is drawn at
        // the switch origin. For example, x=10, w=100 and im_slide.x=50 show bmp_on across 10..50
        // and the background across 50..110.
        canvas.save();
        adrt$thread.onStatementStart(75);
        
        canvas.clipRect(ss.im_slide.x, ss.y, ss.x+ss.w, ss.y+ss.h);
        adrt$thread.onStatementStart(76);
        ss.im_bg.Draw(canvas);
        
        adrt$thread.onStatementStart(77);
        // Restoring before the second save drops the first clip, so it does not intersect the
        // second one.
        canvas.restore();
        adrt$thread.onStatementStart(78);
        canvas.save();
        
        adrt$thread.onStatementStart(79);
        canvas.clipRect(ss.x, ss.y, ss.im_slide.x, ss.y+ss.h);
        adrt$thread.onStatementStart(80);
        
        canvas.drawBitmap(ss.bmp_on, ss.x, ss.y, ss.paint);
        
        adrt$thread.onStatementStart(81);
        canvas.restore();
        adrt$thread.onStatementStart(82);
        
        // The slider is drawn last and without a clip, so it covers the seam between the two
        // halves.
        ss.im_slide.Draw(canvas);
        adrt$thread.onStatementStart(83);
        
        SlideSwitch.accessSuperDraw(ss, canvas);
        adrt$thread.onStatementStart(84);
    } finally {
        adrt$thread.onMethodExit();
    }
}
  public static final boolean touch(com.velsaza.test.SlideSwitch ss, android.view.MotionEvent event) {
    ADRTThread adrt$thread = ADRT.onMethodEnter(357L);
    try {
    adrt$thread.onThisAvailable(ss);
    adrt$thread.onObjectVariableDeclare("event", 1);
    adrt$thread.onVariableWrite(1, event);
        adrt$thread.onStatementStart(89);
        // The switch toggles only on ACTION_UP whose coordinates pass pz. The event is forwarded
        // to the superclass in every case, and that result is returned.
        if(event.getAction() == MotionEvent.ACTION_UP)
        {
            if(ss.pz(ss.getX(event), ss.getY(event)))
            {
                adrt$thread.onStatementStart(90);
                // This toggles ison, and setstate then moves the slider and notifies the listener.
                ss.setstate(ss.ison?false:true);
            }
        }
        adrt$thread.onStatementStart(92);
        return SlideSwitch.accessSuperTouch(ss, event);
        
    } finally {
        adrt$thread.onMethodExit();
    }
}
}
