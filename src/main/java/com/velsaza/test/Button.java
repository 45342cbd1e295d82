package com.velsaza.test;

import android.view.MotionEvent;

/**
 * A label that reports a press inside it to down() and a release inside it to up().
 */
public class Button extends Lable{
	public interface ClickListener
	{
		boolean down();
		boolean up();
	}
	ClickListener cl;
	public void setclick(ClickListener c)
	{
		cl = c;
	}
	@Override
	public boolean touch(MotionEvent event)
	{
		if(cl != null && pz(getX(event), getY(event)))
		{
			if(event.getAction() == MotionEvent.ACTION_DOWN)
				return cl.down();
			if(event.getAction() == MotionEvent.ACTION_UP)
				return cl.up();
		}
		return super.touch(event);
	}
}
