/*
 * Shows the main menu, which holds three buttons from a ButtonManager. The constructor creates the
 * buttons. The draw and onTouch methods then reach the buttons through fields of the manager, so
 * those fields must already be set by the create calls.
 */
package com.simple.piexlempire.gameview;

import android.graphics.Canvas;
import android.view.MotionEvent;

import com.simple.piexlempire.modules.ButtonManager;
import com.simple.piexlempire.tools.MyColor;
import com.simple.piexlempire.tools.ResolutionAdapter;

/**
 * One menu screen. All its buttons are drawn and sent touches on every frame.
 */
public class MenuView extends ViewBase{
	private ButtonManager butManager ;
	
	
	public MenuView(){
		
		butManager = new ButtonManager();
		
		
		butManager.createStartBut();
		
		butManager.createSetBut();
		
		butManager.createMakeMapBut();
	}
	
	@Override
	public void draw(Canvas canvas) {
		
		canvas.save();
		
		canvas.drawColor(MyColor.danLu);
		
		// The same factor, element 0, scales both axes, so the buttons keep their proportions.
		// Their coordinates are in the design space that this factor maps to the screen.
		canvas.scale(ResolutionAdapter.adapter()[0], ResolutionAdapter.adapter()[0]);
		
		butManager.startGame.Draw(canvas);
		
		butManager.setBut.Draw(canvas);
		
		butManager.makeMapBut.Draw(canvas);
		
		// Undoes the scale, so drawing done later on this canvas is not enlarged again.
		canvas.restore();
	}

	@Override
	public void onTouch(MotionEvent e) {
		butManager.startGame.touch(e);
		
		butManager.setBut.touch(e);
		
		butManager.makeMapBut.touch(e);
	}

}
