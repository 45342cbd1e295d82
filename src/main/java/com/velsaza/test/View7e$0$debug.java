/*
 * Static counterparts of View7e's methods, each taking the View7e as its first parameter and
 * reading and writing that object's public fields directly, so any change made here is seen by the
 * instance. Every method opens a thread with ADRT.onMethodEnter(340L) and reports the receiver,
 * each argument under a slot number and a statement marker before each step. Only after that does
 * it run the same logic as View7e. A move happens in two phases: moveto stores per-step speeds and
 * a time budget, and each later Draw call advances one 20 ms step until the budget runs out.
 */
package com.velsaza.test;

import adrt.ADRT;
import adrt.ADRTThread;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.MotionEvent;

import com.velsaza.test.tools.Vec2;

public class View7e$0$debug {
    public static final void Draw(View7e view7e, Canvas canvas) {
        // All methods here share this pattern with the same key 340L. The finally block calls
        // onMethodExit whether the body returns normally or throws, so entry and exit calls stay
        // paired.
        ADRTThread                        thread = ADRT.onMethodEnter(340L);
        try {
            thread.onThisAvailable(view7e);
                      
            thread.onObjectVariableDeclare("canvas", 1);
            thread.onVariableWrite(1, canvas);
            thread.onStatementStart(13);
            // The canvas is only reported to the thread and is not drawn on. Each call is one 20
            // ms step of a move started by moveto. Example: time=250 steps at 250, 230, ... down
            // to 10, which is 13 steps, and the last step leaves time at -10.
            if (view7e.time > 0) {
                thread.onStatementStart(15);
                (view7e.x) += view7e.vx;
                thread.onStatementStart(15);
                (view7e.y) += view7e.vy;
                thread.onStatementStart(16);
                (view7e.time) -= 20;
                thread.onStatementStart(17);
                // The listener fires on the single step that takes time from above 0 to 0 or
                // below. Later calls skip the whole block because time is no longer above 0, so
                // complete runs once per move.
                if (view7e.time <= 0 && (view7e.mcl != null)) {
                    thread.onStatementStart(17);
                    view7e.mcl.complete();
                }
            }
        thread.onStatementStart(19);
        } finally {
        thread.onMethodExit();
        }
    }
    
    public static final boolean touch(View7e view7e, MotionEvent event) {
        ADRTThread                        thread = ADRT.onMethodEnter(340L);
        try {
            thread.onThisAvailable(view7e);
                      
            thread.onObjectVariableDeclare("event", 1);
            thread.onVariableWrite(1, event);
            thread.onStatementStart(21);
            // Always reports the touch as unhandled, whatever the event holds.
            return false;
        } finally {
        thread.onMethodExit();
        }
    }
    
    public static final float getX(View7e view7e, MotionEvent event) {
        ADRTThread                        thread = ADRT.onMethodEnter(340L);
        try {
            thread.onThisAvailable(view7e);
                      
            thread.onObjectVariableDeclare("event", 1);
            thread.onVariableWrite(1, event);
            thread.onStatementStart(27);
            // Scales the touch coordinate by the ratio of Screen7e.fblx_raw to Screen7e.fblx, read
            // from the static values at call time. Example: fblx_raw 1080 and fblx 540 give a
            // factor of 2, so a touch at 100 returns 200.
            return event.getX() * (Screen7e.fblx_raw / Screen7e.fblx);
        } finally {
        thread.onMethodExit();
        }
    }
    
    public static final float getY(View7e view7e, MotionEvent event) {
        ADRTThread                        thread = ADRT.onMethodEnter(340L);
        try {
            thread.onThisAvailable(view7e);
                      
            thread.onObjectVariableDeclare("event", 1);
            thread.onVariableWrite(1, event);
            thread.onStatementStart(30);
            // Same scaling as getX, using the vertical pair fbly_raw and fbly.
            return event.getY() * (Screen7e.fbly_raw / Screen7e.fbly);
        } finally {
        thread.onMethodExit();
        }
    }
    
    public static final float getX(View7e view7e, MotionEvent event, int which) {
        ADRTThread                        thread = ADRT.onMethodEnter(340L);
        try {
            thread.onThisAvailable(view7e);
                      
            thread.onObjectVariableDeclare("event", 1);
            thread.onVariableWrite(1, event);
            thread.onIntVariableDeclare("which", 2);
            thread.onVariableWrite(2, which);
            thread.onStatementStart(33);
            // which is a MotionEvent pointer index, from 0 to getPointerCount() - 1, so a
            // multi-touch gesture can read each finger separately.
            return event.getX(which) * (Screen7e.fblx_raw / Screen7e.fblx);
        } finally {
        thread.onMethodExit();
        }
    }
    
