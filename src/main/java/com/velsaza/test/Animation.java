package com.velsaza.test;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Shows one bitmap of a sequence in its box and, while started, moves to the next one every T ms
 * on the library's 20 ms clock: each Draw counts as 20 ms.
 */
public class Animation extends View7e{
	Bitmap[] bmps;
	int T = 100, frame, frametime;
	boolean loop, playing;
	Paint paint = new Paint();
	public Animation(float x,float y,float w,float h)
	{
		setposition(x, y);
		setsize(w, h);
	}
	public void setbitmaps(Bitmap[] bmps)
	{
		this.bmps = bmps;
		reset();
	}
	public void setT(int T)
	{
		this.T = T;
	}
	public void setloop(boolean loop)
	{
		this.loop = loop;
	}
	public void start()
	{
		playing = true;
	}
	public void pause()
	{
		playing = false;
	}
	public void reset()
	{
		frame = 0;
		frametime = 0;
	}
	@Override
	public void Draw(Canvas canvas)
	{
		if(bmps != null && bmps.length > 0)
		{
			Bitmap bmp = bmps[frame];
			canvas.drawBitmap(bmp, new Rect(0, 0, bmp.getWidth(), bmp.getHeight()), getrect(), paint);
			if(playing && (frametime += 20) >= T)
			{
				frametime = 0;
				if(frame < bmps.length - 1)
					frame++;
				else if(loop)
					frame = 0;
				else
					playing = false;
			}
		}
		super.Draw(canvas);
	}
}
