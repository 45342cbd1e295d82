/*
 * Static factories that return anti-aliased Paints for each kind of map block. Each getter builds
 * a brand-new Paint on every call and stores it in its static field. That field therefore only
 * ever holds the most recently returned Paint, and no getter reads it back.
 */
package com.simple.piexlempire.modules;

import android.graphics.Color;
import android.graphics.Paint;

import com.simple.piexlempire.tools.MyColor;

public class PaintManager {

	private static Paint wall2Paint;
	private static Paint wallPaint;
	private static Paint sendWallPaint;
	private static Paint zhongDianPaint;
	private static Paint fuHuoWallPaint;

	/**
	 * Package-private and empty, because every member is static.
	 */
	PaintManager() {

	}

	public static Paint getFuHuoWallPaint() {
		fuHuoWallPaint = new Paint();
		fuHuoWallPaint.setColor(MyColor.lu);
		fuHuoWallPaint.setAntiAlias(true);
		return fuHuoWallPaint;
	}

	public static Paint getZhongDianPaint() {
		zhongDianPaint = new Paint();
		zhongDianPaint.setColor(MyColor.cheng);
		zhongDianPaint.setAntiAlias(true);
		return zhongDianPaint;
	}
	
	/**
	 * The only Paint given a stroke width (5), so lines drawn with it are thicker than with the
	 * others.
	 */
	public static Paint getSendWallPaint() {
		sendWallPaint = new Paint();
		sendWallPaint.setStrokeWidth(5);
		sendWallPaint.setColor(MyColor.danHuang);
		sendWallPaint.setAntiAlias(true);
		return sendWallPaint;
	}
	
	public static Paint getWall2Paint() {
		wall2Paint = new Paint();
		wall2Paint.setColor(Color.RED);
		wall2Paint.setAntiAlias(true);
		return wall2Paint;
	}
	public static Paint getWallPaint() {
		wallPaint = new Paint();
		wallPaint.setColor(Color.BLACK);
		wallPaint.setAntiAlias(true);
		return wallPaint;
	}
	

}
