/*
 * Draws a text box: an optional bitmap stretched over the view's rectangle, then a filled
 * background, then the text wrapped in a StaticLayout and aligned by the gravity fields. Setters
 * only store text, colours, size and gravity; Draw rebuilds the layout from them on each call, so
 * changes show on the next frame. SetwhSurround is the one method that changes w and h from the
 * text. A 5-pixel padding on the left and right is kept by both sizing and drawing.
 */
package com.velsaza.test;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout.Alignment;
import android.text.StaticLayout;
import android.text.TextPaint;

public class Lable extends View7e{
	public static final int TOP = 0x00000001;
	public static final int CENTER_VERTICAL = 0x00000002;
	public static final int BOTTOM = 0x00000004;
	public static final int LEFT = 0x00000008;
	public static final int CENTER_HORIZON = 0x00000010;
	public static final int RIGHT = 0x00000020;
	public TextPaint textPaint = new TextPaint();
	public Paint pa = new Paint();
	public Paint bmppa = new Paint();
	public String text = "";
	public StaticLayout layout;
	/**
	 * Defaults to centred text; setgravity maps the LEFT and RIGHT flags to ALIGN_NORMAL and
	 * ALIGN_OPPOSITE.
	 */
	public Alignment gravity_horizon = Alignment.ALIGN_CENTER;
	/**
	 * Holds ALIGN_* values, not the public flags; the default CENTER_VERTICAL equals ALIGN_CENTER
	 * (2), so new labels centre vertically.
	 */
	public int gravity_vertical = CENTER_VERTICAL;
	final int ALIGN_TOP = 0x00000001;
	final int ALIGN_CENTER = 0x00000002;
	final int ALIGN_BOTTOM = 0x00000003;
	public Bitmap bmp = null;
	public Rect bmprect;
	public Lable()
	{
		this("");
	}
	public Lable(String text)
	{
		this(text,0,0,0,0);
	}
	public Lable(String text,float x,float y,float w,float h)
	{
		this.text = text;
		super.setposition(x,y);
		super.setsize(w, h);
		textPaint.setTextSize(50);
		// Colour 0 has zero alpha, so no background shows until setbgcolor is called.
		pa.setColor(0);
	}
	public void settext(String text)
	{
		this.text = text;
	}
	public void append(String text)
	{
		this.text = this.text + text;
	}
	public void SetwhSurround()
	{
		SetwhSurround(0,0);
	}
	// Sizes the label to fit its text, plus the given extra width and height
	public void SetwhSurround(float addw, float addh)
	{
		// Wrap width is the whole text's measured width, so lines break only where the text itself
		// has line breaks.
		layout = new StaticLayout(text, textPaint, (int)textPaint.measureText(text), gravity_horizon, 1, 0,true);
		float width = 0;
		for(int i=0,linecount = layout.getLineCount();i<linecount;i++)
		{
			if(i==0)
			{
				width = layout.getLineWidth(0);
				continue;
			}
			width = Math.max(width, layout.getLineWidth(i));
		}
		// The 5 on each side matches the padding Draw uses; a widest line of 200 gives w = 210
		// before addw.
		this.w = 5 + width + 5 + addw;		
		this.h = layout.getHeight() + addh;
	}
	public void setbgcolor(int color)
	{
		pa.setColor(color);
	}
	public void settextcolor(int color)
	{
		textPaint.setColor(color);
	}
	public void settextsize(int size)
	{
		textPaint.setTextSize(size);
	}
	public void setbitmap(Bitmap bmp)
	{
		if(bmp == null)
		{
			return;
		}
		this.bmp = bmp;
		bmprect = new Rect(0,0,bmp.getWidth(),bmp.getHeight());
	}
	public void setgravity(int gravity)
	{
		// Flags are checked in order and later ones win, so TOP|BOTTOM ends as ALIGN_BOTTOM and
		// LEFT|RIGHT as ALIGN_OPPOSITE.
		if((gravity&TOP) != 0)gravity_vertical = ALIGN_TOP;
		if((gravity&CENTER_VERTICAL) != 0) gravity_vertical = ALIGN_CENTER;
		if((gravity&BOTTOM) != 0)gravity_vertical = ALIGN_BOTTOM;
		if((gravity&LEFT) != 0)gravity_horizon = Alignment.ALIGN_NORMAL;
		if((gravity&CENTER_HORIZON) != 0) gravity_horizon = Alignment.ALIGN_CENTER;
		if((gravity&RIGHT) != 0) gravity_horizon = Alignment.ALIGN_OPPOSITE;
	}
	@Override
	public void Draw(Canvas canvas)
	{
		if(bmp != null)
		{
			canvas.drawBitmap(bmp,bmprect,getrect(),bmppa);			
		}
		canvas.drawRect(x, y, x+w, y+h, pa);
		// A label not yet sized lays out in width 0 rather than a negative one.
		layout = new StaticLayout(text, textPaint, (int)Math.max(w-5-5,0), gravity_horizon, 1, 0,true);
		canvas.save();
		float dy = 0;
		switch(gravity_vertical)
		{
		case ALIGN_TOP:
			dy = 0;
			break;
		case ALIGN_CENTER:
			// With h = 100 and a layout 60 high, dy = 20; text taller than the box gives a
			// negative dy.
			dy = (h - layout.getHeight())/2;
			break;
		case ALIGN_BOTTOM:
			dy = h - layout.getHeight();
			break;
	
		}
		canvas.translate(0+x+5,dy+y);
		layout.draw(canvas);
		canvas.restore();
		super.Draw(canvas);
	}
}
