/*
 * Keeps a list of child views and a list of dialogs, and sends drawing, touch, key and poi calls
 * to them, shifted by this view's x and y offset. Draw paints the views, then the dialogs, then
 * the parent class's own drawing. Touch goes to the dialogs first, and it only reaches the views
 * when no dialog is present. Every method first checks adrtEnabled; when it is set, the call is
 * handed to the matching static method in GameViewDebug instead.
 */
package com.velsaza.test;

import adrt.ADRT;
import adrt.ADRTThread;

import android.graphics.Canvas;
import android.view.MotionEvent;

import java.util.Vector;

public class GameView extends View7e
{
	private static boolean adrtEnabled;						//调试插桩开关
	public Vector<View7e> viewset;						//窗体
	public Vector<Dialog> dialoglist;					//对话框
	
	/**
	 * Registers the class with ADRT as soon as the class is loaded.
	 */
	static
	{
		ADRT.onClassLoad(350L, "com.velsaza.test.GameView");
	}
	
	@Override
	public void Draw(Canvas canvas)
	{
		// Each method below has a copy in GameViewDebug, so any change to its logic must be made
		// in both places to keep the two paths the same.
		if(adrtEnabled)
		{
			GameViewDebug.Draw(this, canvas);
			return;
		}
        canvas.save();										//对2D画布状态进行存储
        canvas.translate(x, y);							    //将位置移动画布的原点
        // Children are painted in list order, then the dialogs, then the parent class. Dialogs
        // therefore cover views, and later entries cover earlier ones.
        for(int i=0;i<viewset.size();i++)viewset.get(i).Draw(canvas);	//绘制窗体
        for(int i=0;i<dialoglist.size();i++)dialoglist.get(i).Draw(canvas);//绘制对话框
        super.Draw(canvas);									//绘制视图
        canvas.restore();									//对画布状态栈的状态进行恢复
	}
	
	@Override
	public boolean touch(MotionEvent event)
	{
		if(adrtEnabled)
			return GameViewDebug.touch(this, event);
		// Moves the event into this view's coordinates, scaled by the screen ratios. With x=10 and
		// a ratio of 2, the event moves by -20. Every return path first adds the same +20 back, so
		// the caller gets the event unchanged.
		event.offsetLocation(-x*(Screen7e.fblx/Screen7e.fblx_raw),-y*(Screen7e.fbly/Screen7e.fbly_raw));
		for(int i=0;i<dialoglist.size();i++)
		{
			if(dialoglist.get(i).touch(event))
			{
				event.offsetLocation(x*(Screen7e.fblx/Screen7e.fblx_raw),y*(Screen7e.fbly/Screen7e.fbly_raw));
				return true;
			}
		}
		// While any dialog is open, views get no touches at all, even if no dialog used the event.
		if(dialoglist.size()==0)
		{
			for(int i=0;i<viewset.size();i++)	
			{
				if(viewset.get(i).touch(event))
				{
					event.offsetLocation(x*(Screen7e.fblx/Screen7e.fblx_raw),y*(Screen7e.fbly/Screen7e.fbly_raw));
					return true;
				}
			}
		}
		event.offsetLocation(x*(Screen7e.fblx/Screen7e.fblx_raw),y*(Screen7e.fbly/Screen7e.fbly_raw));
		return false;
	}
	@Override
	public boolean onKeyDown(int keycode)												//按键监听
	{
		if(adrtEnabled)
			return GameViewDebug.onKeyDown(this, keycode);
		for(int i=0;i<viewset.size();i++)					
			if(viewset.get(i).onKeyDown(keycode))return true;
		return super.onKeyDown(keycode);
	}
	
	@Override
	public void poi()
	{
		if(adrtEnabled)
		{
			GameViewDebug.poi(this);
			return;
		}
		for(int i=0;i<viewset.size();i++)					
			viewset.get(i).poi();
	}
	
	public void addview(View7e v)				//添加视图
	{
		if(adrtEnabled)
		{
			GameViewDebug.addview(this, v);
			return;
		}
		viewset.add(v);
	}
	
	public void removeview(int which)			//移除视图
	{
		if(adrtEnabled)
		{
			GameViewDebug.removeview(this, which);
			return;
		}
		viewset.removeElementAt(which);
	}
	
	public void removeview(View7e v)			//移除视图
	{
		if(adrtEnabled)
		{
			GameViewDebug.removeview(this, v);
			return;
		}
		// v must be in viewset; otherwise indexOf gives -1 and removeElementAt throws.
		viewset.removeElementAt(viewset.indexOf(v));
	}
	
	public void adddialog(Dialog dia)			//添加对话框
	{
		if(adrtEnabled)
		{
			GameViewDebug.adddialog(this, dia);
			return;
		}
		dialoglist.add(dia);
	}
	
	public void removedialog(int which)			//移除对话框
	{
		if(adrtEnabled)
		{
			GameViewDebug.removedialog(this, which);
			return;
		}
		dialoglist.removeElementAt(which);
	}
	
	public View7e getchildview(int which)		//获取子视图
	{
		if(adrtEnabled)
			return GameViewDebug.getchildview(this, which);
		return viewset.get(which);
	}
	
	/**
	 * Both lists are created on either branch, so every other method can rely on them being
	 * non-null.
	 */
	public GameView()										//构造视图
	{
		super();
		if(!adrtEnabled)
		{
			viewset=new Vector<View7e>();
			dialoglist=new Vector<Dialog>();
		}
		else
		{
			ADRTThread thread = ADRT.onMethodEnter(350L);
			try
			{
				thread.onStatementStart(64);
				thread.onThisAvailable(this);
				viewset=new Vector<View7e>();
				dialoglist=new Vector<Dialog>();
				thread.onStatementStart(65);
			}
			finally
			{
				thread.onMethodExit();
			}
		}
	}
	
	//供调试版本调用父类方法
	static void accessSuperDraw(GameView view, Canvas canvas)
	{
		view.superDraw(canvas);
	}
	
	static boolean accessSuperOnKeyDown(GameView view, int keycode)
	{
		return view.superOnKeyDown(keycode);
	}
	
	private void superDraw(Canvas canvas)
	{
		super.Draw(canvas);
	}
	
	private boolean superOnKeyDown(int keycode)
	{
		return super.onKeyDown(keycode);
	}
}
