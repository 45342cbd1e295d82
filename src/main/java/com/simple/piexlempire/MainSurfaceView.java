/*
 * Game surface that owns one object per screen and sends both drawing and touch input to whichever
 * screen stateView selects. The constructor builds the screens, then applies the settings read
 * from set.txt and writes a default entry for any that is missing. Between surfaceCreated and
 * surfaceDestroyed a separate thread runs the render loop, which locks the canvas, draws the
 * current screen and posts it about every 20 ms.
 */
package com.simple.piexlempire;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.simple.piexlempire.gameview.GuanQiaView;
import com.simple.piexlempire.gameview.MainGameView;
import com.simple.piexlempire.gameview.MakeMapView;
import com.simple.piexlempire.gameview.MenuView;
import com.simple.piexlempire.gameview.OpenMapView;
import com.simple.piexlempire.gameview.SetView;
import com.simple.piexlempire.tools.Constants;
import com.simple.piexlempire.tools.FileUtils;
import com.simple.piexlempire.tools.SetRead;

public class MainSurfaceView extends SurfaceView implements
		SurfaceHolder.Callback, Runnable, View.OnTouchListener {
	/**
	 * STARTED and DIANJI share the value 1, and STOPED and ZHONGLI share 2; they are told apart
	 * only by which field holds them, musicState or caoZuo.
	 */
	public static final int STARTED = 0x1;
	public static final int STOPED = 0x2;
	public static Context context;
	public static final int ZHONGLI = 0x2;
	public static final int DIANJI = 0x1;
	public int stateView = Constants.VIEW_MENU;
	private Thread th;
	private SurfaceHolder sfh;
	private Canvas canvas;
	/**
	 * Written by the surface callbacks and read by the render thread; volatile makes the false
	 * written in surfaceDestroyed visible to the loop so it exits and join returns.
	 */
	private volatile boolean isRun = false;
	public static MainSurfaceView mainSurfaceView;
	public int musicState = STOPED;
	public int caoZuo = DIANJI;
	private SetView setView;
	private MenuView menu;
	private MainGameView gameView;
	private GuanQiaView guanQiaView;
	private MakeMapView makeMapView;
	private OpenMapView openMapView;


	public MainSurfaceView(Context context) {

		super(context);
		MainSurfaceView.context = context;
		mainSurfaceView = this;
		sfh = this.getHolder();
		sfh.addCallback(this);
		menu = new MenuView();
		gameView = new MainGameView();
		guanQiaView = new GuanQiaView();
		makeMapView = new MakeMapView();
		openMapView = new OpenMapView();
		// Runs after the screen objects are built; it creates setView itself, once the stored
		// music and control values have been applied.
		loadSet();
		
		this.setKeepScreenOn(true);
		this.setLongClickable(true);
		this.setOnTouchListener(this);

	}

	private void loadSet() {
		String allStr = FileUtils.read("set.txt");
		String music = SetRead.readMusic(allStr);
		int caoZuo = SetRead.readCaoZuo(allStr);
		int guanQia = SetRead.readGuanQia(allStr);
		// -1 and null mean the key is missing. The defaults written then match the field
		// initializers: caoZuo{1} equals DIANJI and music{2} maps to STOPED. A stored music value
		// other than 1 or 2 leaves musicState unchanged and writes nothing.
		if (caoZuo != -1) {
			this.caoZuo = caoZuo;
		} else {
			FileUtils.write("simpleGM/set.txt", "caoZuo{1}", true);
		}
		if (music != null) {
			if (music.equals("1")) {
				musicState = STARTED;
			} else if (music.equals("2")) {
				musicState = STOPED;
			}
		} else {
			FileUtils.write("simpleGM/set.txt", "music{2}", true);
		}

		setView = new SetView();
		if (guanQia != -1) {
			// num is stored before createGuanQiaList is called, so the list is built after the
			// saved value is in place.
			GuanQiaView.guanQiaView.butManager.num = guanQia;

			GuanQiaView.guanQiaView.butManager.createGuanQiaList();
		} else {
			FileUtils.write("simpleGM/set.txt", "guanQia{1}", true);
		}

	}

	public void draw() {
		try {
			canvas = sfh.lockCanvas();
			// lockCanvas returns null while the surface is unavailable, and then nothing is drawn
			// or posted.
			if (canvas != null) {

				// States other than 1 to 7 draw nothing, but the canvas is still posted.
				switch (stateView) {
				case Constants.VIEW_MENU:

					menu.draw(canvas);
					break;

				case Constants.VIEW_GAME:
					gameView.draw(canvas);
					break;
				case Constants.VIEW_MAKEMAP:
					makeMapView.draw(canvas);
					break;
				case Constants.VIEW_GUANQIA:
					guanQiaView.draw(canvas);
					break;
				case Constants.VIEW_GUANQIA_OPENMAP:
				case Constants.VIEW_MAKEMAP_OPENMAP:
					openMapView.draw(canvas);
					break;
				case Constants.VIEW_SET:
					setView.draw(canvas);
					break;

				}

			}
		} catch (Exception e) {
		} finally {
			// Posting in finally releases the lock even when a screen's draw throws, an exception
			// the empty catch discards.
			if (canvas != null) {
				sfh.unlockCanvasAndPost(canvas);
			}
		}

	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		isRun = true;
		// Each surface creation starts a new thread. surfaceDestroyed clears isRun and waits for the
		// old thread to finish its frame, so two loops never run at once.
		th = new Thread(this);
		th.start();

	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		isRun = false;
		try {
			// An InterruptedException is ignored, and this callback then returns without waiting
			// for the thread to end.
			th.join();
		} catch (InterruptedException e) {
		}

	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Returning true keeps the rest of the gesture coming to this view.
		switch (stateView) {
		case Constants.VIEW_MENU:
			menu.onTouch(event);
			break;
		case Constants.VIEW_GAME:
			gameView.onTouch(event);
			break;
		case Constants.VIEW_MAKEMAP:
			makeMapView.onTouch(event);
			break;
		case Constants.VIEW_GUANQIA:
			guanQiaView.onTouch(event);
			break;
		case Constants.VIEW_GUANQIA_OPENMAP:
		case Constants.VIEW_MAKEMAP_OPENMAP:
			openMapView.onTouch(event);
			break;

		case Constants.VIEW_SET:
			setView.onTouch(event);
			break;

		}

		return true;
	}

	@Override
	public void run() {
		while (isRun == true) {

			// Example: a 5 ms draw is followed by a 15 ms sleep, giving a 20 ms frame; a draw of
			// 20 ms or longer skips the sleep, so the rate is at most about 50 frames per second.
			long timeStar = System.currentTimeMillis();
			draw();
			long timeEnd = System.currentTimeMillis();
			long time = timeEnd - timeStar;
			if (time < 20) {

				try {
					Thread.sleep(20 - time);
				} catch (Exception e) {

				}
			}

		}

	}

}