    public static final float getY(View7e view7e, MotionEvent event, int which) {
        ADRTThread                        thread = ADRT.onMethodEnter(340L);
        try {
            thread.onThisAvailable(view7e);
                      
            thread.onObjectVariableDeclare("event", 1);
            thread.onVariableWrite(1, event);
            thread.onIntVariableDeclare("which", 2);
            thread.onVariableWrite(2, which);
            thread.onStatementStart(36);
            return event.getY(which) * (Screen7e.fbly_raw / Screen7e.fbly);
        } finally {
        thread.onMethodExit();
        }
    }
    
    public static final float getbottom(View7e view7e) {
        ADRTThread                        thread = ADRT.onMethodEnter(340L);
        try {
            thread.onThisAvailable(view7e);
                      
            thread.onStatementStart(39);
            // Bottom edge in the same coordinates as y. Example: y=250 and h=50 give 300.
            return view7e.y + view7e.h;
        } finally {
        thread.onMethodExit();
        }
    }
    
    public static final float getright(View7e view7e) {
        ADRTThread                        thread = ADRT.onMethodEnter(340L);
        try {
            thread.onThisAvailable(view7e);
                      
            thread.onStatementStart(42);
            return view7e.x + view7e.w;
        } finally {
        thread.onMethodExit();
        }
    }
    
    public static final void setbottom(View7e view7e, float bottom) {
        ADRTThread                        thread = ADRT.onMethodEnter(340L);
        try {
            thread.onThisAvailable(view7e);
                      
            thread.onFloatVariableDeclare("bottom", 1);
            thread.onVariableWrite(1, bottom);
            thread.onStatementStart(45);
            // Moves the view so its bottom edge sits at the given value and keeps the height.
            // Example: h=50 and bottom=300 give y=250.
            view7e.y = bottom - view7e.h;
            thread.onStatementStart(46);
        } finally {
        thread.onMethodExit();
        }
    }
    
    public static final void setright(View7e view7e, float right) {
        ADRTThread                        thread = ADRT.onMethodEnter(340L);
        try {
            thread.onThisAvailable(view7e);
                      
            thread.onFloatVariableDeclare("right", 1);
            thread.onVariableWrite(1, right);
            thread.onStatementStart(48);
            // Moves the view so its right edge sits at the given value and keeps the width.
            // Example: w=80 and right=400 give x=320.
            view7e.x = right - view7e.w;
            thread.onStatementStart(49);
        } finally {
        thread.onMethodExit();
        }
    }
    
    public static final void setposition(View7e view7e, float x, float y) {
        ADRTThread                        thread = ADRT.onMethodEnter(340L);
        try {
            thread.onThisAvailable(view7e);
                      
            thread.onFloatVariableDeclare("x", 1);
            thread.onVariableWrite(1, x);
            thread.onFloatVariableDeclare("y", 2);
            thread.onVariableWrite(2, y);
            thread.onStatementStart(51);
            // Sets the top-left corner only; w, h and any running move stay as they are, so Draw
            // keeps stepping from the new spot.
            view7e.x = x;
            thread.onStatementStart(51);
            view7e.y = y;
            thread.onStatementStart(52);
        } finally {
        thread.onMethodExit();
        }
    }
    
    public static final void setposition(View7e view7e, Vec2 vec) {
        ADRTThread                        thread = ADRT.onMethodEnter(340L);
        try {
            thread.onThisAvailable(view7e);
                      
            thread.onObjectVariableDeclare("vec", 1);
            thread.onVariableWrite(1, vec);
            thread.onStatementStart(54);
            // A null vec throws NullPointerException here before either field is written.
            view7e.x = vec.x;
            thread.onStatementStart(54);
            view7e.y = vec.y;
            thread.onStatementStart(55);
        } finally {
        thread.onMethodExit();
        }
    }
    
