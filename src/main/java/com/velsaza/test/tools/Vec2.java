/*
 * Holds a mutable 2D float point with public x and y fields that the constructor, set and offest
 * write in place. Each of them checks the static debugEnabled flag. When it is set, set and offest
 * forward to Vec2Debug with this as the target, and the constructor traces its own assignments.
 * Otherwise the fields are written directly, with the same values either way.
 */
package com.velsaza.test.tools;

import adrt.ADRT;
import adrt.ADRTThread;

public class Vec2 {
    
    private static boolean debugEnabled;

    static {
        ADRT.onClassLoad(361L, "com.velsaza.test.tools.Vec2");
    }

    public float x;
    public float y;

    public Vec2(float x, float y) {
        if (debugEnabled) {
            ADRTThread thread = ADRT.onMethodEnter(361L);
            try {
                thread.onFloatVariableDeclare("x", 1);
                thread.onVariableWrite(1, x);
                thread.onFloatVariableDeclare("y", 2);
                thread.onVariableWrite(2, y);
                thread.onStatementStart(6);
                thread.onThisAvailable(this);
                thread.onStatementStart(7);
                this.x = x;
                thread.onStatementStart(7);
                this.y = y;
                thread.onStatementStart(8);
                thread.onMethodExit();
            } catch (Throwable e) {
                thread.onMethodExit();
                throw e;
            }
        } else {
            this.x = x;
            this.y = y;    
        }
    }

    public void set(float x, float y) {
        if (debugEnabled) {
            Vec2Debug.set(this, x, y);
        } else {
            this.x = x;
            this.y = y;    
        }
    }

    /**
     * Adds a to x and b to y in place: offest(2, -1) on (3, 5) leaves (5, 4).
     */
    public void offest(float a, float b) {
        if (debugEnabled) {
            Vec2Debug.offest(this, a, b);
        } else {
            this.x += a;
            this.y += b;    
        }
    }

}
