/*
 * Robolectric tests of a Screen7e and the views it hosts, all drawing into one 1920x1080 bitmap at
 * mdpi, where a dp equals a pixel. They cover the render loop, how touches and keys reach the game
 * view, dialog layout and hit order, TalkView letter typing and paging, and Lable and TextField
 * sizing and caret editing. One static screen serves every test and is built lazily. Before each
 * test it is pointed at this test's bitmap, and its focused text field is cleared. loops() counts
 * render threads from live stack traces, which lets the first test check when the loop starts and
 * when it ends.
 */
package com.velsaza.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;

import com.simple.piexlempire.Device;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Screen7e hosting a GameView, windows and dialogs, TalkView, Lable and TextField. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenHostTest {
	/**
	 * Static, so every test method reuses one screen, even though JUnit makes a new test instance
	 * for each method; it is non-null once host() has run.
	 */
	static Screen7e screen;
	/**
	 * The drawing target for every test, sized to match the configured screen so that all
	 * coordinates below are plain pixels.
	 */
	final Bitmap bmp = Bitmap.createBitmap(1920, 1080, Bitmap.Config.ARGB_8888);
	/**
	 * Button callbacks logged in order as "name down" and "name up".
	 */
	final List<String> calls = new ArrayList<>();

	/** One screen a test JVM: a Screen7e's render thread runs from its first surface on. */
	static Screen7e screen() {
		// Lazy, so the screen is built under the application that Robolectric sets up for the
		// running test.
		if (screen == null)
			screen = new Screen7e(RuntimeEnvironment.getApplication());
		return screen;
	}

	@Before
	public void host() {
		// The bitmap-backed holder is later handed to surfaceCreated, so the render loop's frames
		// land in bmp, where the pixels are checked.
		screen().sfh = Device.holder(bmp);
		// Drops any field focused by an earlier test, so key input starts with no target.
		screen.tf_now = null;
	}

	/** Threads that run a Screen7e's render loop. */
	static long loops() {
		// A thread counts if it is alive and any frame of its stack belongs to a class whose name
		// ends in Screen7e$RenderLoop, so a thread sleeping inside the loop still counts.
		return Thread.getAllStackTraces().entrySet().stream().filter(t -> t.getKey().isAlive()
				&& java.util.Arrays.stream(t.getValue()).anyMatch(f -> f.getClassName().endsWith("Screen7e$RenderLoop"))).count();
	}

	static MotionEvent event(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		// A single-pointer event at (x, y) with both down time and event time set to now and no
		// meta state.
		return MotionEvent.obtain(now, now, action, x, y, 0);
	}

	static void tap(View7e v, float x, float y) {
		// Down then up at the same point, which is enough for a Button to report both callbacks.
		v.touch(event(MotionEvent.ACTION_DOWN, x, y));
		v.touch(event(MotionEvent.ACTION_UP, x, y));
	}

	/**
	 * A 200x100 button whose listener logs both callbacks and returns true from each.
	 */
	Button button(String name, float x, float y) {
		Button b = new Button();
		b.setposition(x, y);
		b.setsize(200, 100);
		b.settext(name);
		b.setclick(new Button.ClickListener() {
			public boolean down() { calls.add(name + " down"); return true; }
			public boolean up() { calls.add(name + " up"); return true; }
		});
		return b;
	}

	@Test
	public void screenDrawsTheGameViewAndToastAndPassesInputOn() throws InterruptedException {
		// A one-element array, so the anonymous Draw can change the count; the render thread
		// writes it, and this thread reads it only after sleeping.
		int[] frames = { 0 };
		GameView gv = new GameView() {
			@Override
			public void Draw(android.graphics.Canvas canvas) {
				frames[0]++;
				super.Draw(canvas);
			}
		};
		// A red label covering 100..300 by 100..200, so pixel (150,150) shows that the game view's
		// children were drawn.
		Lable red = new Lable("", 100, 100, 200, 100);
		red.setbgcolor(Color.RED);
		gv.addview(red);
		// Covers 400..600 by 100..200; the touch at (500,150) below lands on it.
		gv.addview(button("ok", 400, 100));
		TextField field = new TextField(screen);
		field.setposition(100, 400);
		field.setsize(800, 200);
		// The field covers 100..900 by 400..600, which takes in the touch at (150,450).
		gv.addview(field);
		screen.setGameView(gv);
		ToastBar.setbgcolor(Color.BLUE);
		ToastBar.settext("saved");
		ToastBar.show(1000);
		// The surface comes well after the screen was built; from then on its own loop draws.
		Thread.sleep(1500);
		// Even 1.5 s after the screen was built, no render thread runs until a surface arrives.
		assertEquals(0, loops());
		// Waits at most 500 x 20 ms, that is 10 s, for 50 frames.
		screen.surfaceCreated(screen.sfh);
		for (int i = 0; i < 500 && frames[0] < 50; i++)
			Thread.sleep(20);
		screen.stoprander();
		Thread.sleep(100);
		assertTrue(frames[0] >= 50);
		// After stoprander the loop thread is still alive and counted once; it ends only when the
		// window goes, as checked at the end.
		assertEquals(1, loops());
		assertEquals(Color.RED, bmp.getPixel(150, 150));
		// (1500,900) lies outside every child, so it shows the game view's own white background.
		assertEquals(Color.WHITE, bmp.getPixel(1500, 900));
		// Probes the toast's blue background 2 px right of its text's x and 2 px below the top
		// edge.
		assertEquals(Color.BLUE, bmp.getPixel((int) ToastBar.text.x + 2, 2));

		// Touches passed to the screen reach the game view's children by position.
		screen.onTouchEvent(event(MotionEvent.ACTION_DOWN, 500, 150));
		screen.onTouchEvent(event(MotionEvent.ACTION_UP, 500, 150));
		assertEquals("[ok down, ok up]", calls.toString());

		// A down inside the field makes it the screen's focused field, which then receives
		// committed text and key presses.
		screen.onTouchEvent(event(MotionEvent.ACTION_DOWN, 150, 450));
		assertTrue(screen.tf_now == field);
		screen.onCreateInputConnection(new EditorInfo()).commitText("abc", 1);
		assertEquals("abc", field.text);
		// Trace: "abc", then DEL removes the c to give "ab", then ENTER adds a newline to give
		// "ab\n"; onKeyDown returns true because a focused field handled each key.
		assertTrue(screen.onKeyDown(KeyEvent.KEYCODE_DEL, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)));
		assertTrue(screen.onKeyDown(KeyEvent.KEYCODE_ENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)));
		assertEquals("ab\n", field.text);

		// the loop ends when the screen leaves its window
		ActivityController<Activity> window = Robolectric.buildActivity(Activity.class).setup();
		// Attaching the screen to an activity and destroying that activity must end the render
		// thread within 100 ms.
		window.get().setContentView(screen);
		window.destroy();
		Thread.sleep(100);
		assertEquals(0, loops());
	}

	@Test
	public void dialogTakesTouchesBeforeWindowsAndLaysItselfOut() {
		GameView gv = new GameView();
		gv.addview(button("window", 0, 0));
		Dialog dialog = new Dialog();
		dialog.setTitle("title");
		dialog.setMassage("message");
		dialog.setLtext("left");
		dialog.setRtext("right");
		// Reuses the listener of a throwaway button named right, so presses on dialog.right are
		// logged as "right".
		dialog.right.setclick(button("right", 0, 0).cl);
		gv.adddialog(dialog);
		// The dialog takes its layout on draw; afterwards its centre sits at the canvas centre
		// (960,540).
		gv.Draw(new android.graphics.Canvas(bmp));
		assertEquals(960, dialog.x + dialog.w / 2, 0.01);
		assertEquals(540, dialog.y + dialog.h / 2, 0.01);
		// Title, message and button row are stacked with 50 px gaps, and the height runs from the
		// title's top to the button row's bottom.
		assertEquals(dialog.title.getbottom() + 50, dialog.mess.y, 0.01);
		assertEquals(dialog.mess.getbottom() + 50, dialog.right.y, 0.01);
		assertEquals(dialog.right.getbottom() - dialog.title.y, dialog.h, 0.01);
		assertEquals("title", dialog.title.text);

		// While a dialog is up, this tap on the window button is swallowed even though it falls
		// outside the dialog, so calls stays empty until right is pressed.
		tap(gv, 100, 50);
		// Dialog children are placed relative to the dialog, so the hit point adds dialog.x and
		// dialog.y to a point inside the right button.
		tap(gv, dialog.x + 720, dialog.y + dialog.right.y + 10);
		assertEquals("[right down, right up]", calls.toString());
		// Removing the dialog lets the same tap reach the window button again, and the window list
		// is left unchanged.
		gv.removedialog(0);
		tap(gv, 100, 50);
		assertEquals("[right down, right up, window down, window up]", calls.toString());
		assertTrue(gv.getchildview(0) instanceof Button);

		// a button set in place of the right one is the one drawn and touched
		gv.adddialog(dialog);
		// The replacement button gets the old one's slot on the next draw and receives its
		// touches; its entries follow the first four in calls.
		dialog.setrightbutton(button("new", 0, 0));
		gv.Draw(new android.graphics.Canvas(bmp));
		tap(gv, dialog.x + 720, dialog.y + dialog.right.y + 10);
		assertEquals("[new down, new up]", calls.subList(4, calls.size()).toString());
	}

	@Test
	public void talkViewTypesLettersAndAdvances() {
		TalkView talk = new TalkView();
		// Three pages, each a title followed by its message; the third page carries one more
		// string.
		talk.setTexts(new String[][] { { "A", "abc" }, { "B", "de" }, { "C", "f", "点击进入下个对话" } });
		talk.setshowTextSpeed(50);
		talk.show();
		// At speed 50, the first tick after show reveals nothing and the second reveals one
		// letter.
		talk.poi();
		assertEquals("", talk.message.text);
		talk.poi();
		assertEquals("a", talk.message.text);
		float y = talk.y + talk.message.y + 10;
		// A tap during typing finishes the message; the next tap opens page B with an empty
		// message.
		tap(talk, 960, y);
		assertEquals("abc", talk.message.text);
		tap(talk, 960, y);
		assertEquals("B", talk.title.text);
		assertEquals("", talk.message.text);

		// With autotime 40, the page types itself out and then advances on its own: four ticks
		// finish "de", and three more reach page C.
		talk.setAutotime(40);
		for (int i = 0; i < 4; i++)
			talk.poi();
		assertEquals("de", talk.message.text);
		talk.poi();
		talk.poi();
		talk.poi();
		assertEquals("C", talk.title.text);
		// Auto-advance stops at the last page: after ten ticks it still shows C with "f", and a
		// tap then hides the view.
		for (int i = 0; i < 10; i++)
			talk.poi();
		assertEquals("f", talk.message.text);
		assertEquals("C", talk.title.text);
		tap(talk, 960, y);
		assertFalse(talk.show);

		// with no speed set, a letter comes each tick
		TalkView quick = new TalkView();
		quick.setTexts(new String[][] { { "D", "gh" } });
		quick.show();
		quick.poi();
		quick.poi();
		assertEquals("gh", quick.message.text);
	}

	@Test
	public void lableSizesToItsTextAndTextFieldEditsAtTheCaret() {
		Lable l = new Lable("ab\nc");
		// The width becomes the widest line, "ab", plus 30 (10 + 20), and the height becomes the
		// layout height plus 10.
		l.SetwhSurround(20, 10);
		assertEquals(10 + l.layout.getLineWidth(0) + 20, l.w, 0.01);
		assertTrue(l.layout.getLineWidth(0) > l.layout.getLineWidth(1));
		assertEquals(2, l.layout.getLineCount());
		assertEquals(l.layout.getHeight() + 10, l.h, 0.01);
		// one drawn before it has a size
		new Lable("d").Draw(new android.graphics.Canvas(bmp));

		TextField field = new TextField(screen);
		field.setsize(800, 200);
		field.Draw(new android.graphics.Canvas(bmp));
		// A down at (1,10), at the start of the first line, puts the caret at index 0; insert then
		// leaves it after the new text, at 3.
		field.touch(event(MotionEvent.ACTION_DOWN, 1, 10));
		field.insert("abc");
		assertEquals(3, field.index);
		// DEL removes the character before the caret: "abc" at index 3 becomes "ab" at index 2.
		field.onKeyDown(KeyEvent.KEYCODE_DEL);
		assertEquals("ab", field.text);
		assertEquals(2, field.index);
		field.Draw(new android.graphics.Canvas(bmp));
		field.touch(event(MotionEvent.ACTION_DOWN, 1, 10));
		assertEquals(0, field.index);
		field.insert("z");
		assertEquals("zab", field.text);
		field.onKeyDown(KeyEvent.KEYCODE_ENTER);
		assertEquals("z\nab", field.text);
		assertEquals(1, field.index_line);
		assertEquals(field.x, field.index_x, 0.01);
		field.onKeyDown(KeyEvent.KEYCODE_DEL);
		assertEquals("zab", field.text);
		assertEquals(0, field.index_line);
		field.onKeyDown(KeyEvent.KEYCODE_DEL);
		field.onKeyDown(KeyEvent.KEYCODE_DEL);
		assertEquals("ab", field.text);
		assertEquals(0, field.index);
		// a delete that lets the text fit on one line puts the caret on that line
		TextField wrap = new TextField(screen);
		wrap.setsize((float) Math.ceil(wrap.textPaint.measureText("ab cd")), 200);
		wrap.Draw(new android.graphics.Canvas(bmp));
		wrap.touch(event(MotionEvent.ACTION_DOWN, 1, 10));
		wrap.insert("ab cde");
		assertEquals(1, wrap.index_line);
		wrap.onKeyDown(KeyEvent.KEYCODE_DEL);
		assertEquals("ab cd", wrap.text);
		assertEquals(0, wrap.index_line);
		screen.tf_now = null;
		// With no field focused on the screen, the field refuses the key and returns false.
		assertFalse(field.onKeyDown(KeyEvent.KEYCODE_DEL));
	}
}
