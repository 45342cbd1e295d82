/*
 * Builds each control of the com.velsaza.test library by hand and places it on a 1920 by 1080
 * bitmap canvas. It drives each control with events from ScreenHostTest's event and tap, then
 * checks pixels, fields and the calls that listeners append to calls. Frame-based controls advance
 * on each Draw or poi call, so the loop counts in the tests stand for time.
 */
package com.velsaza.test;

import static com.velsaza.test.ScreenHostTest.event;
import static com.velsaza.test.ScreenHostTest.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;

import com.velsaza.test.actors.Actor;
import com.velsaza.test.tools.Vec2;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The controls, as a program places and touches them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ControlsTest {
	final Bitmap bmp = Bitmap.createBitmap(1920, 1080, Bitmap.Config.ARGB_8888);
	final Canvas canvas = new Canvas(bmp);
	/**
	 * Listeners append to this list in order, and later assertions compare its whole text, so its
	 * contents carry over within a test.
	 */
	final List<String> calls = new ArrayList<>();

	@Before
	public void host() {
		ScreenHostTest.screen();
	}

	static Bitmap solid(int w, int h, int color) {
		Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		b.eraseColor(color);
		return b;
	}

	@Test
	public void buttonImageAndNumberImage() {
		Button b = new Button();
		b.setposition(10, 10);
		b.setsize(100, 50);
		b.setclick(new Button.ClickListener() {
			public boolean down() { calls.add("down"); return true; }
			public boolean up() { calls.add("up"); return false; }
		});
		// down and up hand back the listener's own result; a release at x 200, outside the
		// 100-wide box at 10, calls nothing.
		assertTrue(b.touch(event(MotionEvent.ACTION_DOWN, 20, 20)));
		assertFalse(b.touch(event(MotionEvent.ACTION_UP, 20, 20)));
		assertFalse(b.touch(event(MotionEvent.ACTION_UP, 200, 20)));
		assertEquals("[down, up]", calls.toString());

		Image im = new Image();
		im.setposition(100, 100);
		im.setsize(40, 40);
		im.setbitmap(solid(10, 10, Color.GREEN), Image.Type.fit);
		assertEquals(10, im.w, 0);
		im.setsize(40, 20);
		// scale uses the size set just before it, giving a 40 by 20 bitmap.
		im.setbitmap(solid(10, 10, Color.RED), Image.Type.scale);
		assertEquals(40, im.bmp.getWidth());
		assertEquals(20, im.bmp.getHeight());
		im.Draw(canvas);
		// The box spans x 100 to 140, so x 135 is inside and x 145 is not.
		assertEquals(Color.RED, bmp.getPixel(135, 115));
		assertEquals(0, bmp.getPixel(145, 115));
		im.setangle(90);
		bmp.eraseColor(0);
		im.Draw(canvas);
		// Turned 90 degrees about its centre (120, 110), the 40 by 20 box covers x 110 to 130 and
		// y 90 to 130.
		assertEquals(Color.RED, bmp.getPixel(120, 100));
		im.setclick(() -> calls.add("image"));
		assertFalse(im.touch(event(MotionEvent.ACTION_DOWN, 110, 110)));
		// Only the release clicks; the press returns false.
		assertTrue(im.touch(event(MotionEvent.ACTION_UP, 110, 110)));
		assertEquals("image", calls.get(2));

		Bitmap strip = Bitmap.createBitmap(100, 10, Bitmap.Config.ARGB_8888);
		for (int d = 0; d < 10; d++)
			new Canvas(strip).clipRect(d * 10, 0, d * 10 + 10, 10);
		// These are ten 10 by 10 digit cells, with digit d filled in red 20 * d, so the colour of
		// a pixel shows which digit was drawn.
		for (int d = 0; d < 10; d++)
			for (int x = 0; x < 10; x++)
				for (int y = 0; y < 10; y++)
					strip.setPixel(d * 10 + x, y, Color.rgb(d * 20, 0, 0));
		NumberImage n = new NumberImage(strip);
		n.setposition(0, 500);
		n.setnumber("3071");
		bmp.eraseColor(0);
		n.Draw(canvas);
		// The digits of 3071 sit 10 pixels apart: x 5 shows 3 (red 60), x 25 shows 7 (red 140) and
		// x 35 shows 1 (red 20).
		assertEquals(Color.rgb(60, 0, 0), bmp.getPixel(5, 505));
		assertEquals(Color.rgb(140, 0, 0), bmp.getPixel(25, 505));
		assertEquals(Color.rgb(20, 0, 0), bmp.getPixel(35, 505));
		n.setlinecount(2);
		bmp.eraseColor(0);
		n.Draw(canvas);
		// With two digits a line, the second line, 10 pixels lower, starts with 7.
		assertEquals(Color.rgb(140, 0, 0), bmp.getPixel(5, 515));
	}

	@Test
	public void animationGifPlayerAndActor() {
		Animation a = new Animation(0, 0, 10, 10);
		a.setbitmaps(new Bitmap[] { solid(1, 1, Color.RED), solid(1, 1, Color.GREEN), solid(1, 1, Color.BLUE) });
		a.setT(40);
		a.start();
		int[] seen = new int[6];
		for (int i = 0; i < 6; i++) {
			// At 20 ms a Draw and T = 40, the frame advances every second Draw and reaches 2 on
			// the fourth. The sixth Draw finds no next frame and, without loop, stops playing.
			a.Draw(canvas);
			seen[i] = a.frame;
		}
		assertArrayEquals(new int[] { 0, 1, 1, 2, 2, 2 }, seen);
		assertFalse(a.playing);
		a.Draw(canvas);
		// The stopped animation still draws its last bitmap, stretched over the 10 by 10 box.
		assertEquals(Color.BLUE, bmp.getPixel(5, 5));
		a.reset();
		a.setloop(true);
		a.start();
		for (int i = 0; i < 6; i++)
			a.Draw(canvas);
		// While looping, six Draws advance the frame three times: 0 to 1, 1 to 2, and back to 0.
		assertEquals(0, a.frame);
		a.pause();
		a.Draw(canvas);
		a.Draw(canvas);
		assertEquals(0, a.frame);

		GifPlayer gif = new GifPlayer(0, 0, 10, 10);
		gif.Draw(canvas);
		gif.Draw(canvas);
		// GifPlayer keeps the same clock of 20 ms per Draw.
		assertEquals(40, gif.giftime);

		int[] attacks = { 0 };
		Actor actor = new Actor(10, 10) {
			@Override
			public void attack() { attacks[0]++; }
		};
		Bitmap[] frames = { solid(1, 1, Color.RED), solid(1, 1, Color.GREEN) };
		actor.setmoveBitmaps(new Bitmap[][] { frames, frames, frames, frames }, 20);
		actor.setspeed(5);
		actor.fx = 1;
		actor.atk_time = 40;
		actor.start();
		actor.poi();
		actor.poi();
		actor.poi();
		// Three poi calls leave y at 15 and call attack once; after stop, poi leaves y alone.
		assertEquals(15, actor.y, 0.01);
		assertEquals(1, attacks[0]);
		actor.Draw(canvas);
		actor.stop();
		actor.poi();
		assertEquals(15, actor.y, 0.01);
	}

	@Test
	public void switchesAndBars() {
		Switch sw = new Switch(0, 0, 100, 100);
		sw.setbitmap_on(solid(10, 10, Color.GREEN));
		sw.setbitmap_off(solid(10, 10, Color.GRAY));
		sw.setSlideChangeListener(on -> calls.add("switch " + on));
		tap(sw, 50, 50);
		// A tap outside the 100 by 100 box is ignored, so only the two taps inside are recorded.
		tap(sw, 150, 50);
		sw.Draw(canvas);
		// When the switch is on, its on bitmap is stretched over the whole box.
		assertEquals(Color.GREEN, bmp.getPixel(90, 90));
		tap(sw, 50, 50);
		assertFalse(sw.getstate());

		SlideSwitch ss = new SlideSwitch();
		ss.setposition(0, 200);
		ss.setbitmap_bg(solid(300, 100, Color.GREEN), solid(300, 100, Color.GRAY));
		ss.setbitmap_slide(solid(100, 100, Color.BLACK));
		ss.setSlideChangeListener(on -> calls.add("slide " + on));
		tap(ss, 150, 250);
		assertTrue(ss.getstate());
		for (int i = 0; i < 10; i++)
			ss.Draw(canvas);
		// Ten Draws slide the 100-wide knob to x 200, the right end of the 300-wide background.
		assertEquals(200, ss.im_slide.x, 0.01);
		assertEquals(Color.GREEN, bmp.getPixel(100, 250));
		assertEquals(Color.BLACK, bmp.getPixel(250, 250));
		assertEquals("[switch true, switch false, slide true]", calls.toString());

		progress p = new progress(0, 400, 200, 20);
		p.setmax(100);
		p.setindex(30);
		p.setbitmap(solid(1, 1, Color.BLUE));
		p.setbgbitmap(solid(1, 1, Color.GRAY));
		p.Draw(canvas);
		// A value of 30 out of 100 on a 200-wide bar fills x 0 to 60.
		assertEquals(Color.BLUE, bmp.getPixel(50, 410));
		assertEquals(Color.GRAY, bmp.getPixel(70, 410));
		p.reversal(true);
		p.Draw(canvas);
		// Reversed, the fill runs from the right, covering x 140 to 200.
		assertEquals(Color.BLUE, bmp.getPixel(150, 410));

		seek s = new seek(100, 600, 400, 20);
		s.setmax(50);
		s.setseeklistener(new seek.Seeklistener() {
			public void startseek() { calls.add("start"); }
			public void stopseek(int to) { calls.add("stop " + to); }
			public void seeking(int index) { calls.add("seeking " + index); }
		});
		s.touch(event(MotionEvent.ACTION_DOWN, 300, 610));
		// The index is (x - 100) / 400 * 50, so x 300 gives 25.
		assertEquals(25, s.getindex());
		s.touch(event(MotionEvent.ACTION_MOVE, 700, 900));
		// A move past the end clamps to 50, even when it is below the bar. The release at x 0
		// clamps to 0 and ends the drag, so the later move changes nothing.
		assertEquals(50, s.getindex());
		s.touch(event(MotionEvent.ACTION_UP, 0, 610));
		assertEquals(0, s.getindex());
		s.touch(event(MotionEvent.ACTION_MOVE, 300, 610));
		assertEquals(0, s.getindex());
		// The first three entries belong to the switches, and the press reports no seeking.
		assertEquals("[start, seeking 50, stop 0]", calls.subList(3, calls.size()).toString());

		// without a listener the drag ends on release too
		seek quiet = new seek(100, 600, 400, 20);
		quiet.setmax(50);
		tap(quiet, 300, 610);
		quiet.touch(event(MotionEvent.ACTION_DOWN, 500, 900));
		// A press below the bar is ignored, so the index keeps the 25 from the tap.
		assertEquals(25, quiet.getindex());
	}

	@Test
	public void rockerReportsAngleAndDistance() {
		Rocker r = new Rocker(100, 100, 200, 200);
		r.setbitmap_back(solid(10, 10, Color.GRAY));
		r.setbitmap_center(solid(50, 50, Color.BLACK));
		r.setrealcenter(new Vec2(200, 200));
		r.setdist_off(400);
		r.setMoveLinsener(new Rocker.MoveListener() {
			public void moving(float angle, float dist) { calls.add(String.format("move %.2f %.0f", angle, dist)); }
			public void startmove(float angle, float dist) { calls.add(String.format("start %.2f %.0f", angle, dist)); }
			public void stopmove(float angle, float dist) { calls.add(String.format("stop %.2f %.0f", angle, dist)); }
		});
		r.touch(event(MotionEvent.ACTION_DOWN, 200, 250));
		r.touch(event(MotionEvent.ACTION_MOVE, 250, 200));
		r.touch(event(MotionEvent.ACTION_MOVE, 200, 150));
		r.touch(event(MotionEvent.ACTION_UP, 150, 200));
		// Angles run from straight down (0) toward +x: right is pi/2, up is pi and left is 3pi/2,
		// each 50 from the centre (200, 200).
		assertEquals("[start 0.00 50, move 1.57 50, move 3.14 50, stop 4.71 50]", calls.toString());
		r.Draw(canvas);

		calls.clear();
		r.setdist_off(0);
		r.touch(event(MotionEvent.ACTION_DOWN, 200, 320));
		r.touch(event(MotionEvent.ACTION_UP, 200, 320));
		// With dist_off 0, a press 120 from the centre is reported as it is, and the stick does
		// not move.
		assertEquals("[start 0.00 120, stop 0.00 120]", calls.toString());
		assertEquals(100, r.y, 0.01);

		calls.clear();
		r.setdist_off(400);
		r.touch(event(MotionEvent.ACTION_DOWN, 500, 200));
		r.touch(event(MotionEvent.ACTION_UP, 500, 200));
		assertEquals(300, r.x, 0.01);
		// With dist_off 400, the press at x 500 pulls the box right to x 300. Its centre is then
		// 400 and the release is 100 away, while the press was reported at 300.
		assertEquals("[start 1.57 300, stop 1.57 100]", calls.toString());

		calls.clear();
		r.setdist_off(0);
		// A press 1300 pixels off with dist_off 0 reports nothing.
		r.touch(event(MotionEvent.ACTION_DOWN, 1500, 200));
		assertEquals("[]", calls.toString());

		// a second finger takes the stick and moves it
		r.touch(fingers(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 400, 250));
		r.touch(fingers(MotionEvent.ACTION_MOVE, 450, 200));
		// The second finger is measured from the moved centre (400, 200): 50 below gives 0, and 50
		// to the right gives pi/2.
		assertEquals("[start 0.00 50, move 1.57 50]", calls.toString());
	}

	/** The first finger stays at (1500, 200), the second is at (x, y). */
	static MotionEvent fingers(int action, float x, float y) {
		MotionEvent.PointerProperties[] ids = { new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties() };
		MotionEvent.PointerCoords[] at = { new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords() };
		ids[1].id = 1;
		at[0].x = 1500;
		at[0].y = 200;
		at[1].x = x;
		at[1].y = y;
		// Two pointers, ids 0 and 1, are both given in every event.
		return MotionEvent.obtain(0, 0, action, 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	@Test
	public void toastSlidesInWaitsAndSlidesOut() {
		ToastBar bar = new ToastBar();
		ToastBar.settext("hello");
		float h = ToastBar.text.h;
		// settext parks the text just above the top edge, at -h.
		assertEquals(-h, ToastBar.text.y, 0.01);
		ToastBar.show(100);
		for (int i = 0; i < 50; i++) {
			bar.Draw(canvas);
			bar.poi();
		}
		// Fifty Draw and poi pairs bring the text fully in.
		assertEquals(0, ToastBar.text.y, 0.01);
		for (int i = 0; i < 5; i++)
			bar.poi();
		assertTrue(ToastBar.isshow);
		bar.poi();
		// It stays shown for five more poi calls and hides on the sixth.
		assertFalse(ToastBar.isshow);
		for (int i = 0; i < 50; i++)
			bar.Draw(canvas);
		// Fifty more Draws slide it back out to -h.
		assertEquals(-h, ToastBar.text.y, 0.01);
	}

	static View7e item() {
		View7e v = new View7e();
		v.setsize(100, 50);
		return v;
	}

	@Test
	public void viewListLaysOutScrollsAndClicks() {
		ViewList list = new ViewList(10, 20, 300, 200);
		list.setlength(2);
		list.setcolumn_spacing(10);
		list.setrow_spacing(5);
		for (int i = 0; i < 7; i++)
			list.add(item());
		assertEquals(120, list.getItem(1).x, 0.01);
		assertEquals(20, list.getItem(1).y, 0.01);
		assertEquals(10, list.getItem(2).x, 0.01);
		assertEquals(75, list.getItem(2).y, 0.01);
		// Items go two to a row, 10 apart across and 5 apart down. Item 1 is at x 10 + 100 + 10 =
		// 120, item 2 at y 20 + 50 + 5 = 75, and item 6, in the fourth row, at y 20 + 3 * 55 =
		// 185.
		assertEquals(185, list.getItem(6).y, 0.01);

		list.setonItemClickListener(new ViewList.ItemClickListener() {
			public void onclick(int which) { calls.add("click " + which); }
			public void startclick(int which) { calls.add("press " + which); }
		});
		// The tap at (130, 80) falls on item 3, giving a press and a click.
		tap(list, 130, 80);
		list.setmove(true);
		list.touch(event(MotionEvent.ACTION_DOWN, 20, 200));
		list.touch(event(MotionEvent.ACTION_MOVE, 20, 100));
		list.touch(event(MotionEvent.ACTION_UP, 20, 0));
		// Four rows take 4 * 50 + 3 * 5 = 215 pixels in a 200-high list, so scrolling up stops at
		// -15. A drag presses the item under the finger (item 6) but does not click it.
		assertEquals(-15, list.offsetY, 0.01);
		list.touch(event(MotionEvent.ACTION_DOWN, 20, 100));
		list.touch(event(MotionEvent.ACTION_UP, 20, 400));
		// Dragging down stops at 0; the press at y 100 hit item 2, which was shifted up 15 to span
		// y 60 to 110.
		assertEquals(0, list.offsetY, 0.01);
		assertEquals("[press 3, click 3, press 6, press 2]", calls.toString());

		View7e removed = list.getItem(3);
		list.remove(3);
		assertEquals(6, list.getsize());
		assertEquals(120, list.getItem(3).x, 0.01);
		// remove lays the rest out again, so the item that was at index 4 moves into slot 3.
		assertEquals(75, list.getItem(3).y, 0.01);
		list.insert(3, removed);
		assertTrue(list.getItem(3) == removed);
		assertEquals(120, list.getItem(3).x, 0.01);
		assertEquals(10, list.getItem(4).x, 0.01);
		assertEquals(130, list.getItem(4).y, 0.01);
		// insert puts the item back at index 3 and lays out again, so the last item is back at y
		// 185.
		assertEquals(185, list.getLastItem().y, 0.01);

		list.remove_sort(0);
		assertEquals(10, list.getItem(0).x, 0.01);
		assertEquals(20, list.getItem(0).y, 0.01);
		list.insert_sort(0, item());
		list.setorientation(ViewList.horizontal);
		list.sort();
		assertEquals(10, list.getItem(1).x, 0.01);
		// Horizontal order fills each column of two first: item 1 goes under item 0, and item 2
		// starts the next column.
		assertEquals(75, list.getItem(1).y, 0.01);
		assertEquals(120, list.getItem(2).x, 0.01);
		list.removeall();
		assertEquals(0, list.getsize());

		for (int i = 0; i < 3; i++)
			list.add(item());
		list.setonItemClickListener(new ViewList.ItemClickListener() {
			public void onclick(int which) { list.remove(which); }
			public void startclick(int which) {}
		});
		tap(list, 130, 30);
		// Removing an item from inside onclick works, and a tap outside the list changes nothing.
		assertEquals(2, list.getsize());
		tap(list, 1000, 1000);
		assertEquals(2, list.getsize());
	}
}
