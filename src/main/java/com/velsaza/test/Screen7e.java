/*
 * Screen7e is a SurfaceView that runs a background loop to draw a game view and a toast bar each
 * frame, and it passes touch, key and soft-keyboard input to them. When the surface is created,
 * rendering is switched on and the thread is started. Each pass of the loop calls update, which
 * locks the canvas, scales from the design size to the screen and draws. It then calls poi for
 * per-frame logic and sleeps for whatever is left of delay. The screen size, design size, asset
 * manager and delay are static, so every instance shares them.
 */
package com.velsaza.test;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

public class Screen7e extends SurfaceView implements SurfaceHolder.Callback{			
	public static AssetManager am;
	/**
	 * Screen width and height in pixels, read from the display metrics by each constructor.
	 */
	public static int fblx;
	public static int fbly;
	public static final int landscape = 2;// 横屏
	public static final int portrait = 1; // 竖屏;
	
	/**
	 * How many milliseconds the last frame's update and poi took; for example, 8 with a delay of
	 * 20 means a 12 ms sleep.
	 */
	public static int randertime;
	public static int delay = 20;
	
	
	/**
	 * Design resolution that drawing coordinates assume; setOrientation swaps the two values for
	 * landscape.
	 */
	public static float fblx_raw = 1080f;
	public static float fbly_raw = 1920f;
	
	public final static String FILE_SD = Environment.getExternalStorageDirectory()
			.getPath();// sd卡路径
	
	public GameView gv;
	/**
	 * Written by the UI-thread callbacks and read by the render thread, so it is volatile.
	 */
	public volatile boolean rander;
	volatile Thread th;
	InputMethodManager input;
	/**
	 * The text field that receives text from the keyboard; while it is null, typed text is
	 * dropped.
	 */
	TextField tf_now=null;
	ToastBar tb;
	
	public Canvas canvas;
	
	SurfaceHolder sfh;
	
	public Screen7e(Context context) {
		super(context);
		sfh = this.getHolder();
		sfh.addCallback(this);
		
		input = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		// 聚焦 （在cant中如若不聚焦将不会输入）
		this.setFocusableInTouchMode(true);
		setFocusable(true);
		
		
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		fblx = dm.widthPixels;
		fbly = dm.heightPixels;
		
		am = context.getAssets();
		this.tb = new ToastBar();
		
		// Example: a 720x1280 portrait screen scales by 720/1080 and 1280/1920, which is about
		// 0.667 on both axes.
		setOrientation(context.getResources().getConfiguration().orientation);
		
		// The thread starts with the first surface, so a screen that never shows runs no loop.
		th = new Thread(randerth);
	}
	public Screen7e(Context context, AttributeSet attrs) {
		super(context, attrs);
		sfh = this.getHolder();
		sfh.addCallback(this);

		input = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		// 聚焦 （在cant中如若不聚焦将不会输入）
		this.setFocusableInTouchMode(true);
		setFocusable(true);
		
		
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		fblx = dm.widthPixels;
		fbly = dm.heightPixels;
		
		am = context.getAssets();
		this.tb = new ToastBar();
		
		setOrientation(context.getResources().getConfiguration().orientation);
		
		th = new Thread(randerth);
		
	}
	
	
	Runnable randerth = new RenderLoop();
	
	class RenderLoop implements Runnable{
		@Override
		public void run() {
			// A loop ends once th names another thread, as onDetachedFromWindow makes it.
			while(th==Thread.currentThread()){
				if(rander){
					long ks = System.currentTimeMillis();
					//draw********************************
					update();
					poi();
					//draw-end****************************
					try{
						long js = System.currentTimeMillis();
						randertime = (int) (js-ks);
						// A frame that takes delay or longer is not padded, and the next one
						// starts at once.
						if(randertime<delay){
							Thread.sleep(delay-randertime);
						}
						}catch(InterruptedException e){
							
					}
				}
				
				
			}
		}
	}
	
//-------------------------主循环
	
	
	public void update(){
		try {
			//检查画布
			canvas = sfh.lockCanvas();
			// lockCanvas gives null while no surface is available, and that frame is then skipped.
			if(canvas != null){
				//绘制背景
				canvas.drawColor(Color.WHITE);
				canvas.save();
				canvas.scale(fblx/fblx_raw, fbly/fbly_raw);
				Draw(canvas);
				// The toast bar is drawn after the game view so it sits on top, under the same
				// scale.
				tb.Draw(canvas);
				canvas.restore();
	        }
			} catch (Exception e) {
				
		    } finally {
		    	// Only a canvas that was actually locked is unlocked and posted, even when drawing
		    	// threw an exception.
		    	if (canvas != null)
		    	sfh.unlockCanvasAndPost(canvas);
		    }
	}
	
	public void Draw(Canvas canvas){
		if(gv != null){
			gv.Draw(canvas);
		}
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if(gv != null){
		gv.touch(event);
		}
        // Every touch is consumed, even with no game view, so the rest of each gesture keeps
        // arriving here.
        return true;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Keys go to the game view first, as touches do; what it leaves goes to the SurfaceView.
		if(gv != null && gv.onKeyDown(keyCode))
			return true;
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		startrander();
		// A Thread can start only once, so a later surfaceCreated on a thread already running does
		// not call start again.
		if(th.getState()==Thread.State.NEW)
			th.start();
		// Draws one frame right away on the calling thread instead of waiting for the loop.
		update();
	}
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// The view leaves its window: this loop ends, and a fresh one waits for the next surface.
		th = new Thread(randerth);
	}
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		
	}
	
	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// This only pauses drawing; the thread is not ended here, and the next surfaceCreated
		// turns drawing back on.
		stoprander();
	}
	//键盘监听
	@Override
	public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
		// Each connection gets a new InputText, and the text it receives goes to tf_now.
		InputText it = new InputText(this , false);
		it.setInputReciver(new InputListener());
		return it;
	}
	public void showSoftInput(){
		this.setFocusableInTouchMode(true);
		input.showSoftInput(this,0);
	}
	class InputListener implements InputText.InputReciver{
		@Override
		public void inputtext(String text) {
			if(tf_now != null){
				tf_now.insert(text);
			}
		}
	}
	//-------------------------循环
	//更新时间
	public void setdelay(int d){
		// delay is static, so the change reaches every instance from its next frame on.
		delay = d;
	}
	//开始循环
	public void startrander(){
		rander = true;
	}
	//停止循环
	public void stoprander(){
		rander = false;
	}
	//设置横竖屏
	public void setOrientation(int type){
		// Any value other than portrait, landscape included, selects the 1920x1080 design size.
		if(type==portrait){
			fblx_raw=1080;
			fbly_raw=1920;
		}else{
			fbly_raw=1080;
			fblx_raw=1920;
		}
	}
	//-------------------------游戏视图
	public void setGameView(GameView gv){
		this.gv = gv;
	}
	public GameView getGameView(){
		return gv;
	}
	public void poi(){
		// Runs after the frame is drawn; the toast bar is updated even when no game view is set.
		if(gv != null)gv.poi();
		tb.poi();
	}
	

}
