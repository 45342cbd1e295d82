/*
 * Shows a dialogue as a title label and a message label, typing the message one character at a
 * time on `poi` ticks and advancing on a tap or after `autotime`. `setTexts` stores the rows and
 * calls `nextTalk` to load row 0, and `show` must be called after that: `Draw`, `touch` and `poi`
 * do nothing while `show` is false. `index`, `index_str` and `nowtime` are the shared progress
 * state. While `adrt$enabled` is set, every method hands its work to `TalkViewDebug`, which reads
 * and writes these package-private fields directly.
 */
package com.velsaza.test;

import adrt.ADRT;
import adrt.ADRTThread;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;

public class TalkView extends GameView {
	//由调试运行时设置，开启时转到 TalkViewDebug 执行
	private static boolean adrt$enabled;

	public Lable title, message;
	String talk[][];//[0]是标题,[1]是内容,[2]是特殊标记。点击界面不会跳过这个内容，只能点击这里
	/**
	 * `index` is the current row of `talk`. `setTexts` sets it to -1 only so that `nextTalk` moves
	 * it to 0. `index_str` counts how many characters of `talk[index][1]` have been appended to
	 * `message` so far.
	 */
	int index, index_str;
	//是否显示
	boolean show;

	//显示一个字的时间
	int showtime;
	//自动进入下一个对话的时间，-1是不自动
	int autotime = -1;
	//触点是否在文字框内
	boolean insize = true;

	/**
	 * Accumulates `Screen7e.delay` once per tick. The typing timer and the auto-advance timer
	 * share it, so it is reset whenever typing finishes by itself and whenever a new row is
	 * loaded.
	 */
	int nowtime;

	static {
		ADRT.onClassLoad(4244L, "com.velsaza.test.TalkView");
	}

	public TalkView() {
		super();

		if(!adrt$enabled){
			//标题
			title = new Lable();
			title.setposition(fblx * 0.05f, 0);
			title.settextsize(60);
			title.setsize(300, 70);

			//内容
			message = new Lable();
			// The message sits 20 below the title's bottom edge, which is why the title's size is
			// set before this call.
			message.setposition(title.x, title.getbottom() + 20);
			message.setsize(fblx * 0.85f, 400);
			message.setgravity(9);

			addview(title);
			addview(message);

			// Moves the whole view vertically so that the message box's bottom edge lands at
			// 0.9375 × `fbly`, whatever height the two labels end up with.
			setposition(0, fbly * 0.9375f - message.getbottom());
		}else{
			// Same steps as the branch above, each preceded by `onStatementStart`. The `finally`
			// makes sure `onMethodExit` runs even if a step throws.
			ADRTThread thread = ADRT.onMethodEnter(4244L);
			try {
				thread.onStatementStart(12);
				thread.onThisAvailable(this);
				thread.onStatementStart(13);
				title = new Lable();
				thread.onStatementStart(14);
				title.setposition(fblx * 0.05f, 0);
				thread.onStatementStart(15);
				title.settextsize(60);
				thread.onStatementStart(16);
				title.setsize(300, 70);
				thread.onStatementStart(17);
				message = new Lable();
				thread.onStatementStart(18);
				message.setposition(title.x, title.getbottom() + 20);
				thread.onStatementStart(19);
				message.setsize(fblx * 0.85f, 400);
				thread.onStatementStart(20);
				message.setgravity(9);
				thread.onStatementStart(21);
				addview(title);
				thread.onStatementStart(22);
				addview(message);
				thread.onStatementStart(23);
				setposition(0, fbly * 0.9375f - message.getbottom());
				thread.onStatementStart(24);
			} finally {
				thread.onMethodExit();
			}
		}
	}

	@Override
	public void Draw(Canvas canvas) {
		if(adrt$enabled){
			TalkViewDebug.Draw(this, canvas);
			return;
		}
		if(!show)return;
		else super.Draw(canvas);
	}

	@Override
	public boolean touch(MotionEvent event) {
		if(adrt$enabled)return TalkViewDebug.touch(this, event);
		if(!show)return false;
		// Only the release of a touch acts, so one tap makes one step. Every path of this method
		// returns false.
		if(event.getAction()==MotionEvent.ACTION_UP){
			//点击事件

			//在文字框内
			if(!insize||insize&&message.pz(getX(event)-x,getY(event)-y)){
				if(index<talk.length){
					// A tap on a partly typed line completes it, and only a tap on a complete line
					// advances. Skipping a line being typed therefore takes two taps.
					if(index_str<talk[index][1].length())completeText();
					else nextTalk();	
				}
			}
		}
		return false;
	}

	@Override
	public void poi() {
		if(adrt$enabled){
			TalkViewDebug.poi(this);
			return;
		}
		if(!show)return;
		super.poi();
		// The typing phase runs while `index_str` is short of the message length. After that the
		// tick waits for auto-advance instead.
		if(index<talk.length){
			if(index_str<talk[index][1].length()){
				//没显示完，显示一个字
				if(nowtime<showtime)nowtime+=Screen7e.delay;
				else{
					// Keeps the overshoot so timing does not drift. With showtime 50 and nowtime
					// 60, 10 is left and one character is added. At most one character is added
					// per tick; a showtime of 0 (no speed set) adds one every tick.
					nowtime=showtime>0?nowtime%showtime:0;
					//显示一个字
					message.append(talk[index][1].charAt(index_str)+"");
					index_str++;
					//是否显示完成
					if(index_str>=talk[index][1].length()){
						//重置nowtime
						nowtime=0;
					}
				}
			}else{
				//显示完了
				//检查自动进入下个对话
				if(autotime>=0){
					//如果这个对话有特殊标记，不跳转
					if(talk[index].length>2&&talk[index][2].equals("点击进入下个对话"))return;
					// When `autotime` is 0, `nextTalk` runs on the first waiting tick. If the line
					// was completed by a tap, `nowtime` may still hold leftover typing time.
					if(nowtime<autotime)nowtime+=Screen7e.delay;
					else nextTalk();
				}
			}
		}
	}