    public static final void setposition_center(View7e view7e, float x, float y) {
        ADRTThread                        thread = ADRT.onMethodEnter(340L);
        try {
            thread.onThisAvailable(view7e);
                      
            thread.onFloatVariableDeclare("x", 1);
            thread.onVariableWrite(1, x);
            thread.onFloatVariableDeclare("y", 2);
            thread.onVariableWrite(2, y);
            thread.onStatementStart(58);
            // Float division, so odd sizes give half pixels. Example: w=100 and h=40 with centre
            // (200,100) give x=150 and y=80.
            view7e.x = x - view7e.w / 2;
            thread.onStatementStart(58);
            view7e.y = y - view7e.h / 2;
            thread.onStatementStart(59);
        } finally {
        thread.onMethodExit();
        }
    }
    
    public static final void setposition_center(View7e view7e, Vec2 vec) {
        ADRTThread                        thread = ADRT.onMethodEnter(340L);
        try {
            thread.onThisAvailable(view7e);
                      
            thread.onObjectVariableDeclare("vec", 1);
            thread.onVariableWrite(1, vec);
            thread.onStatementStart(62);
            view7e.x = vec.x - view7e.w / 2;
            thread.onStatementStart(62);
            view7e.y = vec.y - view7e.h / 2;
            thread.onStatementStart(63);
        } finally {
        thread.onMethodExit();
        }
    }
    
    public static final Vec2 getposition(View7e view7e) {
        ADRTThread                        thread = ADRT.onMethodEnter(340L);
        try {
            thread.onThisAvailable(view7e);
                      
            thread.onStatementStart(65);
            // Returns a new Vec2 holding copies of the floats, so changing it does not move the
            // view.
            return new Vec2(view7e.x, view7e.y);
        } finally {
        thread.onMethodExit();
        }
    }
    
    public static final Vec2 getposition_center(View7e view7e) {
        ADRTThread                        thread = ADRT.onMethodEnter(340L);
        try {
            thread.onThisAvailable(view7e);
                      
            thread.onStatementStart(68);
            // Inverse of setposition_center. Example: x=150, y=80, w=100 and h=40 give (200,100).
            return new Vec2(view7e.x + view7e.w / 2, view7e.y + view7e.h / 2);
        } finally {
        thread.onMethodExit();
        }
    }
    
    public static final RectF getrect(View7e view7e) {
        ADRTThread                        thread = ADRT.onMethodEnter(340L);
        try {
            thread.onThisAvailable(view7e);
                      
            thread.onStatementStart(71);
            // RectF takes left, top, right, bottom, so the size is turned into edges. Example:
            // x=10, y=20, w=30 and h=40 give (10,20,40,60).
            return new RectF(view7e.x, view7e.y, view7e.x + view7e.w, view7e.y + view7e.h);
        } finally {
        thread.onMethodExit();
        }
    }
    
    public static final void setrect(View7e view7e, RectF re) {
        ADRTThread                        thread = ADRT.onMethodEnter(340L);
        try {
            thread.onThisAvailable(view7e);
                      
            thread.onObjectVariableDeclare("re", 1);
            thread.onVariableWrite(1, re);
            thread.onStatementStart(74);
            // Position and size both come from the rectangle. An unsorted rectangle, with right
            // below left, gives a negative w or h.
            view7e.x = re.left;
            thread.onStatementStart(74);
            view7e.y = re.top;
            thread.onStatementStart(75);
            view7e.w = re.right - re.left;
            thread.onStatementStart(76);
            view7e.h = re.bottom - re.top;
            thread.onStatementStart(77);
        } finally {
        thread.onMethodExit();
        }
    }
    
    public static final void setsize(View7e view7e, float w, float h) {
        ADRTThread                        thread = ADRT.onMethodEnter(340L);
        try {
            thread.onThisAvailable(view7e);
                      
            thread.onFloatVariableDeclare("w", 1);
            thread.onVariableWrite(1, w);
            thread.onFloatVariableDeclare("h", 2);
            thread.onVariableWrite(2, h);
            thread.onStatementStart(79);
            // Changes the size only, with the top-left corner fixed, so the centre and the right
            // and bottom edges shift.
            view7e.w = w;
            thread.onStatementStart(79);
            view7e.h = h;
            thread.onStatementStart(80);
        } finally {
        thread.onMethodExit();
        }
    }
    
    public static final boolean pz(View7e view7e, float a, float b) {
        ADRTThread                        thread = ADRT.onMethodEnter(340L);
        try {
            thread.onThisAvailable(view7e);
                      
            thread.onFloatVariableDeclare("a", 1);
            thread.onVariableWrite(1, a);
            thread.onFloatVariableDeclare("b", 2);
            thread.onVariableWrite(2, b);
            thread.onStatementStart(82);
            // RectF.contains counts the left and top edges as inside and the right and bottom
            // edges as outside. It returns false for any rectangle with zero or negative width or
            // height.
            return (new RectF(view7e.x, view7e.y, view7e.w + view7e.x, view7e.y + view7e.h)).contains(a, b);
        } finally {
        thread.onMethodExit();
        }
    }
    
