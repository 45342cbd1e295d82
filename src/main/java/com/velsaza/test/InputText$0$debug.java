/*
 * Traced copies of InputText's commitText and setInputReciver, run with the connection as _this
 * when tracing is on, reporting to ADRT with onMethodExit in finally.
 */
package com.velsaza.test;

import adrt.ADRT;
import adrt.ADRTThread;

public class InputText$0$debug {
    public static final boolean commitText(InputText _this, CharSequence nowtext, int newCursorPosition) {
        ADRTThread thread = ADRT.onMethodEnter(356L);
        try {
            thread.onThisAvailable(_this);
            thread.onObjectVariableDeclare("nowtext", 1);
            thread.onVariableWrite(1, nowtext);
            thread.onIntVariableDeclare("newCursorPosition", 2);
            thread.onVariableWrite(2, newCursorPosition);
            thread.onStatementStart(14);
            // Committed text goes to the receiver as a String and is not passed to the base
            // connection. true is returned with or without a receiver, and nowtext must be
            // non-null while one is set.
            if (_this.ir != null) {
                thread.onStatementStart(14);
                _this.ir.inputtext(nowtext.toString());
            }
            thread.onStatementStart(15);
            return true;
        } finally {
            thread.onMethodExit();
        }
    }

    public static final void setInputReciver(InputText _this, InputText.InputReciver ir) {
        ADRTThread thread = ADRT.onMethodEnter(356L);
        try {
            thread.onThisAvailable(_this);
            thread.onObjectVariableDeclare("ir", 1);
            thread.onVariableWrite(1, ir);
            thread.onStatementStart(18);
            _this.ir = ir;
            thread.onStatementStart(19);
            return;
        } finally {
            thread.onMethodExit();
        }
    }
}