	/**
	 * 立刻显示这个句子
	 */
	public void completeText(){
		if(adrt$enabled){
			TalkViewDebug.completeText(this);
			return;
		}
		// Replaces the partly appended text with the whole line. Moving `index_str` to the end
		// makes `poi` switch to its waiting phase and makes the next tap advance.
		message.settext(talk[index][1]);
		index_str=talk[index][1].length();
	}
	
	/**
	 * 显示下一条对话
	 */
	public void nextTalk(){
		if(adrt$enabled){
			TalkViewDebug.nextTalk(this);
			return;
		}
		// Once `index` passes the last row the view hides itself. `index` then stays equal to
		// `talk.length`, so `touch` and `poi` skip their bodies even if the view is shown again.
		index++;
		index_str=0;
		if(index>=talk.length){
			show=false;
		}else{
			message.settext("");
			// Loading a row clears the message so that `poi` types the new line from its first
			// character.
			setTitle(talk[index][0]);
			nowtime=0;
		}
	}
	/**
	 * 设置标题
	 * @param text 文本
	 */
	public void setTitle(String text){
		if(adrt$enabled){
			TalkViewDebug.setTitle(this, text);
			return;
		}
		title.settext(text);
		// Resetting to 60 first keeps a short title that follows a long one from staying shrunk.
		// The loop below then lowers the size by 1 until the measured width fits within `title.w`
		// minus 10.
		title.settextsize(60);
		//防止超出
		while(title.textPaint.measureText(text)
                > title.w-10)title.settextsize((int)(title.textPaint.getTextSize()-1));
	}
	/**
	 * 设置标题大小参数
	 * @param w
	 * @param h
	 */
	public void setTitleSize(float w,float h){
		if(adrt$enabled){
			TalkViewDebug.setTitleSize(this, w, h);
			return;
		}
		title.setsize(w,h);
	}
	/**
	 * 设置标题框的背景
	 * @param bmp
	 */
	public void setTitleBitmap(Bitmap bmp){
		if(adrt$enabled){
			TalkViewDebug.setTitleBitmap(this, bmp);
			return;
		}
		title.setbitmap(bmp);
	}
	/**
	 * 设置内容框的背景
	 * @param bmp
	 */
	public void setMessBitmap(Bitmap bmp){
		if(adrt$enabled){
			TalkViewDebug.setMessBitmap(this, bmp);
			return;
		}
		message.setbitmap(bmp);
	}
	/**
	 * 设置自动进入下个对话的时间
	 * @param time 时间,写-1就是不自动进入
	 */
	public void setAutotime(int time){
		if(adrt$enabled){
			TalkViewDebug.setAutotime(this, time);
			return;
		}
		this.autotime=time;
	}
	/**
	 * 设置文字显示的速度
	 * @param speed 每秒显示几个字
	 */
	public void setshowTextSpeed(float speed){
		if(adrt$enabled){
			TalkViewDebug.setshowTextSpeed(this, speed);
			return;
		}
		// With speed 20 this gives 50 per character. The int cast truncates, so speed 3 gives 333.
		showtime=(int)(1000/speed);
	}
	/**
	 * 设置内容
	 * @param texts 文本
	 */
	public void setTexts(String[][] texts){
		if(adrt$enabled){
			TalkViewDebug.setTexts(this, texts);
			return;
		}
		// With `index` at -1, `nextTalk` makes row 0 current and sets its title. An empty array
		// instead moves `index` to 0, which equals the length, so the view is hidden.
		talk=texts;
		index=-1;
		nextTalk();
	}
	public void setindex(int index){
		if(adrt$enabled){
			TalkViewDebug.setindex(this, index);
			return;
		}
		// Only `index` changes. `index_str`, `nowtime` and the text already in both labels stay as
		// they are.
		this.index=index;
	}
	/**
	 * 设置触点是否在内容框内才能进入下个对话
	 * @param insize
	 */
	public void setTouchinSize(boolean insize){
		if(adrt$enabled){
			TalkViewDebug.setTouchinSize(this, insize);
			return;
		}
		this.insize=insize;
	}
	public void show(){
		if(adrt$enabled){
			TalkViewDebug.show(this);
			return;
		}
		show=true;
	}
	public void dismiss(){
		if(adrt$enabled){
			TalkViewDebug.dismiss(this);
			return;
		}
		show=false;
	}

	//供调试类调用父类的实现
	static void accessSuperDraw(TalkView view, Canvas canvas){
		view.superDraw(canvas);
	}

	/**
	 * These static bridges let `TalkViewDebug`'s static methods run `GameView`'s `Draw` and `poi`
	 * for a given view.
	 */
	static void accessSuperPoi(TalkView view){
		view.superPoi();
	}

	/**
	 * `super` calls are only allowed inside an instance method of this class, hence these private
	 * wrappers.
	 */
	private void superDraw(Canvas canvas){
		super.Draw(canvas);
	}

	private void superPoi(){
		super.poi();
	}
}
