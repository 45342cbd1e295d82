/*
 * Static counterparts of `TalkView`'s methods, run while `adrt$enabled` is set. Each takes the
 * view as an explicit argument and repeats the same steps on its package-private fields. Every
 * method opens an `ADRTThread` with `ADRT.onMethodEnter`, passes the view to `onThisAvailable`,
 * declares and then writes each parameter, and calls `onStatementStart` before each step.
 * `onMethodExit` sits in a `finally`, so it runs on every return and on an exception. Calls such
 * as `view.nextTalk()` go back through `TalkView`, which dispatches here again while the flag is
 * on. The parent's `Draw` and `poi` are reached through `TalkView`'s static access methods.
 */
package com.velsaza.test;

import adrt.ADRT;
import adrt.ADRTThread;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;

public class TalkViewDebug {
        public static final void Draw(final TalkView view, Canvas canvas) {
                ADRTThread thread = ADRT.onMethodEnter(4244L);
                try {
			thread.onThisAvailable(view);
			// Each parameter is declared under a slot number before its value is written. The
			// other methods follow the same declare-then-write order using the typed declare
			// calls.
			thread.onObjectVariableDeclare("canvas", 1);
			thread.onVariableWrite(1, canvas);
			thread.onStatementStart(29);
			// A hidden view draws nothing. Otherwise the canvas goes to `GameView`'s `Draw`
			// unchanged.
			if (!view.show)
			{
				thread.onStatementStart(29);
				return;
			}
			else
			{
				thread.onStatementStart(30);
				// A static method cannot call super, so drawing by the parent goes through
				// TalkView.accessSuperDraw.
				TalkView.accessSuperDraw(view, canvas);
				thread.onStatementStart(31);
				return;
			}
                } finally {
                        thread.onMethodExit();
                }
        }

        /**
         * Mirrors `TalkView.touch` and returns false on every path.
         */
        public static final boolean touch(final TalkView view, MotionEvent event) {
                ADRTThread thread = ADRT.onMethodEnter(4244L);
                try {
			thread.onThisAvailable(view);
			thread.onObjectVariableDeclare("event", 1);
			thread.onVariableWrite(1, event);
			thread.onStatementStart(36);
			if(!view.show)
			{
				thread.onStatementStart(36);
				return false; 
			}

			thread.onStatementStart(37);
			// Only the release of a touch is handled, so pressing and moving have no effect.
			if(event.getAction()==MotionEvent.ACTION_UP){
				//点击事件
				thread.onStatementStart(38);
				// The test passes when `insize` is false, or when `message.pz` accepts the touch
				// point after it has been translated by the view's `x` and `y`.
				if(!view.insize||view.insize&&view.message.pz(view.getX(event)-view.x,view.getY(event)-view.y)){
					// After the last row `index` equals `talk.length`, and this check keeps
					// `talk[index]` from being read in that state.
					if(view.index<view.talk.length)
					{
						thread.onStatementStart(39);
						// This is the two-tap rule: a line still being typed is completed first,
						// and only a fully shown line advances.
						if(view.index_str<view.talk[view.index][1].length())
						{
							thread.onStatementStart(40);
							view.completeText();
						}
						else
						{
							thread.onStatementStart(42);
							view.nextTalk();	
						}
					}
				}
			}
			thread.onStatementStart(46);
			return false;
                } finally {
                        thread.onMethodExit();
                }
        }

