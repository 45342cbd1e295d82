/*
 * Traced twins of the progress methods, each taking the instance as its first argument and doing
 * the same field writes and drawing while reporting the call to ADRT. Every method opens an
 * ADRTThread with ADRT.onMethodEnter, registers the instance and its parameters, marks statement
 * starts around the real work, and closes the thread in a finally block so the exit is reported
 * even when the body throws. progress forwards here only while its own adrt$enabled flag is set,
 * and Draw reaches View7e.Draw through progress.accessSuperDraw because super cannot be used from
 * another class.
 */
package com.velsaza.test;

import adrt.ADRT;
import adrt.ADRTThread;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.velsaza.test.tools.tool;

public class progress$0$debug {
    /**
     * Stores the int into the float field max; Draw divides by it, so a zero max yields a float
     * Infinity or NaN clip width rather than an exception.
     */
    public static final void setmax(progress progress1, int p) {
        ADRTThread thread = ADRT.onMethodEnter(343L);
        try {
            thread.onThisAvailable(progress1);
            thread.onIntVariableDeclare("p", 1);
            thread.onVariableWrite(1, p);
            thread.onStatementStart(18);
            progress1.max = p;
            thread.onStatementStart(18);
        } finally {
            thread.onMethodExit();
        }
    }

    public static final void setindex(progress progress1, int p) {
        ADRTThread thread = ADRT.onMethodEnter(343L);
        try {
            thread.onThisAvailable(progress1);
            thread.onIntVariableDeclare("p", 1);
            thread.onVariableWrite(1, p);
            thread.onStatementStart(19);
            progress1.index = p;
            thread.onStatementStart(19);
        } finally {
            thread.onMethodExit();
        }
    }

    public static final int getindex(progress progress1) {
        ADRTThread thread = ADRT.onMethodEnter(343L);
        try {
            thread.onThisAvailable(progress1);
            thread.onStatementStart(20);
            return (int) progress1.index;
        } finally {
            thread.onMethodExit();
        }
    }

    public static final void Draw(progress progress1, Canvas c) {
        ADRTThread thread = ADRT.onMethodEnter(343L);
        try {
            thread.onThisAvailable(progress1);
            thread.onObjectVariableDeclare("canvas", 1);
            thread.onVariableWrite(1, c);
            thread.onStatementStart(24);

            // The outer save brackets the mirroring scale, so the label drawn after the second
            // restore is never flipped.
            c.save();
            thread.onStatementStart(25);
            // Scales x by scale, which reversal sets to 1 or -1, around the bar's centre; with -1
            // both bitmaps and the clip are mirrored, so the fill grows from the right edge.
            c.scale(progress1.scale, 1, progress1.x + progress1.w / 2,
                    progress1.y + progress1.h / 2);
            thread.onStatementStart(26);
            // The background is drawn at full width first, and the foreground goes over it through
            // the clip set next.
            c.drawBitmap(progress1.bit_bg, progress1.x, progress1.y, progress1.paint);
            thread.onStatementStart(27);
            c.save();
            thread.onStatementStart(28);
            // The clip's right edge is x + (index/max)*w in float arithmetic; for example x=100,
            // w=400, index=3, max=10 gives 100 + 0.3*400 = 220, so 30% of the foreground shows.
            c.clipRect(progress1.x, progress1.y, progress1.x + (progress1.index / progress1.max)
                    * progress1.w, progress1.y + progress1.h);
            thread.onStatementStart(29);
            c.drawBitmap(progress1.bit, progress1.x, progress1.y, progress1.paint);
            thread.onStatementStart(30);
            // This restore pops the clip and the next one pops the scale; the two saves and the
            // two restores must stay paired in this order.
            c.restore();
            thread.onStatementStart(31);
            c.restore();
            thread.onStatementStart(32);
            if (progress1.showtext) {
                thread.onStatementStart(33);
                // index and max are floats, so the label reads like 3.0/10.0; it is placed 10
                // pixels right of the bar at the bar's vertical middle, in the paint's current
                // text size.
                c.drawText(progress1.index + "/" + progress1.max, progress1.x + progress1.w + 10,
                        progress1.y + progress1.h / 2, progress1.paint);
            }

            thread.onStatementStart(34);
            // Goes through the static bridge to View7e.Draw; calling progress1.Draw here would
            // dispatch back into progress.Draw and, with tracing on, into this method again.
            progress.accessSuperDraw(progress1, c);
            thread.onStatementStart(35);
        } finally {
            thread.onMethodExit();
        }
    }

    public static final void setbitmap(progress progress1, Bitmap b) {
        ADRTThread thread = ADRT.onMethodEnter(343L);
        try {
            thread.onThisAvailable(progress1);
            thread.onObjectVariableDeclare("bit", 1);
            thread.onVariableWrite(1, b);
            thread.onStatementStart(38);
            // The bitmap is passed through tool.ScaleTo with w and h as they stand at this call,
            // so the size fields must already be set.
            progress1.bit = tool.ScaleTo(b, progress1.w, progress1.h);
            thread.onStatementStart(39);
        } finally {
            thread.onMethodExit();
        }
    }

    public static final void setbgbitmap(progress progress1, Bitmap b) {
        ADRTThread thread = ADRT.onMethodEnter(343L);
        try {
            thread.onThisAvailable(progress1);
            thread.onObjectVariableDeclare("b", 1);
            thread.onVariableWrite(1, b);
            thread.onStatementStart(42);
            progress1.bit_bg = tool.ScaleTo(b, progress1.w, progress1.h);
            thread.onStatementStart(43);
        } finally {
            thread.onMethodExit();
        }
    }

    public static final void setshowstext(progress progress1, boolean a) {
        ADRTThread thread = ADRT.onMethodEnter(343L);
        try {
            thread.onThisAvailable(progress1);
            thread.onBoolVariableDeclare("a", 1);
            thread.onVariableWrite(1, a);
            thread.onStatementStart(45);
            progress1.showtext = a;
            thread.onStatementStart(46);
        } finally {
            thread.onMethodExit();
        }
    }

    public static final void reversal(progress progress1, boolean b) {
        ADRTThread thread = ADRT.onMethodEnter(343L);
        try {
            thread.onThisAvailable(progress1);
            thread.onBoolVariableDeclare("a", 1);
            thread.onVariableWrite(1, b);
            thread.onStatementStart(48);
            // false restores the normal scale of 1, while true gives -1, which mirrors the bar in
            // Draw.
            if (!b) {
                thread.onStatementStart(49);
                progress1.scale = 1;
            } else {
                thread.onStatementStart(48);
                progress1.scale = -1;
            }
            thread.onStatementStart(50);
        } finally {
            thread.onMethodExit();
        }
    }
}
