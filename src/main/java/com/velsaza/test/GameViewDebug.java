/*
 * Holds static copies of GameView's methods that take the view as thiz and report each step to an
 * ADRTThread. A GameView method calls its copy here when adrtEnabled is set. Each copy opens a
 * thread with ADRT.onMethodEnter, reports the receiver, declares and writes its parameters and
 * loop counters into numbered slots, and marks statement starts. It closes the thread in a finally
 * block. The fields and behaviour are the same as in GameView, and parent-class calls go through
 * GameView's static access helpers.
 */
package com.velsaza.test;

import adrt.ADRTThread;

import android.graphics.Canvas;
import android.view.MotionEvent;

// Instrumented versions of GameView's methods, used while debugging is enabled
public class GameViewDebug {
    public GameViewDebug() {
    }

    /**
     * Paints in the same order as GameView.Draw: views, then dialogs, then the parent class, all
     * between one save and one restore.
     */
    public final static void Draw(GameView thiz, Canvas canvas) {
        ADRTThread _adrt_thread_;
        // The enter call here is matched by onMethodExit in finally, so the thread is closed even
        // if a child's Draw throws.
        _adrt_thread_ = adrt.ADRT.onMethodEnter(350);
        try {
            _adrt_thread_.onThisAvailable(thiz);
            _adrt_thread_.onObjectVariableDeclare("canvas", 1);
            _adrt_thread_.onVariableWrite(1, canvas);
            _adrt_thread_.onStatementStart(13);
            canvas.save();
            _adrt_thread_.onStatementStart(14);
            canvas.translate(thiz.x, thiz.y);
            _adrt_thread_.onStatementStart(15);
            _adrt_thread_.onStatementStart(15);
            // Both loops reuse slot 3 for their counter, so each declaration resets what the
            // tracer shows for i to 0.
            _adrt_thread_.onIntVariableDeclare("i", 3);
            _adrt_thread_.onVariableWrite(3, 0);
            // The increment is inside the loop body so that every new value of i can be reported
            // with onVariableWrite. The loop stops at the size read on each pass.
            for (int i = 0; i < thiz.viewset.size();) {
                _adrt_thread_.onStatementStart(15);
                thiz.viewset.get(i).Draw(canvas);
                _adrt_thread_.onStatementStart(15);
                i++;
                _adrt_thread_.onVariableWrite(3, i);
            }
            _adrt_thread_.onStatementStart(16);
            _adrt_thread_.onStatementStart(16);
            _adrt_thread_.onIntVariableDeclare("i", 3);
            _adrt_thread_.onVariableWrite(3, 0);
            for (int i = 0; i < thiz.dialoglist.size();) {
                _adrt_thread_.onStatementStart(16);
                thiz.dialoglist.get(i).Draw(canvas);
                _adrt_thread_.onStatementStart(16);
                i++;
                _adrt_thread_.onVariableWrite(3, i);
            }
            _adrt_thread_.onStatementStart(17);
            // Goes through GameView's static helper, because a static method here has no super to
            // call.
            GameView.accessSuperDraw(thiz, canvas);
            _adrt_thread_.onStatementStart(18);
            canvas.restore();
            _adrt_thread_.onStatementStart(19);
            return;
        } finally {
            _adrt_thread_.onMethodExit();
        }
    }

