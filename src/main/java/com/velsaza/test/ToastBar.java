/*
 * Shows one shared label as a toast that slides down to y 0 and later back above the top edge.
 * settext sizes the label and parks it off-screen, show starts the slide and arms a countdown, and
 * each poi call lowers that countdown by 20 until the label slides back up. All toast state is
 * static, so the label made by the last constructed ToastBar is the one every call uses.
 */
package com.velsaza.test;

import adrt.ADRT;

import android.graphics.Canvas;

public  class ToastBar extends View7e
{
	// when set, calls are routed through ToastBarDebug
	private static boolean adrt$enabled;
	public static Lable text ;
	static
	{
		ADRT.onClassLoad(351L, "com.velsaza.test.ToastBar");
	}
	public ToastBar(){
		// Replaces the static label, so a ToastBar must be built before any static setter runs,
		// and a second instance discards the first label.
		text=new Lable();
		}
	@Override
	public  void Draw(Canvas canvas)
	{
		if(adrt$enabled)
		{
			ToastBarDebug.Draw(this, canvas);
			return;
		}
      text.Draw(canvas);
		super.Draw(canvas);
	}
	
	public static void settext(String str){
		if(adrt$enabled)
		{
			ToastBarDebug.settext(str);
			return;
		}
		text.settext(str);
		text.SetwhSurround();
		// The x is half of Screen7e.fblx_raw and the y is -h/2, the same height below zero that
		// hiding later moves the label to.
		text.setposition_center(Screen7e.fblx_raw/2, -text.h/2);
	}
	
	  
	static int delay;
	static boolean isshow;
	     
	public static void show(int del)
	{
		if(adrt$enabled)
		{
			ToastBarDebug.show(del);
			return;
		}
		text.moveto((int)text.x, 0, 1000);
		// Adds the same 1000 passed to moveto; show(500) gives delay 1500, which poi brings to 0
		// after 75 calls, and the following call starts the slide back up.
		delay=del+1000;
		isshow=true;
	}
	public static void setbgcolor(int col)
	{
		if(adrt$enabled)
		{
			ToastBarDebug.setbgcolor(col);
			return;
		}
		text.setbgcolor(col);
	}
	public static void settextcolor(int col)
	{
		if(adrt$enabled)
		{
			ToastBarDebug.settextcolor(col);
			return;
		}
		text.settextcolor(col);
	}

	@Override
	public void poi()
	{
		if(adrt$enabled)
		{
			ToastBarDebug.poi(this);
			return;
		}
		if(isshow)
		{
			if(delay<=0)
			{
				text.moveto((int)text.x, (int)-text.h, 1000);
				isshow=false;
			}
			else
			{
                delay-=20;
			}
		}
		super.poi();
	}

	// let ToastBarDebug reach the superclass implementations
	static void accessSuperDraw(ToastBar bar, Canvas canvas)
	{
		// super calls compile only inside ToastBar, so these helpers let ToastBarDebug run the
		// View7e versions of Draw and poi.
		bar.superDraw(canvas);
	}

	static void accessSuperPoi(ToastBar bar)
	{
		bar.superPoi();
	}

	private void superDraw(Canvas canvas)
	{
		super.Draw(canvas);
	}

	private void superPoi()
	{
		super.poi();
	}
}
