/*
 * Carries out Vec2's set and offest on a Vec2 passed in explicitly, and reports that object as
 * this, along with each argument and statement start, to an ADRTThread. The thread is opened under
 * the id Vec2 registers at class load. Each method reports its exit on both the normal and the
 * exceptional path, so an exception thrown inside the try, such as from a null vec, still closes
 * its method entry.
 */
package com.velsaza.test.tools;

import adrt.ADRT;
import adrt.ADRTThread;

// Instrumented variants of the Vec2 methods, used while debugging is enabled.
public class Vec2Debug {
    
    public static final void set(Vec2 vec, float x, float y) {
        ADRTThread thread = ADRT.onMethodEnter(361L);
        try {
            thread.onThisAvailable(vec);
            thread.onFloatVariableDeclare("x", 1);
            thread.onVariableWrite(1, x);
            thread.onFloatVariableDeclare("y", 2);
            thread.onVariableWrite(2, y);
            thread.onStatementStart(10);
            vec.x = x;
            thread.onStatementStart(10);
            vec.y = y;
            thread.onStatementStart(11);
            thread.onMethodExit();
        } catch (Throwable e) {
            thread.onMethodExit();
            throw e;
        }
    }

    /**
     * Changes the fields in place, x first and then y: offest(vec, 0.5f, 0) on (1, 1) leaves (1.5,
     * 1).
     */
    public static final void offest(Vec2 vec, float a, float b) {
        ADRTThread thread = ADRT.onMethodEnter(361L);
        try {
            thread.onThisAvailable(vec);
            thread.onFloatVariableDeclare("a", 1);
            thread.onVariableWrite(1, a);
            thread.onFloatVariableDeclare("b", 2);
            thread.onVariableWrite(2, b);
            thread.onStatementStart(13);
            vec.x += a;
            thread.onStatementStart(13);
            vec.y += b;
            thread.onStatementStart(14);
            thread.onMethodExit();
        } catch (Throwable e) {
            thread.onMethodExit();
            throw e;
        }
    }

    public Vec2Debug() {
    }

}