    public final static boolean touch(GameView thiz, MotionEvent event) {
        ADRTThread _adrt_thread_;
        _adrt_thread_ = adrt.ADRT.onMethodEnter(350);
        try {
            _adrt_thread_.onThisAvailable(thiz);
            _adrt_thread_.onObjectVariableDeclare("event", 1);
            _adrt_thread_.onVariableWrite(1, event);
            _adrt_thread_.onStatementStart(24);
            // Uses the same scaled shift as GameView.touch. Each return below adds it back before
            // leaving.
            event.offsetLocation(
                    (-thiz.x) * (Screen7e.fblx / Screen7e.fblx_raw),
                    (-thiz.y) * (Screen7e.fbly / Screen7e.fbly_raw));
            _adrt_thread_.onStatementStart(25);
            _adrt_thread_.onStatementStart(25);
            _adrt_thread_.onIntVariableDeclare("i", 3);
            _adrt_thread_.onVariableWrite(3, 0);
            for (int i = 0; i < thiz.dialoglist.size();) {
                _adrt_thread_.onStatementStart(26);
                // Stops at the first dialog that takes the event, so dialogs later in the list
                // never see it.
                if (thiz.dialoglist.get(i).touch(event)) {
                    _adrt_thread_.onStatementStart(26);
                    event.offsetLocation(thiz.x * (Screen7e.fblx / Screen7e.fblx_raw),
                            thiz.y * (Screen7e.fbly / Screen7e.fbly_raw));
                    _adrt_thread_.onStatementStart(26);
                    return true;
                }
                _adrt_thread_.onStatementStart(25);
                i++;
                _adrt_thread_.onVariableWrite(3, i);
            }
            _adrt_thread_.onStatementStart(27);
            // Views are only tried when the dialog list is empty.
            if (thiz.dialoglist.size() == 0) {
                _adrt_thread_.onStatementStart(28);
                _adrt_thread_.onStatementStart(28);
                _adrt_thread_.onIntVariableDeclare("i", 3);
                _adrt_thread_.onVariableWrite(3, 0);
                for (int i = 0; i < thiz.viewset.size();) {
                    _adrt_thread_.onStatementStart(29);
                    if (thiz.viewset.get(i).touch(event)) {
                        _adrt_thread_.onStatementStart(29);
                        event.offsetLocation(thiz.x * (Screen7e.fblx / Screen7e.fblx_raw),
                                thiz.y * (Screen7e.fbly / Screen7e.fbly_raw));
                        _adrt_thread_.onStatementStart(29);
                        return true;
                    }
                    _adrt_thread_.onStatementStart(28);
                    i++;
                    _adrt_thread_.onVariableWrite(3, i);
                }
            }
            _adrt_thread_.onStatementStart(31);
            event.offsetLocation(
                    thiz.x * (Screen7e.fblx / Screen7e.fblx_raw),
                    thiz.y * (Screen7e.fbly / Screen7e.fbly_raw));
            _adrt_thread_.onStatementStart(32);
            return false;
        } finally {
            _adrt_thread_.onMethodExit();
        }
    }

    /**
     * Offers the key to each view in order. The first one that returns true ends the search.
     */
    public final static boolean onKeyDown(GameView thiz,
                                          int keycode) {
        ADRTThread _adrt_thread_;
        _adrt_thread_ = adrt.ADRT.onMethodEnter(350);
        try {
            _adrt_thread_.onThisAvailable(thiz);
            _adrt_thread_.onIntVariableDeclare("keycode", 1);
            _adrt_thread_.onVariableWrite(1, keycode);
            _adrt_thread_.onStatementStart(38);
            _adrt_thread_.onStatementStart(38);
            _adrt_thread_.onIntVariableDeclare("i", 3);
            _adrt_thread_.onVariableWrite(3, 0);
            for (int i = 0; i < thiz.viewset.size();) {
                _adrt_thread_.onStatementStart(38);
                if (thiz.viewset.get(i).onKeyDown(keycode)) {
                    _adrt_thread_.onStatementStart(38);
                    return true;
                }
                _adrt_thread_.onStatementStart(38);
                i++;
                _adrt_thread_.onVariableWrite(3, i);
            }
            _adrt_thread_.onStatementStart(39);
            // When no view handles the key, the parent class's onKeyDown decides the result.
            return GameView.accessSuperOnKeyDown(thiz, keycode);
        } finally {
            _adrt_thread_.onMethodExit();
        }
    }

    /**
     * Calls poi on every view in list order. It does not reach dialogs.
     */
    public final static void poi(GameView thiz) {
        ADRTThread _adrt_thread_;
        _adrt_thread_ = adrt.ADRT.onMethodEnter(350);
        try {
            _adrt_thread_.onThisAvailable(thiz);
            _adrt_thread_.onStatementStart(45);
            _adrt_thread_.onStatementStart(45);
            // With no parameter to trace, the counter goes in slot 2 instead of 3.
            _adrt_thread_.onIntVariableDeclare("i", 2);
            _adrt_thread_.onVariableWrite(2, 0);
            for (int i = 0; i < thiz.viewset.size();) {
                _adrt_thread_.onStatementStart(45);
                thiz.viewset.get(i).poi();
                _adrt_thread_.onStatementStart(45);
                i++;
                _adrt_thread_.onVariableWrite(2, i);
            }
            _adrt_thread_.onStatementStart(46);
            return;
        } finally {
            _adrt_thread_.onMethodExit();
        }
    }

