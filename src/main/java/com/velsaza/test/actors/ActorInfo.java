/*
 * Receives a variable number of objects and hands them to setData, which, like the constructors,
 * reports to ADRT through ActorInfo$0$debug when adrt$enabled is set.
 */
package com.velsaza.test.actors;

import adrt.ADRT;
import adrt.ADRTThread;

public class ActorInfo {
	private static boolean adrt$enabled;
	static {
		ADRT.onClassLoad(4043L, "com.velsaza.test.actors.ActorInfo");
	}
	/**
	 * new ActorInfo() binds to the no-arg constructor below rather than this one, so setData is
	 * skipped there.
	 */
	public ActorInfo(Object...obj) {
		if (!adrt$enabled) {
			setData(obj);
		} else {
			ADRTThread thread = ADRT.onMethodEnter(4043L);
			try {
				thread.onObjectVariableDeclare("obj", 1);
				thread.onVariableWrite(1, obj);
				thread.onStatementStart(6);
				thread.onThisAvailable(this);
				thread.onStatementStart(7);
				setData(obj);
				thread.onStatementStart(8);
				thread.onMethodExit();
			} catch (Throwable e) {
				thread.onMethodExit();
				throw e;
			}
		}
	}
	public ActorInfo() {
		if (adrt$enabled) {
			ADRTThread thread = ADRT.onMethodEnter(4043L);
			try {
				thread.onStatementStart(5);
				thread.onThisAvailable(this);
				thread.onStatementStart(5);
				thread.onMethodExit();
			} catch (Throwable e) {
				thread.onMethodExit();
				throw e;
			}
		}
	}
	public void setData(Object[] obj) {
		if (adrt$enabled) {
			ActorInfo$0$debug.setData(this, obj);
		}
	}
	
}
