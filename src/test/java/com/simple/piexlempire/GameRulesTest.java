/*
 * Checks how MapJieXi reads map text and how SetRead reads settings text. It then plays level 1 to
 * check that the 30-pixel square stops at walls and returns to its start when it dies. It also
 * checks that reaching a goal leaves the unlocked level unchanged unless it is the newest one
 * below 12. The text tests need only a mounted card; the play test starts the whole app through
 * Device.
 */
package com.simple.piexlempire;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.simple.piexlempire.actor.Actor1;
import com.simple.piexlempire.gameview.GuanQiaView;
import com.simple.piexlempire.gameview.MainGameView;
import com.simple.piexlempire.map.MoveWall2;
import com.simple.piexlempire.map.SendWall;
import com.simple.piexlempire.tools.FileUtils;
import com.simple.piexlempire.tools.MapJieXi;
import com.simple.piexlempire.tools.MapList;
import com.simple.piexlempire.tools.SetRead;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

/** The rules that play rests on: the map text, the settings text, collisions, the square. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
public class GameRulesTest {
	@Rule
	public TemporaryFolder sd = new TemporaryFolder();

	/**
	 * Writes under simpleGM on the card, then reads back with a path inside simpleGM. true selects
	 * a file on the card, while built-in levels are read by number with false.
	 */
	private static MapList write(String text) {
		FileUtils.write("simpleGM/map/t.map", text, false);
		return MapJieXi.read("map/t.map", true);
	}

	@Test
	public void mapTextSectionsAndErrors() throws Exception {
		// Device.start is not called here, so the card is mounted and the map folder made by hand.
		ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
		ShadowEnvironment.setExternalStorageDirectory(sd.getRoot().toPath());
		new File(sd.getRoot(), "simpleGM/map").mkdirs();

		MapList m = write("size{2500·2500}wall{3·4,5·4}actorPosition{160·210}wall2{1·2}zhongDian{9·9}"
				+ "moveWall2{2·3·2·6}fuHuoWall{4·4}sendWall{1·1·8·8}nengLiang{7·7}youXiMoShi{2}");
		assertEquals(2, m.walls.size());
		assertEquals(5, m.walls.get(1).x);
		assertEquals(4, m.walls.get(1).y);
		assertArrayEquals(new int[] { 160, 210 }, m.actor);
		assertEquals(1, m.wall2s.get(0).x);
		assertEquals(9, m.zhongDians.get(0).y);
		MoveWall2 mw = m.moveWall2s.get(0);
		// Moving-wall cells are stored as pixels, 50 per cell: cell 2 gives x 100 and cell 6 gives
		// y2 300, while getY2 turns it back into 6.
		assertEquals(100, mw.x);
		assertEquals(300, mw.y2);
		assertEquals(6, mw.getY2());
		assertEquals(4, m.fuHuoWalls.get(0).x);
		SendWall s = m.sendWalls.get(0);
		assertEquals(1, s.x);
		assertEquals(8, s.x2);
		assertEquals(7, m.nengLiangs.get(0).y);
		assertEquals(2, m.youXiMoShi);

		// Missing sections stay null rather than empty, and youXiMoShi defaults to 1.
		m = write("size{2500·2500}actorPosition{10·10}");
		assertNull(m.walls);
		assertNull(m.sendWalls);
		assertEquals(1, m.youXiMoShi);

		assertNull(MapJieXi.read("map/none.map", true));
		// Bad text fails by throwing rather than by returning null: a missing actorPosition, an
		// empty number and an unclosed brace each throw.
		assertThrows(NullPointerException.class, () -> write("size{2500·2500}wall{1·1}"));
		assertThrows(NumberFormatException.class, () -> write("wall{}actorPosition{10·10}"));
		assertThrows(StringIndexOutOfBoundsException.class, () -> write("actorPosition{10·10"));
	}

	@Test
	public void settingsTextKeysMayBeMissing() {
		String all = "caoZuo{2}music{1}guanQia{7}";
		assertEquals("1", SetRead.readMusic(all));
		assertEquals(2, SetRead.readCaoZuo(all));
		assertEquals(7, SetRead.readGuanQia(all));
		// A missing key reads as null for music and as -1 for the other two, and null text does
		// the same.
		assertNull(SetRead.readMusic("caoZuo{1}"));
		assertEquals(-1, SetRead.readCaoZuo("music{1}"));
		assertEquals(-1, SetRead.readGuanQia(null));
	}

	/** Puts the square at (x, y), sends it (dx, dy) and plays frames. */
	private static Actor1 push(float x, float y, float dx, float dy) {
		Actor1 a = MainGameView.mainView.actor1;
		a.x = x;
		a.y = y;
		// The 15 aims the move at the centre of the 30-pixel square, so it travels exactly dx, dy
		// unless a wall stops it.
		a.setMove(x + dx + 15, y + dy + 15);
		Device.frames(30);
		return a;
	}

	@Test
	public void levelsWallsSquareAndUnlock() throws Exception {
		Device.start(sd.getRoot());
		for (int i = 1; i <= 12; i++) {
			MapList m = MapJieXi.read("" + i, false);
			assertNotNull("level " + i, m.actor);
			assertNotNull("level " + i, m.zhongDians);
		}
		MainGameView.mainView.load("1", false);
		// load is called directly, so the play state is set by hand before frames are drawn.
		MainSurfaceView.mainSurfaceView.stateView = 2;
		// level 1 has walls at cells (6, 2..4): x 300..350, y 100..250
		assertEquals(270, push(200, 160, 100, 0).x, 0.01);
		assertEquals(350, push(400, 160, -100, 0).x, 0.01);
		// The vertical case works the same way: 100 - 30 = 70 from above, and 250 from below.
		assertEquals(70, push(310, 20, 0, 100).y, 0.01);
		assertEquals(250, push(310, 300, 0, -100).y, 0.01);

		Actor1 a = push(160, 160, 40, 30);
		assertEquals(200, a.x, 0.01);
		assertEquals(190, a.y, 0.01);
		// left and up it stops short of the tap as well, not a step past it
		push(400, 400, -30, -10);
		assertEquals(370.97, a.x, 0.01);
		assertEquals(390.32, a.y, 0.01);
		a.setMove(500, 500);
		a.dead();
		// dead sends the square back to the level's start at (160, 160), despite the pending move.
		Device.frames(5);
		assertEquals(160, a.x, 0.01);
		assertEquals(160, a.y, 0.01);

		// the goal unlocks only from the newest open level, and never past 12
		GuanQiaView.guanQiaView.butManager.num = 12;
		FileUtils.write("simpleGM/set.txt", "caoZuo{1}music{2}guanQia{12}", false);
		MainGameView.mainView.load("12", false);
		push(1200, 160, 0, 0);
		assertEquals(1, Device.get(MainGameView.mainView, "dialogFlag"));
		// set.txt is unchanged because guanQia is already 12.
		assertEquals("caoZuo{1}music{2}guanQia{12}", FileUtils.read("set.txt"));
		MainGameView.mainView.load("1", false);
		push(510, 160, 0, 0);
		assertEquals(1, Device.get(MainGameView.mainView, "dialogFlag"));
		// Reaching the goal of level 1, an older level, leaves num at 12.
		assertEquals(12, GuanQiaView.guanQiaView.butManager.num);
	}
}