    /**
     * Appends to the end, so the new view is drawn last and offered key and touch events last.
     */
    public final static void addview(GameView thiz, View7e v) {
        ADRTThread _adrt_thread_;
        _adrt_thread_ = adrt.ADRT.onMethodEnter(350);
        try {
            _adrt_thread_.onThisAvailable(thiz);
            _adrt_thread_.onObjectVariableDeclare("v", 1);
            _adrt_thread_.onVariableWrite(1, v);
            _adrt_thread_.onStatementStart(48);
            thiz.viewset.add(v);
            _adrt_thread_.onStatementStart(49);
            return;
        } finally {
            _adrt_thread_.onMethodExit();
        }
    }

    /**
     * which must be a valid index into viewset. Later views shift down by one.
     */
    public final static void removeview(GameView thiz,
                                        int which) {
        ADRTThread _adrt_thread_;
        _adrt_thread_ = adrt.ADRT.onMethodEnter(350);
        try {
            _adrt_thread_.onThisAvailable(thiz);
            _adrt_thread_.onIntVariableDeclare("which", 1);
            _adrt_thread_.onVariableWrite(1, which);
            _adrt_thread_.onStatementStart(51);
            thiz.viewset.removeElementAt(which);
            _adrt_thread_.onStatementStart(52);
            return;
        } finally {
            _adrt_thread_.onMethodExit();
        }
    }

    public final static void removeview(GameView thiz,
                                        View7e v) {
        ADRTThread _adrt_thread_;
        _adrt_thread_ = adrt.ADRT.onMethodEnter(350);
        try {
            _adrt_thread_.onThisAvailable(thiz);
            _adrt_thread_.onObjectVariableDeclare("v", 1);
            _adrt_thread_.onVariableWrite(1, v);
            _adrt_thread_.onStatementStart(54);
            // Removes the first entry equal to v. If v is not present, indexOf returns -1 and
            // removeElementAt throws.
            thiz.viewset.removeElementAt(thiz.viewset.indexOf(v));
            _adrt_thread_.onStatementStart(55);
            return;
        } finally {
            _adrt_thread_.onMethodExit();
        }
    }

    /**
     * The new dialog is drawn above the existing ones and makes the views ignore touches.
     */
    public final static void adddialog(GameView thiz,
                                       Dialog dia) {
        ADRTThread _adrt_thread_;
        _adrt_thread_ = adrt.ADRT.onMethodEnter(350);
        try {
            _adrt_thread_.onThisAvailable(thiz);
            _adrt_thread_.onObjectVariableDeclare("dia", 1);
            _adrt_thread_.onVariableWrite(1, dia);
            _adrt_thread_.onStatementStart(57);
            thiz.dialoglist.add(dia);
            _adrt_thread_.onStatementStart(58);
            return;
        } finally {
            _adrt_thread_.onMethodExit();
        }
    }

    /**
     * which must be a valid index into dialoglist. Removing the last dialog lets touches reach the
     * views again.
     */
    public final static void removedialog(GameView thiz,
                                          int which) {
        ADRTThread _adrt_thread_;
        _adrt_thread_ = adrt.ADRT.onMethodEnter(350);
        try {
            _adrt_thread_.onThisAvailable(thiz);
            _adrt_thread_.onIntVariableDeclare("which", 1);
            _adrt_thread_.onVariableWrite(1, which);
            _adrt_thread_.onStatementStart(60);
            thiz.dialoglist.removeElementAt(which);
            _adrt_thread_.onStatementStart(61);
            return;
        } finally {
            _adrt_thread_.onMethodExit();
        }
    }

    /**
     * Returns the view at which, where 0 is the first view added. The value is returned inside
     * try, so onMethodExit still runs afterwards.
     */
    public final static View7e getchildview(GameView thiz,
                                            int which) {
        ADRTThread _adrt_thread_;
        _adrt_thread_ = adrt.ADRT.onMethodEnter(350);
        try {
            _adrt_thread_.onThisAvailable(thiz);
            _adrt_thread_.onIntVariableDeclare("which", 1);
            _adrt_thread_.onVariableWrite(1, which);
            _adrt_thread_.onStatementStart(63);
            return thiz.viewset.get(which);
        } finally {
            _adrt_thread_.onMethodExit();
        }
    }
}
