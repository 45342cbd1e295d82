/*
 * Repeats each ToastBar method body step by step while reporting it to an ADRTThread from
 * ADRT.onMethodEnter, using the same id 351 that ToastBar passes at class load. Each method
 * declares its parameters with their values, marks each statement with a number before running it,
 * and calls onMethodExit in a finally block so the exit is reported even when a step throws. Draw
 * and poi take the ToastBar as thiz and reach superclass behaviour through the ToastBar access
 * helpers.
 */
package com.velsaza.test;

import adrt.ADRT;
import adrt.ADRTThread;

import android.graphics.Canvas;

public  class ToastBarDebug
{
	public static final void Draw(ToastBar thiz,Canvas canvas)
	{
       ADRTThread _ADRT_th = ADRT.onMethodEnter(351L);
try
{
_ADRT_th.onThisAvailable(thiz);
// The short argument is the slot that the following onVariableWrite fills with the parameter
// value.
_ADRT_th.onObjectVariableDeclare("canvas", (short)1);
_ADRT_th.onVariableWrite((short)1, canvas);
_ADRT_th.onStatementStart(16);

		thiz.text.Draw(canvas);
_ADRT_th.onStatementStart(17);
		// A ToastBar helper is needed because super.Draw cannot be called from this class.
		ToastBar.accessSuperDraw(thiz, canvas);
_ADRT_th.onStatementStart(18);
return;
}
finally
  {
    _ADRT_th.onMethodExit();
  }
	}
	
	public static final void settext(String str)
	{
		ADRTThread _ADRT_th = ADRT.onMethodEnter(351L);
try
{
_ADRT_th.onObjectVariableDeclare("str", (short)0);
_ADRT_th.onVariableWrite((short)0, str);
_ADRT_th.onStatementStart(20);
ToastBar.text.settext(str);
_ADRT_th.onStatementStart(21);

		ToastBar.text.SetwhSurround();
_ADRT_th.onStatementStart(22);

		ToastBar.text.setposition_center(Screen7e.fblx_raw/2, -ToastBar.text.h/2);
_ADRT_th.onStatementStart(23);
return;
}
finally
  {
    _ADRT_th.onMethodExit();
  }
	}
	
	  
	public static final void show(int del)
	{
       ADRTThread _ADRT_th = ADRT.onMethodEnter(351L);
try
{
_ADRT_th.onIntVariableDeclare("del", (short)0);
_ADRT_th.onVariableWrite((short)0, del);
_ADRT_th.onStatementStart(25);

		ToastBar.text.moveto((int)ToastBar.text.x, 0, 1000);
_ADRT_th.onStatementStart(26);

		ToastBar.delay=del+1000;
_ADRT_th.onStatementStart(27);

		ToastBar.isshow=true;
_ADRT_th.onStatementStart(28);
return;
}
finally
  {
    _ADRT_th.onMethodExit();
  }
	}
	public static final void setbgcolor(int col)
	{
       ADRTThread _ADRT_th = ADRT.onMethodEnter(351L);
try
{
_ADRT_th.onIntVariableDeclare("col", (short)0);
_ADRT_th.onVariableWrite((short)0, col);
_ADRT_th.onStatementStart(30);

		ToastBar.text.setbgcolor(col);
_ADRT_th.onStatementStart(31);
return;
}
finally
  {
    _ADRT_th.onMethodExit();
  }
	}
	public static final void settextcolor(int col)
	{
       ADRTThread _ADRT_th = ADRT.onMethodEnter(351L);
try
{
_ADRT_th.onIntVariableDeclare("col", (short)0);
_ADRT_th.onVariableWrite((short)0, col);
_ADRT_th.onStatementStart(33);

		ToastBar.text.settextcolor(col);
_ADRT_th.onStatementStart(34);
return;
}
finally
  {
    _ADRT_th.onMethodExit();
  }
	}

	public static final void poi(ToastBar thiz)
	{
       ADRTThread _ADRT_th = ADRT.onMethodEnter(351L);
try
{
_ADRT_th.onThisAvailable(thiz);
_ADRT_th.onStatementStart(38);

		// isshow, delay and text are static fields read through thiz, so every ToastBar shares
		// them.
		if(thiz.isshow)
		{
_ADRT_th.onStatementStart(39);

			if(thiz.delay<=0)
			{
_ADRT_th.onStatementStart(40);

				thiz.text.moveto((int)thiz.text.x, (int)-thiz.text.h, 1000);
_ADRT_th.onStatementStart(41);

				thiz.isshow=false;
			}
			else
			{
_ADRT_th.onStatementStart(42);

                // delay is not clamped, so a countdown not divisible by 20 drops below 0 before
                // the hide branch runs.
                thiz.delay-=20;
			}
		}
_ADRT_th.onStatementStart(44);

		ToastBar.accessSuperPoi(thiz);
_ADRT_th.onStatementStart(45);
return;
}
finally
  {
    _ADRT_th.onMethodExit();
  }
	}
}
