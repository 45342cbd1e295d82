/*
 * Named colors used for drawing, parsed once from hex strings into ARGB ints when the class loads.
 */
package com.simple.piexlempire.tools;

import android.graphics.Color;

public class MyColor {
	public static int cheng = Color.parseColor("#FF7B00");
	public static int lu = Color.parseColor("#2A850A");
	public static int hui = Color.parseColor("#D1D1D1");
	public static int danHuang = Color.parseColor("#C3C0A6"); 
	public static int danLu = Color.parseColor("#3F6638");

	MyColor(){}
}
