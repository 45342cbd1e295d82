/*
 * Shows the level-select screen, keeping a static reference to the latest instance. The back
 * button, open-map button and level list are built by a ButtonManager. draw scales the canvas by
 * the adapter factor, then paints the background and the three controls. onTouch scales raw touch
 * coordinates by the click factors before hit-testing them.
 */
package com.simple.piexlempire.gameview;

import android.graphics.Canvas;
import android.view.MotionEvent;

import com.simple.piexlempire.modules.ButtonManager;
import com.simple.piexlempire.tools.MyColor;
import com.simple.piexlempire.tools.ResolutionAdapter;

/**
 * 关卡界面
 * */
public class GuanQiaView extends ViewBase {
	public ButtonManager butManager;
	public static GuanQiaView guanQiaView;
	private float oX;
	private float oY;

	public GuanQiaView() {
		guanQiaView=this;
		butManager=new ButtonManager();
		//生成关卡列表
		butManager.createGuanQiaList();
		//生成返回按钮
		butManager.createBackBut();
		butManager.createOpenMapBut();
		// The click factors are read once here, so a later resolution change is not picked up by
		// this instance.
		oX = ResolutionAdapter.onClickAdapter()[0];
		oY = ResolutionAdapter.onClickAdapter()[1];
	}

	@Override
	public void draw(Canvas canvas) {
		canvas.save();
		// The first factor is used for both axes, which keeps the aspect ratio.
		canvas.scale(ResolutionAdapter.adapter()[0], ResolutionAdapter.adapter()[0]);
		canvas.drawColor(MyColor.danLu);
		butManager.backBut.Draw(canvas);
		butManager.openMapBut.Draw(canvas);
		butManager.guanQiaList.Draw(canvas);
		canvas.restore();
	}

	@Override
	public void onTouch(MotionEvent event) {
		float x = event.getX()*oX;
		float y = event.getY()*oY;
		// The buttons are hit-tested first; the list only gets touches that miss them.
		if (butManager.backBut.pz(x, y)) {
			// Only the hit test uses the scaled coordinates; the raw event is passed on unchanged.
			butManager.backBut.touch(event);
		}else if (butManager.openMapBut.pz(x, y)) {
			butManager.openMapBut.touch(event);
		}else{
			butManager.guanQiaList.touch(event);
		}
	}

}
