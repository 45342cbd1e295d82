/*
 * Traced copy of ActorInfo.setData: it reports entry, the receiver, the obj argument and exit to
 * ADRT, and changes no state.
 */
package com.velsaza.test.actors;

import adrt.ADRT;
import adrt.ADRTThread;

public class ActorInfo$0$debug {
    public static final void setData(ActorInfo _this, Object[] obj) {
        final ADRTThread thread = ADRT.onMethodEnter(4043L);
        try {
            thread.onThisAvailable(_this);
            thread.onObjectVariableDeclare("obj", 1);
            thread.onVariableWrite(1, obj);
            thread.onStatementStart(11);
            return;
        }
        finally {
            thread.onMethodExit();
        }
    }
}
