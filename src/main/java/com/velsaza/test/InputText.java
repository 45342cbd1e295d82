/*
 * Input connection that forwards each piece of committed text to one InputReciver, rather than
 * passing it to BaseInputConnection's own commitText. The receiver is set through setInputReciver;
 * until then commitText drops text but still returns true. Methods delegate to InputText$0$debug
 * when adrt$enabled is set.
 */
package com.velsaza.test;

import adrt.ADRT;
import adrt.ADRTThread;

import android.view.View;
import android.view.inputmethod.BaseInputConnection;

public class InputText extends BaseInputConnection
{
   private static boolean adrt$enabled;
   static
   {
      ADRT.onClassLoad(356L,"com.velsaza.test.InputText");
   }
   public interface InputReciver
   {
      public void inputtext(String text);
   }
   public InputText(View targetView, boolean fullEditor) {
      super(targetView, fullEditor);
      // super must run first in a Java constructor, so it comes before the tracing check; the
      // traced branch only reports the parameters.
      if(adrt$enabled)
      {
         ADRTThread thread=ADRT.onMethodEnter(356L);
         try
         {
            thread.onObjectVariableDeclare("targetView",1);
            thread.onVariableWrite(1,targetView);
            thread.onBoolVariableDeclare("fullEditor",2);
            thread.onVariableWrite(2,fullEditor);
            thread.onStatementStart(10);
            thread.onThisAvailable(this);
            thread.onStatementStart(11);
         }
         finally
         {
            thread.onMethodExit();
         }
      }
   }
   InputReciver ir=null;
   @Override
   public boolean commitText(CharSequence nowtext, int newCursorPosition)
   {
      if(adrt$enabled)return InputText$0$debug.commitText(this,nowtext,newCursorPosition);
      if(ir!=null)ir.inputtext(nowtext.toString());
      return true;
   }
   public void setInputReciver(InputReciver ir){if(adrt$enabled){InputText$0$debug.setInputReciver(this,ir);return;}this.ir=ir;}
}
