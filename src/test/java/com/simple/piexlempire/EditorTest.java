/*
 * Runs the map editor through screen taps, with each map cell 50 pixels square, so cell (c, r) is
 * tapped at c * 50 + 25, r * 50 + 25. The first test builds one of each object, deletes one and
 * saves under two names. The second writes SAVED to the card, opens it, edits and saves it, then
 * plays it. After each step the test reads the screen state from stateView.
 */
package com.simple.piexlempire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import com.simple.piexlempire.gameview.MainGameView;
import com.simple.piexlempire.gameview.MakeMapView;
import com.simple.piexlempire.modules.ButtonManager;
import com.simple.piexlempire.tools.FileUtils;
import com.velsaza.test.Lable;
import com.velsaza.test.ViewList;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The map editor, saved maps opened again, and saved maps played. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {
	@Rule
	public TemporaryFolder sd = new TemporaryFolder();

	/**
	 * Must match saveMap byte for byte, section order and separators included, since both tests
	 * compare whole strings.
	 */
	private static final String SAVED = "size{2500·2500}actorPosition{1010·110}wall2{13·2}zhongDian{14·2}"
			+ "moveWall2{15·2·15·6}fuHuoWall{16·2}sendWall{17·2·17·6}nengLiang{18·2}youXiMoShi{2}";

	private static int state() {
		return MainSurfaceView.mainSurfaceView.stateView;
	}

	/** Picks build-menu item k, then taps each cell (x, y) given. */
	private static void build(int k, int... cells) {
		Device.tap(110, 550);
		// Menu items sit 110 pixels apart from x 320, so item 3 is tapped at x 650.
		Device.tap(320 + 110 * k, 550);
		for (int i = 0; i < cells.length; i += 2) {
			Device.tap(cells[i] * 50 + 25, cells[i + 1] * 50 + 25);
		}
	}

	/** Taps the map-list item whose text is name. */
	private static void pick(String name) throws Exception {
		// butManager is private, so it is read by reflection; rows start at y 285 and are 110
		// apart.
		ViewList list = ((ButtonManager) Device.get(com.simple.piexlempire.gameview.OpenMapView.openMapView,
				"butManager")).mapList;
		for (int i = 0; i < list.getsize(); i++) {
			if (((Lable) list.getItem(i)).text.equals(name)) {
				Device.tap(960, 285 + 110 * i);
				return;
			}
		}
		throw new AssertionError(name + " not listed");
	}

	@Test
	public void placeDeleteSwitchModeAndSave() throws Exception {
		Device.start(sd.getRoot());
		Device.tap(960, 795);
		assertEquals(3, state());
		Device.tap(12 * 50 + 25, 2 * 50 + 25);
		build(1, 13, 2);
		build(2, 14, 2);
		build(3, 15, 2, 15, 6);
		build(4, 16, 2);
		build(5, 17, 2, 17, 6);
		build(6, 18, 2);
		ButtonManager bm = (ButtonManager) Device.get(MakeMapView.makeMapView, "butManager");
		assertEquals(0xFFFFD700, ((Lable) bm.viewList.getItem(3)).bmp.getPixel(50, 50));
		assertEquals(0xFF8B0000, ((Lable) bm.addList.getItem(3)).bmp.getPixel(50, 50));
		Device.tap(110, 440);
		Device.tap(20 * 50 + 25, 2 * 50 + 25);
		Device.frames(1);
		assertEquals(Color.RED, Device.screen.getPixel(15 * 50 + 25, 6 * 50 + 25));
		assertEquals(Color.BLACK, Device.screen.getPixel(12 * 50 + 25, 2 * 50 + 25));

		Device.tap(1835, 245);
		Device.tap(12 * 50 + 25, 2 * 50 + 25);
		// A cell tap between the two taps on (1835, 245) removes what stands there, as the second
		// test shows for wall2{13·2}.
		Device.tap(1835, 245);
		Device.tap(110, 660);
		Device.tap(110, 220);
		Device.type("m1");
		assertEquals(SAVED, FileUtils.read("map/m1.map"));
		// Tapping (110, 660) again turns youXiMoShi from 2 back to 1, which the second save shows.
		Device.tap(110, 660);
		Device.tap(110, 220);
		// An empty name still saves, as a file named .map.
		Device.type("");
		assertTrue(FileUtils.read("map/.map").endsWith("youXiMoShi{1}"));
		Device.tap(1835, 85);
		assertEquals(1, state());
	}

	@Test
	public void openChangeAndSaveAgainThenPlay() throws Exception {
		Device.start(sd.getRoot());
		// write takes a path from the card's root, while FileUtils.read takes one inside simpleGM.
		FileUtils.write("simpleGM/map/m1.map", SAVED, false);
		Device.tap(960, 795);
		Device.tap(110, 330);
		assertEquals(6, state());
		Device.tap(1835, 85);
		assertEquals(3, state());
		Device.tap(110, 330);
		pick("m1.map");
		assertEquals(3, state());
		// Opening the map and saving it unchanged gives back the same text.
		assertEquals(SAVED, MakeMapView.makeMapView.saveMap());
		// the opened square holds its own cell, and cell 0,0 is free
		Device.tap(20 * 50 + 25, 2 * 50 + 25);
		Device.tap(25, 25);
		String opened = SAVED.replace("actorPosition", "wall{0·0}actorPosition");
		assertEquals(opened, MakeMapView.makeMapView.saveMap());
		Device.tap(1835, 245);
		Device.tap(13 * 50 + 25, 2 * 50 + 25);
		Device.tap(1835, 245);
		Device.tap(110, 220);
		Device.type("m1");
		assertEquals(opened.replace("wall2{13·2}", ""), FileUtils.read("map/m1.map"));
		// Saving under an existing name overwrites that file, and no .map file appears.
		assertFalse(new File(sd.getRoot(), "simpleGM/map/.map").exists());

		Device.tap(1835, 85);
		Device.tap(960, 540);
		Device.tap(210, 85);
		assertEquals(5, state());
		Device.tap(1835, 85);
		assertEquals(4, state());
		Device.tap(210, 85);
		pick("m1.map");
		assertEquals(2, state());
		Device.frames(1);
		// This uses 1.5 screen pixels per world pixel, as PlayTest's walk does, so the tap sends
		// the square 285 world pixels left; 80 frames later dialogFlag is 1.
		Device.tap(960 - 1.5f * 285, 540);
		Device.frames(80);
		assertEquals(1, Device.get(MainGameView.mainView, "dialogFlag"));
	}
}
