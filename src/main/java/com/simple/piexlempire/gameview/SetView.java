/*
 * Shows the settings screen: a music switch, a slide switch for the control mode with a text
 * label, and a back button. The constructor sets each widget's starting state from the shared
 * fields of MainSurfaceView. The two listeners write every change back to those fields and to the
 * settings file, so the screen, the running game and the saved file all stay in step.
 */
package com.simple.piexlempire.gameview;

import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;

import com.simple.piexlempire.MainSurfaceView;
import com.simple.piexlempire.modules.ButtonManager;
import com.simple.piexlempire.tools.FileUtils;
import com.simple.piexlempire.tools.MyColor;
import com.simple.piexlempire.tools.ResolutionAdapter;
import com.velsaza.test.Lable;
import com.velsaza.test.SlideChangeListener;
import com.velsaza.test.SlideSwitch;
import com.velsaza.test.Switch;
import com.velsaza.test.tools.tool;

public class SetView extends ViewBase {
	
	Switch musicSwitch=new Switch(10,10,150,150);
	ButtonManager butManager;
	
	private SlideSwitch ss ;
	private Lable caoZuoLable;
	
	public SetView(){
		
		musicSwitch.setbitmap_on(tool.loadbitmap("music_1.png"));
		musicSwitch.setbitmap_off(tool.loadbitmap("music_2.png"));
		// When musicState is neither STARTED nor STOPED, the switch keeps the Switch class's own
		// default state.
		if(MainSurfaceView.mainSurfaceView.musicState==MainSurfaceView.STARTED){
			musicSwitch.setstate(true);
		}else if(MainSurfaceView.mainSurfaceView.musicState==MainSurfaceView.STOPED){
			musicSwitch.setstate(false);
		}
		musicSwitch.setSlideChangeListener(new MusicSwitchListener());
		
		ss=new SlideSwitch();
		ss.setposition(10, 170);
		ss.setbitmap_bg(tool.loadbitmap("an.png",300,100),tool.loadbitmap("bar_bg.png",300,100));
		ss.setbitmap_slide(tool.loadbitmap("bar.png",100,100));
		
		// The slide state encodes the mode: false means DIANJI, and true covers every other value.
		if(MainSurfaceView.mainSurfaceView.caoZuo==MainSurfaceView.DIANJI){
			ss.setstate(false);
		}else{
			ss.setstate(true);
		}
		
		ss.setSlideChangeListener(new OperationModeListener());
		
		
		caoZuoLable=new Lable();
		caoZuoLable.setbgcolor(MyColor.hui);
		caoZuoLable.settextcolor(Color.BLACK);
		caoZuoLable.setposition(310, 170);
		// The label starts with "重力操作" (gravity) when the slide is true, and "触控操作" (touch)
		// otherwise.
		if(ss.getstate()){
			caoZuoLable.settext("重力操作");
		}else{
			caoZuoLable.settext("触控操作");
		}
		
		caoZuoLable.SetwhSurround();
		
		butManager=new ButtonManager();
		butManager.createBackBut();
	}
	
	@Override
	public void draw(Canvas canvas) {
		canvas.save();
	
		// Scaling comes before drawColor here, but drawColor fills the whole clip anyway, so the
		// order does not change the background.
		canvas.scale(ResolutionAdapter.adapter()[0], ResolutionAdapter.adapter()[0]);
		
		canvas.drawColor(MyColor.danLu);
		
		musicSwitch.Draw(canvas);
		
		ss.Draw(canvas);
		
		caoZuoLable.Draw(canvas);
		
		butManager.backBut.Draw(canvas);
		
		canvas.restore();
	}

	@Override
	public void onTouch(MotionEvent e) {
		musicSwitch.touch(e);
		
		ss.touch(e);
		
		butManager.backBut.touch(e);
	}
	
	/**
	 * Keeps the music state and the saved file in step with the switch.
	 */
	class MusicSwitchListener implements SlideChangeListener{
		@Override
		public void change(boolean newState) {
			if(newState){
				MainSurfaceView.mainSurfaceView.musicState=MainSurfaceView.STARTED;
				// Reads set.txt and swaps the marker text, then writes the result to
				// simpleGM/set.txt. For example, turning music on changes "music{2}" into
				// "music{1}". When the marker is not in the text, the text is written back as it
				// was.
				FileUtils.write("simpleGM/set.txt" , FileUtils.read("set.txt").replace("music{2}", "music{1}"), false);
			}else{
				MainSurfaceView.mainSurfaceView.musicState=MainSurfaceView.STOPED;
				FileUtils.write("simpleGM/set.txt" , FileUtils.read("set.txt").replace("music{1}", "music{2}"), false);
			}
		}
		
	}
	
	/**
	 * Updates three things together: the mode field, the label text and the saved file. In the
	 * file, caoZuo{1} stands for touch and caoZuo{2} for gravity.
	 */
	class OperationModeListener implements SlideChangeListener{

		@Override
		public void change(boolean newState) {
			if(newState){
				MainSurfaceView.mainSurfaceView.caoZuo=MainSurfaceView.ZHONGLI;
				caoZuoLable.settext("重力操作");
				FileUtils.write("simpleGM/set.txt" , FileUtils.read("set.txt").replace("caoZuo{1}", "caoZuo{2}"), false);
			}else{
				MainSurfaceView.mainSurfaceView.caoZuo=MainSurfaceView.DIANJI;
				caoZuoLable.settext("触控操作");
				FileUtils.write("simpleGM/set.txt" , FileUtils.read("set.txt").replace("caoZuo{2}", "caoZuo{1}"), false);
			}
		}
		
	}
	
	
}