        /**
         * The parent's tick runs first, and the typing and auto-advance timers run only while the
         * view is shown.
         */
        public static final void poi(final TalkView view) {
                ADRTThread thread = ADRT.onMethodEnter(4244L);
                try {
			thread.onThisAvailable(view);
			thread.onStatementStart(52);
			if(!view.show)
			{
				thread.onStatementStart(52);
				return ; 
			}

			thread.onStatementStart(53);
			// `super` is not available in a static method, so the parent's tick goes through the
			// bridge in `TalkView`.
			TalkView.accessSuperPoi(view);
			thread.onStatementStart(54);
			if(view.index<view.talk.length){
				thread.onStatementStart(55);
				// Chooses between typing and waiting by comparing `index_str` with the message
				// length.
				if(view.index_str<view.talk[view.index][1].length()){
					//没显示完，显示一个字
					thread.onStatementStart(56);
					// `nowtime` grows by `Screen7e.delay` per tick until it reaches `showtime`.
					// With delay 20 and `showtime` 50 it goes 20, 40, 60, and the fourth tick adds
					// a character.
					if(view.nowtime<view.showtime)
					{
						thread.onStatementStart(56);
						view.nowtime+=Screen7e.delay;
					}
					else{
						thread.onStatementStart(58);
						// The modulo carries leftover time into the next character. With showtime
						// 50 and nowtime 60, 10 is left; a showtime of 0 leaves 0.
						view.nowtime=view.showtime>0?view.nowtime%view.showtime:0;
						//显示一个字
						thread.onStatementStart(59);
						// At most one character is added per tick, appended as a one-character
						// String.
						view.message.append(view.talk[view.index][1].charAt(view.index_str)+"");
						thread.onStatementStart(60);
						view.index_str++;
						//是否显示完成
						thread.onStatementStart(61);
						// Clearing the carry here starts the auto-advance wait from 0 after the
						// last character.
						if(view.index_str>=view.talk[view.index][1].length()){
							//重置nowtime
							thread.onStatementStart(61);
							view.nowtime=0;
						}
					}
				}else{
					//显示完了
					//检查自动进入下个对话
					thread.onStatementStart(63);
					// A negative `autotime` disables auto-advance, so the line waits for a tap.
					if(view.autotime>=0){
						//如果这个对话有特殊标记，不跳转
						thread.onStatementStart(64);
						// A row whose third element equals the marker string is never
						// auto-advanced. Rows with only two elements skip the `equals` call
						// because of the length check.
						if(view.talk[view.index].length>2&&view.talk[view.index][2].equals("点击进入下个对话"))
						{
							thread.onStatementStart(64);
							return ;
						}
						thread.onStatementStart(65);
						// The wait accumulates like typing does. When it reaches `autotime`,
						// `nextTalk` either loads the next row or hides the view after the last
						// one.
						if(view.nowtime<view.autotime)
						{
							thread.onStatementStart(65);
							view.nowtime+=Screen7e.delay;
						}
						else
						{
							thread.onStatementStart(66);
							view.nextTalk();
						}
					}
				}
			}
			thread.onStatementStart(69);
			return ;
                } finally {
                        thread.onMethodExit();
                }
        }

        public static final void completeText(final TalkView view) {
                ADRTThread thread = ADRT.onMethodEnter(4244L);
                try {
			thread.onThisAvailable(view);
			thread.onStatementStart(71);
			// The whole line replaces what has been typed so far, and `index_str` jumps to the end
			// so that typing stops.
			view.message.settext(view.talk[view.index][1]);
			thread.onStatementStart(72);
			view.index_str=view.talk[view.index][1].length();
			thread.onStatementStart(73);
			return ;
                } finally {
                        thread.onMethodExit();
                }
        }

        public static final void nextTalk(final TalkView view) {
                ADRTThread thread = ADRT.onMethodEnter(4244L);
                try {
			thread.onThisAvailable(view);
			thread.onStatementStart(75);
			// `index` moves before the end check, so the check sees the new row. Past the end
			// `show` becomes false, and both labels keep the last row's text.
			view.index++;
			thread.onStatementStart(76);
			view.index_str=0;
			thread.onStatementStart(77);
			if(view.index>=view.talk.length){
				thread.onStatementStart(77);
				view.show=false;
				thread.onStatementStart(77);
				return ;
			}else{
				thread.onStatementStart(78);
				// The message is cleared so that `poi` appends from character 0 of the new row.
				view.message.settext("");
				thread.onStatementStart(79);
				view.setTitle(view.talk[view.index][0]);
				thread.onStatementStart(80);
				// Resetting the timer keeps time spent on the previous row out of the new row's
				// typing.
				view.nowtime=0;
			}
			thread.onStatementStart(82);
			return ;
                } finally {
                        thread.onMethodExit();
                }
        }

        public static final void setTitle(final TalkView view, String text) {
                ADRTThread thread = ADRT.onMethodEnter(4244L);
                try {
			thread.onThisAvailable(view);
			thread.onObjectVariableDeclare("text", 1);
			thread.onVariableWrite(1, text);
			thread.onStatementStart(84);
			view.title.settext(text);
			thread.onStatementStart(85);
			// The size is reset to 60 before fitting, so the fit always starts from the same size.
			view.title.settextsize(60);
			thread.onStatementStart(86);
			// Lowers the text size by 1 per pass, reading the current size back from `textPaint`,
			// until `measureText` fits within `title.w` minus a margin of 10.
			while(view.title.textPaint.measureText(text)
					> view.title.w-10)
			{
				thread.onStatementStart(87);
				view.title.settextsize((int)(view.title.textPaint.getTextSize()-1));
			}
			thread.onStatementStart(89);
			return ;
                } finally {
                        thread.onMethodExit();
                }
        }

        public static final void setTitleSize(final TalkView view, float w, float h) {
                ADRTThread thread = ADRT.onMethodEnter(4244L);
                try {
			thread.onThisAvailable(view);
			thread.onFloatVariableDeclare("w", 1);
			thread.onVariableWrite(1, w);
			thread.onFloatVariableDeclare("h", 2);
			thread.onVariableWrite(2, h);
			thread.onStatementStart(94);
			// This only resizes the box. The current title's text size is not refitted until
			// `setTitle` runs again.
			view.title.setsize(w,h);
			thread.onStatementStart(95);
			return ;
                } finally {
                        thread.onMethodExit();
                }
        }

