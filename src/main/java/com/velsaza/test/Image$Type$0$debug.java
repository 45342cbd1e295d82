/*
 * Traced forms of Image.Type's valueOf and values, reporting to ADRT like the other debug classes.
 */
package com.velsaza.test;

import adrt.ADRT;
import adrt.ADRTThread;

public class Image$Type$0$debug {
    public static final Image.Type valueOf$(String name) {
        ADRTThread thread = ADRT.onMethodEnter(344L);
        try {
            thread.onObjectVariableDeclare("name", 0);
            thread.onVariableWrite(0, name);
            thread.onStatementStart(75);
            // Linear search by exact, case-sensitive name: "fit" returns fit, while "Fit", an
            // unknown name or null finds no match and ends in IllegalArgumentException.
            for (Image.Type e : Image.Type.values()) {
                thread.onObjectVariableDeclare("e", 4);
                thread.onVariableWrite(4, e);
                thread.onStatementStart(75);
                if (e.name().equals(name)) {
                    thread.onStatementStart(75);
                    return e;
                }
            }
            thread.onStatementStart(75);
            throw new IllegalArgumentException();
        } finally {
            thread.onMethodExit();
        }
    }

    public static final Image.Type[] values$() {
        ADRTThread thread = ADRT.onMethodEnter(344L);
        try {
            thread.onStatementStart(75);
            // values() returns a fresh array on each call, so changing it does not affect the
            // enum.
            return Image.Type.values();
        } finally {
            thread.onMethodExit();
        }
    }
}
