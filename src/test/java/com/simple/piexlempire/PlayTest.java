/*
 * Drives the whole game from a fresh start through Device, optionally writing a set.txt first.
 * Each test then checks the screen state, the square's position, fields read by reflection and the
 * settings file. Taps are in screen pixels; walk turns a move into a tap 1.5 screen pixels per
 * world pixel away from (960, 540).
 */
package com.simple.piexlempire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.SensorManager;
import android.media.MediaPlayer;

import com.simple.piexlempire.actor.Actor1;
import com.simple.piexlempire.gameview.MainGameView;
import com.simple.piexlempire.tools.FileUtils;
import com.velsaza.test.ToastBar;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Settings, level select, play by touch, night mode, tilt and music, each run from the start as a player would. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
public class PlayTest {
	@Rule
	public TemporaryFolder sd = new TemporaryFolder();

	private void start(String settings) throws Exception {
		// With null, no set.txt exists, so the game writes its defaults, as StartTest checks.
		if (settings != null) {
			new File(sd.getRoot(), "simpleGM").mkdirs();
			Files.write(new File(sd.getRoot(), "simpleGM/set.txt").toPath(), settings.getBytes("UTF-8"));
		}
		Device.start(sd.getRoot());
	}

	private static int state() {
		return MainSurfaceView.mainSurfaceView.stateView;
	}

	/** Level n from the level select, n at most 6 (the columns shown without scrolling). */
	private static void openLevel(int n) {
		Device.tap(960, 540);
		// Levels stand in columns of two, 310 pixels apart: level 3 is at (960, 385) and level 6
		// at (1270, 695).
		Device.tap(650 + 310 * ((n - 1) / 2), 385 + 310 * ((n - 1) % 2));
		Device.frames(1);
	}

	/** A tap that sends the square (dx, dy) world pixels from where it stands. */
	private static void walk(float dx, float dy, int frames) {
		// For example, walk(200, 0, n) taps (1260, 540).
		Device.tap(960 + 1.5f * dx, 540 + 1.5f * dy);
		Device.frames(frames);
	}

	private static Actor1 actor() {
		return MainGameView.mainView.actor1;
	}

	@Test
	public void settingsAreWrittenAndReadAtTheNextStart() throws Exception {
		start(null);
		Device.tap(85, 85);
		assertEquals(7, state());
		Device.tap(85, 85);
		Device.tap(160, 220);
		// The file changes as soon as the options are tapped, before the screen is left.
		assertEquals("caoZuo{2}music{1}guanQia{1}", FileUtils.read("set.txt"));
		Device.tap(1835, 85);
		assertEquals(1, state());

		// A second start reads the file back: music 1 gives STARTED and caoZuo 2 gives ZHONGLI.
		Device.start(sd.getRoot());
		assertEquals(MainSurfaceView.STARTED, MainSurfaceView.mainSurfaceView.musicState);
		assertEquals(MainSurfaceView.ZHONGLI, MainSurfaceView.mainSurfaceView.caoZuo);
	}

	@Test
	public void lockedLevelsAreInertAndBackReturnsToMenu() throws Exception {
		start("caoZuo{1}music{2}guanQia{2}");
		Device.tap(960, 540);
		assertEquals(4, state());
		// This is level 3's slot; with guanQia{2} it is locked, so the state stays 4.
		Device.tap(960, 385);
		assertEquals(4, state());
		// Back from level select goes to the menu, state 1.
		Device.tap(1835, 85);
		assertEquals(1, state());
		openLevel(2);
		assertEquals(2, state());
	}

	@Test
	public void touchPlayReachesTheGoalAndUnlocksTheNextLevel() throws Exception {
		start(null);
		openLevel(1);
		assertEquals(2, state());
		walk(200, 0, 60);
		// The square is stopped by level 1's wall at x 300, 30 pixels short of it.
		assertEquals(270, actor().x, 0.01);
		assertEquals(160, actor().y, 0.01);
		walk(0, 110, 30);
		walk(250, 0, 60);
		walk(0, -110, 30);
		assertEquals(1, Device.get(MainGameView.mainView, "dialogFlag"));
		// Reaching the goal raises guanQia from 1 to 2.
		assertEquals("caoZuo{1}music{2}guanQia{2}", FileUtils.read("set.txt"));

		// This closes the dialog and sends the square back to its start at x 160.
		Device.tap(720, 640);
		Device.frames(1);
		assertEquals(0, Device.get(MainGameView.mainView, "dialogFlag"));
		assertEquals(160, actor().x, 0.01);
		walk(0, 110, 30);
		walk(350, 0, 80);
		walk(0, -110, 30);
		// The other dialog button leaves for level select.
		Device.tap(1200, 640);
		assertEquals(4, state());
	}