        public static final void setTitleBitmap(final TalkView view, Bitmap bmp) {
                ADRTThread thread = ADRT.onMethodEnter(4244L);
                try {
			thread.onThisAvailable(view);
			thread.onObjectVariableDeclare("bmp", 1);
			thread.onVariableWrite(1, bmp);
			thread.onStatementStart(97);
			// The bitmap is handed to the title label as given.
			view.title.setbitmap(bmp);
			thread.onStatementStart(98);
			return ;
                } finally {
                        thread.onMethodExit();
                }
        }

        public static final void setMessBitmap(final TalkView view, Bitmap bmp) {
                ADRTThread thread = ADRT.onMethodEnter(4244L);
                try {
			thread.onThisAvailable(view);
			thread.onObjectVariableDeclare("bmp", 1);
			thread.onVariableWrite(1, bmp);
			thread.onStatementStart(100);
			// The bitmap is handed to the message label as given.
			view.message.setbitmap(bmp);
			thread.onStatementStart(101);
			return ;
                } finally {
                        thread.onMethodExit();
                }
        }

        public static final void setAutotime(final TalkView view, int time) {
                ADRTThread thread = ADRT.onMethodEnter(4244L);
                try {
			thread.onThisAvailable(view);
			thread.onIntVariableDeclare("time", 1);
			thread.onVariableWrite(1, time);
			thread.onStatementStart(103);
			// Any negative value disables auto-advance in `poi`. A value of 0 advances on the
			// first waiting tick.
			view.autotime=time;
			thread.onStatementStart(104);
			return ;
                } finally {
                        thread.onMethodExit();
                }
        }

        public static final void setshowTextSpeed(final TalkView view, float speed) {
                ADRTThread thread = ADRT.onMethodEnter(4244L);
                try {
			thread.onThisAvailable(view);
			thread.onFloatVariableDeclare("speed", 1);
			thread.onVariableWrite(1, speed);
			thread.onStatementStart(106);
			// Speed 20 gives 50 and the int cast truncates, so speed 3 gives 333. Any speed above
			// 1000 gives 0, and `poi` then types one character per tick.
			view.showtime=(int)(1000/speed);
			thread.onStatementStart(107);
			return ;
                } finally {
                        thread.onMethodExit();
                }
        }

        public static final void setTexts(final TalkView view, String[][] texts) {
                ADRTThread thread = ADRT.onMethodEnter(4244L);
                try {
			thread.onThisAvailable(view);
			thread.onObjectVariableDeclare("texts", 1);
			thread.onVariableWrite(1, texts);
			thread.onStatementStart(109);
			// The array is stored as passed, and `index` -1 lets `nextTalk` load row 0, or hide
			// the view when there are no rows.
			view.talk=texts;
			thread.onStatementStart(111);
			view.index=-1;
			thread.onStatementStart(112);
			view.nextTalk();
			thread.onStatementStart(113);
			return ;
                } finally {
                        thread.onMethodExit();
                }
        }

        public static final void setindex(final TalkView view, int index) {
                ADRTThread thread = ADRT.onMethodEnter(4244L);
                try {
			thread.onThisAvailable(view);
			thread.onIntVariableDeclare("index", 1);
			thread.onVariableWrite(1, index);
			thread.onStatementStart(115);
			// Only `index` changes, so the next `poi` continues from the old `index_str` in the
			// new row, with the old title and message text still showing.
			view.index=index;
			thread.onStatementStart(116);
			return ;
                } finally {
                        thread.onMethodExit();
                }
        }

        public static final void setTouchinSize(final TalkView view, boolean insize) {
                ADRTThread thread = ADRT.onMethodEnter(4244L);
                try {
			thread.onThisAvailable(view);
			thread.onBoolVariableDeclare("insize", 1);
			thread.onVariableWrite(1, insize);
			thread.onStatementStart(118);
			// Setting this to false lets a tap anywhere complete or advance the line.
			view.insize=insize;
			thread.onStatementStart(119);
			return ;
                } finally {
                        thread.onMethodExit();
                }
        }

        public static final void show(final TalkView view) {
                ADRTThread thread = ADRT.onMethodEnter(4244L);
                try {
			thread.onThisAvailable(view);
			thread.onStatementStart(121);
			// Only the flag changes. Row and progress are kept, so calling `show` after `dismiss`
			// resumes where the dialogue stopped.
			view.show=true;
			thread.onStatementStart(122);
			return ;
                } finally {
                        thread.onMethodExit();
                }
        }

        public static final void dismiss(final TalkView view) {
                ADRTThread thread = ADRT.onMethodEnter(4244L);
                try {
			thread.onThisAvailable(view);
			thread.onStatementStart(124);
			// Hiding stops `Draw`, `touch` and `poi` without resetting `index`, `index_str` or
			// `nowtime`.
			view.show=false;
			thread.onStatementStart(125);
			return ;
                } finally {
                        thread.onMethodExit();
                }
        }


}
