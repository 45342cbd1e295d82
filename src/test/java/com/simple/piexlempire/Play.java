package com.simple.piexlempire;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: runs MainActivity as a device would and plays the steps in -Dplay, separated by ';':
 * tap:x,y  drag:x,y,x2,y2  wait:ms  type:TEXT  tilt:x,y. The last frame goes to -Dscreen (target/screen.png), the
 * SD card lives in -Dsdcard (target/sdcard). mvn -q test -Dtest=Play -Dplay="tap:960,540;wait:500"
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Play {
	@Test
	public void play() throws Exception {
		File sd = new File(System.getProperty("sdcard", "target/sdcard"));
		sd.mkdirs();
		Device.start(sd);
		MainSurfaceView view = MainSurfaceView.mainSurfaceView;
		view.surfaceCreated(view.getHolder());
		pause(200);
		for (String step : System.getProperty("play", "").split(";")) {
			String[] s = step.trim().split(":", 2);
			String[] xy = s.length > 1 ? s[1].split(",") : new String[0];
			switch (s[0]) {
			case "tap":
				Device.tap(Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
				break;
			case "drag":
				Device.drag(Float.parseFloat(xy[0]), Float.parseFloat(xy[1]), Float.parseFloat(xy[2]),
						Float.parseFloat(xy[3]));
				break;
			case "wait":
				pause(Long.parseLong(s[1]));
				break;
			case "type":
				Device.type(s[1]);
				break;
			case "tilt":
				Device.tilt(Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
				break;
			}
			pause(100);
		}
		view.surfaceDestroyed(view.getHolder());
		pause(100);
		File png = new File(System.getProperty("screen", "target/screen.png"));
		try (FileOutputStream out = new FileOutputStream(png)) {
			Device.screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screen: " + png.getAbsolutePath() + ", state " + view.stateView);
	}

	/** Lets the game's own loop run while the main looper keeps serving messages. */
	private static void pause(long ms) throws InterruptedException {
		for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end;) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
	}
}
