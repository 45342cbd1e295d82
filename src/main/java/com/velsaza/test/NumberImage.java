/*
 * Draws a string of digits as bitmaps cut from one source image, placed in a single row or wrapped
 * into rows of a set length.
 */
package com.velsaza.test;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.velsaza.test.tools.BitmapRegion;

public class NumberImage extends Image{
	Bitmap[] num;
	String number;
	float dw,dh;
	Paint paint = new Paint();
	public static final int ONE_LINE = -1;
	int line = ONE_LINE; 
	public NumberImage(Bitmap srcbitmap)
	{		
		// Each character later indexes this array by its code minus 48, so '0' picks num[0].
		num = BitmapRegion.split(srcbitmap,10,1);
		dw = num[0].getWidth();
		dh = num[0].getHeight();
	}
	public void setlinecount(int line)
	{
		this.line = line;
	}
	public void setnumber(String number)
	{
		this.number = number;
	}
	@Override
	public void draw(Canvas canvas)
	{
		if(number == null) return;
		if(line == ONE_LINE)
		{
			for(int i=0;i<number.length();i++)
			{
				canvas.drawBitmap(num[number.charAt(i)-48], dw*i, 0, paint);
			}
		}
		else{
			for(int i=0;i<number.length();i++)
			{
				// With line = 3, the fifth digit (i = 4) goes to column 1, row 1, at (dw, dh).
				canvas.drawBitmap(num[number.charAt(i)-48], dw*(i%line), dh*(i/line), paint);
			}
		}
	}
}