    public static final boolean pz(View7e view7e, Vec2 vec) {
        ADRTThread                        thread = ADRT.onMethodEnter(340L);
        try {
            thread.onThisAvailable(view7e);
                      
            thread.onObjectVariableDeclare("vec", 1);
            thread.onVariableWrite(1, vec);
            thread.onStatementStart(85);
            // Same test as the float overload, using the vector's fields.
            return (new RectF(view7e.x, view7e.y, view7e.w + view7e.x, view7e.y + view7e.h)).contains(vec.x, vec.y);
        } finally {
        thread.onMethodExit();
        }
    }
    
    public static final boolean pz(View7e view7e, RectF re) {
        ADRTThread                        thread = ADRT.onMethodEnter(340L);
        try {
            thread.onThisAvailable(view7e);
                      
            thread.onObjectVariableDeclare("re", 1);
            thread.onVariableWrite(1, re);
            thread.onStatementStart(89);
            // RectF.intersect is true only when the two rectangles overlap with positive area, so
            // rectangles that merely share an edge return false. It trims the temporary rectangle,
            // and re is left unchanged.
            return (new RectF(view7e.x, view7e.y, view7e.w + view7e.x, view7e.y + view7e.h)).intersect(re);
        } finally {
        thread.onMethodExit();
        }
    }
    
    public static final void moveto(View7e view7e, float dx, float dy, int time) {
        ADRTThread                        thread = ADRT.onMethodEnter(340L);
        try {
            thread.onThisAvailable(view7e);
                      
            thread.onFloatVariableDeclare("dx", 1);
            thread.onVariableWrite(1, dx);
            thread.onFloatVariableDeclare("dy", 2);
            thread.onVariableWrite(2, dy);
            thread.onIntVariableDeclare("time", 3);
            thread.onVariableWrite(3, time);
            thread.onStatementStart(93);
            // Divides the remaining distance by the number of 20 ms steps. Example: x=0, dx=100,
            // time=200 gives 10 steps with vx=10, and 250 gives the 13 steps Draw takes, so the
            // end lands on the target. With time 0 the speeds come out NaN or infinite but stay
            // unused, since Draw only steps while time is above 0.
            view7e.vx = (dx - view7e.x) / (float) Math.ceil(time / 20.0f);
            thread.onStatementStart(94);
            view7e.vy = (dy - view7e.y) / (float) Math.ceil(time / 20.0f);
            thread.onStatementStart(95);
            // Setting time above 0 starts the stepping in Draw. A new moveto during a move
            // replaces both speeds and the remaining time.
            view7e.time = time;
            thread.onStatementStart(96);
        } finally {
        thread.onMethodExit();
        }
    }
    
    public static final void setMoveCompleteListener(View7e view7e, View7e.MoveCompleteListener mcl) {
        ADRTThread                        thread = ADRT.onMethodEnter(340L);
        try {
            thread.onThisAvailable(view7e);
                      
            thread.onObjectVariableDeclare("mcl", 1);
            thread.onVariableWrite(1, mcl);
            thread.onStatementStart(98);
            // Only one listener is kept; a new call replaces the old one, and null turns
            // completion callbacks off.
            view7e.mcl = mcl;
            thread.onStatementStart(99);
        } finally {
        thread.onMethodExit();
        }
    }
    
    public static final boolean onKeyDown(View7e view7e, int keycode) {
        ADRTThread                        thread = ADRT.onMethodEnter(340L);
        try {
            thread.onThisAvailable(view7e);
                      
            thread.onIntVariableDeclare("keycode", 1);
            thread.onVariableWrite(1, keycode);
            thread.onStatementStart(101);
            // Always reports the key as unhandled.
            return false;
        } finally {
        thread.onMethodExit();
        }
    }
    
    public static final void poi(View7e view7e) {
        ADRTThread                        thread = ADRT.onMethodEnter(340L);
        try {
            thread.onThisAvailable(view7e);
                      
            // Has no body beyond the thread calls.
            thread.onStatementStart(25);
        } finally {
        thread.onMethodExit();
        }
    }
    
}
