/*
 * A two-state slide switch drawn from three images: a background holding the off bitmap, a
 * separately drawn on bitmap, and a slider that moves between the left (off) and right (on) edges.
 * setbitmap_bg sets the switch size and is the only setter of bmp_on, which Draw reads.
 * setbitmap_slide or setslidesize sizes the slider. Releasing a touch over the switch calls
 * setstate, which moves the slider and informs the SlideChangeListener.
 */
package com.velsaza.test;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import com.velsaza.test.tools.Vec2;

public class SlideSwitch extends View7e
{
	float slideWidth, slideHeight;
	/**
	 * Passed to im_slide.moveto on each state change, and 200 unless setslidetime replaces it.
	 */
	int slidetime;
	boolean ison;
	Bitmap bmp_on, bmp_off;
	Paint paint = new Paint();
	SlideChangeListener changeListener = null;
	
	Image im_bg = new Image(), im_slide = new Image();
	
	public SlideSwitch()
	{
		// The default switch is zero-sized at the origin.
		this(0,0,0,0);
	}
	
	public SlideSwitch(float x,float y,float w,float h)
	{
		slidetime = 200;
		
		// This calls the overridden setposition, which works because the field initializers
		// creating im_bg and im_slide have already run.
		setposition(x,y);
		setsize(w, h);
	}
	
	public void setbitmap_bg(Bitmap on,Bitmap off)
	{
		setsize(on.getWidth(), on.getHeight());
		// The background image must match the switch size just taken from the on bitmap.
		im_bg.setsize(w, h);
		bmp_on = on;
		bmp_off = off;
		im_bg.setbitmap(off);
	}
	
	public void setbitmap_slide(Bitmap bmp)
	{
		im_slide.setsize(bmp.getWidth(), bmp.getHeight());
		im_slide.setbitmap(bmp);
	}
	
	public void setslidesize(float w,float h)
	{
		im_slide.setsize(w, h);
	}
	
	public void setstate(boolean state)
	{
		ison = state;
		if(ison == false)
			im_slide.moveto(x, y, slidetime);
		else
			im_slide.moveto(x+w-im_slide.w, y, slidetime);
		
		if(changeListener != null)
			changeListener.change(ison);
	}
	
	public void setslidetime(int time)
	{
		slidetime = time;
	}
	
	public boolean getstate()
	{
		return ison;
	}
	
	public void setSlideChangeListener(SlideChangeListener scl)
	{
		changeListener = scl;
	}
	
	@Override
	public void setposition(float x,float y)
	{
		im_bg.setposition(x, y);
		im_slide.setposition(x, y);
		// The super call updates x and y, which setstate and Draw read.
		super.setposition(x, y);
	}
	
	@Override
	public void setposition(Vec2 vec)
	{
		im_bg.setposition(vec);
		im_slide.setposition(vec);
		super.setposition(vec);
	}

	@Override
	public void Draw(Canvas canvas)
	{
		canvas.save();
		
		canvas.clipRect(im_slide.x, y, x+w, y+h);
		im_bg.Draw(canvas);
		
		canvas.restore();
		canvas.save();
		
		// This covers the part left of the slider, where the on bitmap shows through.
		canvas.clipRect(x, y, im_slide.x, y+h);
		canvas.drawBitmap(bmp_on, x, y, paint);
		
		canvas.restore();
		
		im_slide.Draw(canvas);

		super.Draw(canvas);
	}
	
	@Override
	public boolean touch(MotionEvent event)
	{
		if(event.getAction() == MotionEvent.ACTION_UP)
		{
			if(pz(getX(event), getY(event)))
				setstate(ison?false:true);
		}
		return super.touch(event);
	}
	
	// Accessors that let the debug helper reach the superclass implementations
	static void accessSuperDraw(SlideSwitch ss, Canvas canvas)
	{
		ss.superDraw(canvas);
	}
	
	static boolean accessSuperTouch(SlideSwitch ss, MotionEvent event)
	{
		return ss.superTouch(event);
	}
	
	static void accessSuperSetposition(SlideSwitch ss, float x, float y)
	{
		ss.superSetposition(x, y);
	}
	
	static void accessSuperSetposition(SlideSwitch ss, Vec2 vec)
	{
		ss.superSetposition(vec);
	}
	
	/**
	 * These private wrappers exist because a super call can only be written inside an instance
	 * method of this class.
	 */
	private void superDraw(Canvas canvas)
	{
		super.Draw(canvas);
	}
	
	private boolean superTouch(MotionEvent event)
	{
		return super.touch(event);
	}
	
	private void superSetposition(float x, float y)
	{
		super.setposition(x, y);
	}
	
	private void superSetposition(Vec2 vec)
	{
		super.setposition(vec);
	}
}