	@Test
	public void redBlocksMovingWallsRespawnAndTeleport() throws Exception {
		start("caoZuo{1}music{2}guanQia{12}");
		openLevel(3);
		walk(200, 0, 40);
		// On level 3 the square does not move, and x stays at 160.
		assertEquals(160, actor().x, 0.01);

		Device.tap(1835, 85);
		// This opens level 4 and gives it 30 frames before the walk; the square again stays at
		// 160.
		Device.tap(650 + 310, 385 + 310);
		Device.frames(30);
		walk(200, 0, 60);
		assertEquals(160, actor().x, 0.01);

		Device.tap(1835, 85);
		// On level 5 the walk sets actorFx to 410 and ToastBar shows its text.
		Device.tap(650 + 620, 385);
		Device.frames(1);
		walk(250, 0, 60);
		assertEquals(410, actor().actorFx);
		assertEquals("复活点已保存", ToastBar.text.text);

		Device.tap(1835, 85);
		Device.tap(650 + 620, 385 + 310);
		Device.frames(1);
		walk(150, 0, 40);
		Device.frames(1);
		Device.tap(1335, 380);
		assertEquals(710, actor().x, 0.01);
	}

	@Test
	public void nightModeBatteryStepsDownAndEnergyRefillsIt() throws Exception {
		start("caoZuo{1}music{2}guanQia{12}");
		Device.tap(960, 540);
		// Drags the level list 600 pixels left before picking the slot at (980, 385).
		Device.drag(1300, 500, 700, 500);
		Device.tap(980, 385);
		Device.frames(1);
		Object dianChi = Device.get(MainGameView.mainView, "dianChi");
		assertNotNull(dianChi);
		Device.frames(1);
		for (int step = 1; step <= 5; step++) {
			// lastTime is set 10 s back, so the next frame advances stateTime by one, from 1 up to
			// 5.
			Device.set(dianChi, "lastTime", System.currentTimeMillis() - 10000);
			Device.frames(1);
			assertEquals(step, Device.get(dianChi, "stateTime"));
		}
		// The bitmaps are compared by identity: after five steps the drawn bitmap is yeShiBit2,
		// and after the walk stateTime is 0 and it is yeShiBit1.
		assertTrue(Device.get(dianChi, "yeShiBit") == Device.get(dianChi, "yeShiBit2"));
		walk(0, 110, 30);
		walk(200, 0, 60);
		assertEquals(0, Device.get(dianChi, "stateTime"));
		assertTrue(Device.get(dianChi, "yeShiBit") == Device.get(dianChi, "yeShiBit1"));
	}

	@Test
	public void tiltMovesTheSquare() throws Exception {
		start("caoZuo{2}music{2}guanQia{1}");
		openLevel(1);
		// The sensor's y drives the square's x, and a reading of 3 moves it 30 pixels in 10
		// frames; the sensor's x drives the square's y.
		Device.tilt(0, 3);
		Device.frames(10);
		assertEquals(190, actor().x, 0.01);
		assertEquals(160, actor().y, 0.01);
		// A reading of (2, 0.5) moves y by 20 and leaves x at 190.
		Device.tilt(2, 0.5f);
		Device.frames(10);
		assertEquals(190, actor().x, 0.01);
		assertEquals(180, actor().y, 0.01);
		// leaving the level takes its tilt listener away
		Device.tap(1835, 85);
		SensorManager sm = (SensorManager) org.robolectric.RuntimeEnvironment.getApplication()
				.getSystemService(Context.SENSOR_SERVICE);
		assertTrue(shadowOf(sm).getListeners().isEmpty());
	}

	@Test
	public void musicLoopsWhileALevelPlaysAndIsReleasedAfter() throws Exception {
		start("caoZuo{1}music{1}guanQia{1}");
		openLevel(1);
		MediaPlayer media = MainGameView.mainView.media;
		// With music{1} the level's player plays in a loop; leaving the level releases it, as its
		// END state shows.
		assertTrue(media.isPlaying());
		assertTrue(media.isLooping());
		Device.tap(1835, 85);
		assertEquals(4, state());
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(media).getState());
	}
}
