/*
 * Robolectric tests of the tool, BitmapRegion, SQLHelper and Vec2 helpers. Asset reads go through
 * the AssetManager held in Screen7e.am, which each test that reads assets sets first. Files are
 * written under Screen7e.FILE_SD and into a JUnit temporary folder. The SQLite test checks how
 * rows are numbered, inserted and deleted by their sort column, then adds and drops columns.
 */
package com.velsaza.test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Environment;

import com.velsaza.test.tools.BitmapRegion;
import com.velsaza.test.tools.SQLHelper;
import com.velsaza.test.tools.Vec2;
import com.velsaza.test.tools.tool;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** tool, BitmapRegion, SQLHelper and Vec2. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ToolsTest {
	/**
	 * A fresh directory for each test, holding the copied files and the database files.
	 */
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	@Test
	public void bitmapsFromAssetsScaledTurnedAndCut() {
		// tool reads assets through this static field, so it must be set before any loadbitmap or
		// readwb call.
		Screen7e.am = RuntimeEnvironment.getApplication().getAssets();
		// bar_bg.png is 300x100, as the rotation below also shows; the three-argument load scales
		// it, and a missing asset gives null.
		Bitmap b = tool.loadbitmap("bar_bg.png");
		assertEquals(300, b.getWidth());
		assertEquals(30, tool.loadbitmap("bar_bg.png", 30, 10).getWidth());
		assertEquals(null, tool.loadbitmap("none.png"));
		Bitmap s = tool.ScaleTo(b, 150, 200);
		assertEquals(150, s.getWidth());
		assertEquals(200, s.getHeight());
		// A zero target size returns the very same bitmap object.
		assertTrue(tool.ScaleTo(b, 0, 10) == b);
		// Scale multiplies the size: a width of 300 times 2 gives 600.
		assertEquals(600, tool.Scale(b, 2, 1).getWidth());
		// Turning by 90 degrees swaps the sides, so 300x100 becomes 100x300.
		Bitmap r = tool.rotateToFit(b, 90);
		assertEquals(100, r.getWidth());
		assertEquals(300, r.getHeight());
		// The distance from (0,0) to (3,4) is 5.
		assertEquals(5.0, tool.cd(0, 0, 3, 4), 1e-9);

		Bitmap src = Bitmap.createBitmap(64, 32, Bitmap.Config.ARGB_8888);
		src.setPixel(48, 16, Color.RED);
		// 64x32 cut into 16x16 blocks gives 4 x 2 = 8 blocks, row by row; the red pixel at (48,16)
		// is the origin of block 1*4 + 3 = 7.
		Bitmap[] blocks = BitmapRegion.splitwh(src, 16, 16);
		assertEquals(8, blocks.length);
		assertEquals(Color.RED, blocks[7].getPixel(0, 0));
		// 3 columns by 2 rows; 64/3 truncates to a width of 21, and (48,16) falls in tile 5, which
		// starts at (42,16), so the pixel sits at (6,0).
		Bitmap[] tiles = BitmapRegion.split(src, 3, 2);
		assertEquals(6, tiles.length);
		assertEquals(21, tiles[0].getWidth());
		assertEquals(Color.RED, tiles[5].getPixel(6, 0));
		// Indexed [row][column]: with 16x16 tiles, (48,16) is the origin of grid[1][3].
		Bitmap[][] grid = BitmapRegion.split2d(src, 4, 2);
		assertEquals(Color.RED, grid[1][3].getPixel(0, 0));
		// A region cut at (40,10) moves (48,16) to (8,6).
		assertEquals(Color.RED, BitmapRegion.region(src, 40, 10, 10, 10).getPixel(8, 6));
		assertEquals(5, BitmapRegion.region(src, 5, 7).getWidth());
		// whole blocks only where the size is no multiple of the block
		Bitmap odd = Bitmap.createBitmap(70, 40, Bitmap.Config.ARGB_8888);
		odd.setPixel(48, 16, Color.RED);
		// 70x40 still gives 4x2 blocks, with the leftover 6 and 8 px dropped, so the indices match
		// the 64x32 case.
		blocks = BitmapRegion.splitwh(odd, 16, 16);
		assertEquals(8, blocks.length);
		assertEquals(Color.RED, blocks[7].getPixel(0, 0));
	}

	@Test
	public void keyValueTextAndTextFiles() throws Exception {
		// putkey appends "key=value;\n"; putting a key that already exists replaces its value in
		// place.
		String s = tool.putkey("", "hp", "10");
		assertEquals("hp=10;\n", s);
		s = tool.putkey(s, "hp", "7");
		assertEquals("7", tool.getkey(s, "hp", "none"));
		assertEquals("none", tool.getkey(s, "mp", "none"));
		// putkeys writes "key:a,b;"; getkeys splits it back into strings, and str2int converts
		// each one.
		s = tool.putkeys(s, "pos", new Object[] { 3, 4 });
		assertArrayEquals(new String[] { "3", "4" }, tool.getkeys(s, "pos", null));
		assertArrayEquals(new int[] { 3, 4 }, tool.str2int(tool.getkeys(s, "pos", null)));
		// putitem wraps its value in braces, so '=' and ';' inside it survive the round trip.
		s = tool.putitem(s, "name", "a=b;c");
		assertEquals("a=b;c", tool.getitem(s, "name", null));
		assertEquals("hp=7;\npos:3,4;\nname{a=b;c}\n", s);
		// An absent key gives an empty string.
		assertEquals("", tool.getsubstr(s, "zz", ";", 0));
		// a key that stands inside another entry is a key of its own
		String t = tool.putkey("ab=1;\n", "b", "5");
		assertEquals("ab=1;\nb=5;\n", t);
		assertEquals("5", tool.getkey(t, "b", "none"));
		assertEquals("none", tool.getkey("ab=1;\n", "b", "none"));
		// An entry that cannot be parsed becomes 0 instead of throwing.
		assertArrayEquals(new float[] { 1.5f, 0 }, tool.str2float(new String[] { "1.5", "x" }), 0);
		// Replaces the half-open range [2,4), "cd", with "XY".
		assertEquals("abXYef", tool.replace_str("abcdef", 2, 4, "XY"));

		Screen7e.am = RuntimeEnvironment.getApplication().getAssets();
		// Read as text, the asset starts with the PNG signature, whose first byte shows as the
		// replacement character.
		assertTrue(tool.readwb("map/wall.png").startsWith("\uFFFDPNG"));
		File sd = new File(Screen7e.FILE_SD);
		// The relative path is resolved under Screen7e.FILE_SD; one reader takes that relative
		// path and the other the full path.
		tool.writewb("a=1;", "notes/t.txt");
		assertEquals("a=1;", tool.readwbsd("notes/t.txt"));
		assertEquals("a=1;", tool.readwbfile(Screen7e.FILE_SD + "/notes/t.txt"));
		File copy = dir.newFile("copy.png");
		tool.copyBigDataToSD(copy.getPath(), "map/wall.png");
		File copy2 = dir.newFile("copy2.png");
		// The stream copy of the copied asset must come out the same length, and that length must
		// be nonzero.
		tool.fileChannelCopy(new java.io.FileInputStream(copy), copy2);
		assertEquals(copy.length(), copy2.length());
		assertTrue(copy.length() > 0);
		// Removes the note written outside the temporary folder; a true result also shows it was
		// at that path.
		assertTrue(new File(sd, "notes/t.txt").delete());
	}

	@Test
	public void sqlHelperTablesRowsAndSortedIds() throws Exception {
		SQLHelper db = new SQLHelper();
		db.setsql_File(dir.getRoot() + "/t.db");
		db.addtable("items");
		db.addtable("other");
		assertTrue(db.getAllTable().contains("items"));
		assertTrue(db.getAllTable().contains("other"));
		db.deleteTable("other");
		assertFalse(db.getAllTable().contains("other"));
		// the first table is listed too
		SQLHelper plain = new SQLHelper();
		// NO_LOCALIZED_COLLATORS keeps SQLite from creating android_metadata, so the list holds
		// exactly the one table.
		plain.setsql(SQLiteDatabase.openDatabase(dir.getRoot() + "/p.db", null,
				SQLiteDatabase.CREATE_IF_NECESSARY | SQLiteDatabase.NO_LOCALIZED_COLLATORS));
		plain.addtable("only");
		assertEquals("[only]", plain.getAllTable().toString());

		// Rows hold a name, an infom text, a number and a sort id; getItem and getLine take that
		// id.
		db.addItem("items", new Object[] { "a", "x", 1, 1 });
		db.addItem("items", new Object[] { "b", "y", 2, 2 });
		db.addItem("items", new Object[] { "c", "z", 3, 3 });
		// Inserting n with id 2 moves b and c up to ids 3 and 4.
		db.insertItem_sort("items", 1, new Object[] { "n", "w", 9, 2 });
		assertEquals(4, db.getItemcount("items"));
		assertEquals("n", db.getItem("items", 2, 0));
		assertEquals("c", db.getItem("items", 4, 0));
		assertArrayEquals(new Object[] { "b", "y", 2, 3 }, db.getLine("items", 3));
		// Looks up the row whose name is n and reads its column 2, which is 9.
		assertEquals(9, db.getItem("items", "name", "n", 2));
		assertArrayEquals(new Object[] { "a", "x", 1, 1 }, db.getLine("items", "infom", "x"));

		// Deleting id 2 closes the gap, so b and c go back to ids 2 and 3; the next two deletes
		// remove c by id and a by name.
		db.deleteItem_sort("items", 2);
		assertEquals("b", db.getItem("items", 2, 0));
		assertEquals("c", db.getItem("items", 3, 0));
		db.deleteItem("items", 3);
		db.deleteItem("items", "name", "a");
		assertEquals(1, db.getAllItem("items").size());

		db.addColumn("items", "score", "real");
		// a new connection, as SQLite's cached select * still has the old columns
		db.setsql_File(dir.getRoot() + "/t.db");
		// The new real column reads back as a Float, which is why the expected array holds 1.5f.
		db.addItem("items", new Object[] { "d", null, 4, 3, 1.5 });
		assertArrayEquals(new Object[] { "d", null, 4, 3, 1.5f }, db.getLine("items", 3));
		db.DeleteColumn("items", "infom");
		db.setsql_File(dir.getRoot() + "/t.db");
		// With infom dropped, the second row is d without its null.
		assertArrayEquals(new Object[] { "d", 4, 3, 1.5f }, db.getAllItem("items").get(1));

		Vec2 v = new Vec2(1, 2);
		// offest adds to both coordinates: (1,2) + (3,-1) = (4,1); set then replaces them.
		v.offest(3, -1);
		assertEquals(4, v.x, 0);
		assertEquals(1, v.y, 0);
		v.set(0, 5);
		assertEquals(5, v.y, 0);
	}
}
