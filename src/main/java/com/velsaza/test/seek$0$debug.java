/*
 * Traced twins of the seek methods, each reporting to ADRT through an ADRTThread opened on entry
 * and closed in a finally block, and otherwise repeating the seek code step for step. Draw and
 * touch hand off to the superclass through seek's static bridges, since a separate class cannot
 * call super on a seek. The Draw bridge lands in progress.Draw, which checks progress's own
 * adrt$enabled flag, so tracing of the seek layer and of the progress layer are switched on and
 * off independently.
 */
package com.velsaza.test;

import adrt.ADRT;
import adrt.ADRTThread;

import android.graphics.Canvas;
import android.view.MotionEvent;

public class seek$0$debug {
    public static final void Draw(seek seek1, Canvas c) {
        ADRTThread thread = ADRT.onMethodEnter(342L);
        try {
            thread.onThisAvailable(seek1);
            thread.onObjectVariableDeclare("canvas", 1);
            thread.onVariableWrite(1, c);
            thread.onStatementStart(16);
            // The bar is drawn first, so the index label lands on top of it.
            seek.accessSuperDraw(seek1, c);
            thread.onStatementStart(17);
            // With no IndexDrawer the label is the float index as text, for example 4.0; with one
            // it is drawindex of the truncated int, placed 50 right of and 20 above the view's
            // origin in the text size 30 that seek's constructor sets.
            c.drawText(seek1.id == null ? seek1.index + "" :
                            seek1.id.drawindex((int) seek1.index), seek1.x + 50, seek1.y - 20,
                    seek1.paint);
            thread.onStatementStart(18);
        } finally {
            thread.onMethodExit();
        }
    }

    public static final boolean touch(seek seek1, MotionEvent e) {
        ADRTThread thread = ADRT.onMethodEnter(342L);
        try {
            thread.onThisAvailable(seek1);
            thread.onObjectVariableDeclare("event", 1);
            thread.onVariableWrite(1, e);
            thread.onStatementStart(23);
            thread.onFloatVariableDeclare("X", 3);
            thread.onFloatVariableDeclare("Y", 4);
            float X = seek1.getX(e);
            thread.onVariableWrite(3, X);
            float Y = seek1.getY(e);
            thread.onVariableWrite(4, Y);

            thread.onStatementStart(25);
            // A drag starts only on a down event for which pz(X, Y) is true; moves and ups that
            // arrive while isseek is false leave index untouched.
            if (e.getAction() == e.ACTION_DOWN && seek1.pz(X, Y)) {
                thread.onStatementStart(26);

                seek1.isseek = true;
            }

            thread.onStatementStart(28);
            if (seek1.isseek) {
                thread.onStatementStart(30);
                float MAX = seek1.max;
                // Maps X across the width onto 0..max and clamps it; for example x=100, w=400,
                // max=10: X=250 gives 3.75, which rounds to 4; X=50 gives -1.25, which rounds to
                // -1 and is clamped to 0; X=600 gives 12.5, which rounds to 13 and is clamped to
                // 10.
                seek1.index = Math.max(Math.min(Math.round((X - seek1.x) / seek1.w * MAX),
                        seek1.max), 0);
                thread.onStatementStart(31);
                if (seek1.seekListener != null) {
                    thread.onStatementStart(32);
                    // Down reports the start, move reports each new index and up reports the final
                    // one; any other action updates index but reaches no listener.
                    switch (e.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            thread.onStatementStart(33);
                            thread.onStatementStart(33);
                            seek1.seekListener.startseek();
                            thread.onStatementStart(33);
                            break;
                        case MotionEvent.ACTION_UP:
                            thread.onStatementStart(35);
                            thread.onStatementStart(35);
                            seek1.seekListener.stopseek((int) seek1.index);
                            thread.onStatementStart(35);
                            break;
                        // The move case falls through to default, which only breaks.
                        case MotionEvent.ACTION_MOVE:
                            thread.onStatementStart(34);
                            thread.onStatementStart(34);
                            seek1.seekListener.seeking((int) seek1.index);
                            thread.onStatementStart(34);
                        default:
                            break;
                    }
                }
                // The drag ends on the up event, after any listener has seen the final index.
                if (e.getAction() == MotionEvent.ACTION_UP)
                    seek1.isseek = false;
            }

            thread.onStatementStart(38);
            // Every event is passed on to the inherited touch, whether or not a drag took place,
            // and its result is what this method returns.
            boolean handled = seek.accessSuperTouch(seek1, e);
            return handled;
        } finally {
            thread.onMethodExit();
        }
    }

    public static final void setseeklistener(seek seek1, seek.Seeklistener s) {
        ADRTThread thread = ADRT.onMethodEnter(342L);
        try {
            thread.onThisAvailable(seek1);
            thread.onObjectVariableDeclare("s", 1);
            thread.onVariableWrite(1, s);
            thread.onStatementStart(41);
            seek1.seekListener = s;
            thread.onStatementStart(42);
        } finally {
            thread.onMethodExit();
        }
    }

    public static final void setIndexDrawer(seek seek1, seek.IndexDrawer i) {
        ADRTThread thread = ADRT.onMethodEnter(342L);
        try {
            thread.onThisAvailable(seek1);
            thread.onObjectVariableDeclare("i", 1);
            thread.onVariableWrite(1, i);
            thread.onStatementStart(44);
            seek1.id = i;
            thread.onStatementStart(45);
        } finally {
            thread.onMethodExit();
        }
    }
}
