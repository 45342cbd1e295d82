/*
 * Shows the map list screen, which has a back button and a list of maps. The list is only built in
 * load, so load must run before draw or onTouch can use mapList.
 */
package com.simple.piexlempire.gameview;

import android.graphics.Canvas;
import android.view.MotionEvent;

import com.simple.piexlempire.modules.ButtonManager;
import com.simple.piexlempire.tools.MyColor;
import com.simple.piexlempire.tools.ResolutionAdapter;

public class OpenMapView extends GameViewBase{
	public static OpenMapView openMapView;
	private ButtonManager butManager;
	
	public OpenMapView(){
		// Stores the newest instance in the static field, where it can be reached without a
		// reference.
		openMapView = this;
		
		butManager=new ButtonManager();
		butManager.createBackBut();
	}
	
	@Override
	public void draw(Canvas canvas) {
		canvas.save();
		

		canvas.drawColor(MyColor.danLu);
		
		canvas.scale(ResolutionAdapter.adapter()[0], ResolutionAdapter.adapter()[0]);
		
		butManager.backBut.Draw(canvas);
		
		butManager.mapList.Draw(canvas);
		
		canvas.restore();
	}

	@Override
	public void onTouch(MotionEvent e) {
		butManager.backBut.touch(e);
		
		butManager.mapList.touch(e);
	}

	@Override
	public void load(String urlStr) {
		// Runs on every load, so each call builds the list again through the manager.
		butManager.createMapList();
	}

	@Override
	public void unload() {
		
	}

	

}
