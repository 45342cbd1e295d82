package com.simple.piexlempire;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.widget.EditText;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

import org.robolectric.Robolectric;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.util.DataSource;

/** The device's part of a run: SD card, media, accelerometer, a screen, and a finger. */
public class Device {
	public static final Bitmap screen = Bitmap.createBitmap(1920, 1080, Bitmap.Config.ARGB_8888);
	public static Sensor accelerometer;

	/** Mounts the card in sdcard, then builds MainActivity and points its surface at screen. */
	public static MainActivity start(File sdcard) throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		ShadowEnvironment.setExternalStorageDirectory(sdcard.toPath());
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.simple.piexlempire/" + R.raw.bgm1),
				new ShadowMediaPlayer.MediaInfo(60000, 0));
		Context app = org.robolectric.RuntimeEnvironment.getApplication();
		accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE)).addSensor(accelerometer);
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		Field sfh = MainSurfaceView.class.getDeclaredField("sfh");
		sfh.setAccessible(true);
		sfh.set(MainSurfaceView.mainSurfaceView, holder(screen));
		return activity;
	}

	/** A holder whose canvas draws on bitmap. */
	public static SurfaceHolder holder(Bitmap bitmap) {
		return (SurfaceHolder) Proxy.newProxyInstance(SurfaceHolder.class.getClassLoader(),
				new Class<?>[] { SurfaceHolder.class },
				(proxy, method, args) -> method.getName().startsWith("lockCanvas") ? new Canvas(bitmap) : null);
	}

	/** Draws n frames of the game's own loop body. */
	public static void frames(int n) {
		for (int i = 0; i < n; i++) {
			MainSurfaceView.mainSurfaceView.draw();
		}
	}

	public static void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
		MainSurfaceView.mainSurfaceView.onTouch(MainSurfaceView.mainSurfaceView, e);
		e.recycle();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Press and release at (x, y), in screen pixels. */
	public static void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	/** Types text into the shown dialog's field and presses its positive button. */
	public static void type(String text) {
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.mapName)).setText(text);
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Moves the finger from one point to another in one step. */
	public static void drag(float x, float y, float x2, float y2) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_MOVE, x2, y2);
		touch(MotionEvent.ACTION_UP, x2, y2);
	}

	/** A private field of o, read as the code holds it. */
	public static Object get(Object o, String name) throws Exception {
		Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o);
	}

	public static void set(Object o, String name, Object value) throws Exception {
		Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		f.set(o, value);
	}

	/** An accelerometer reading. */
	public static void tilt(float x, float y) {
		SensorManager sm = (SensorManager) org.robolectric.RuntimeEnvironment.getApplication()
				.getSystemService(Context.SENSOR_SERVICE);
		shadowOf(sm).sendSensorEventToListeners(
				SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[] { x, y, 9.8f })
						.setTimestamp(SystemClock.elapsedRealtimeNanos()).build());
	}
}
