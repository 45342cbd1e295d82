/*
 * Scales between a fixed 1920 by 1080 design space and the real screen.
 */
package com.simple.piexlempire.tools;

public class ResolutionAdapter {
	
	final public static float game_x = 1920;//模拟的游戏系统在x轴上的分辨率
	final public static float game_y = 1080;//模拟的游戏系统在y轴上的分辨率
	
	public static float sys_x;//系统的真实分辨率：x轴
	public static float sys_y;//系统的真实分辨率：y轴
	
	public static float adapterX;//适配比例：图片绘制时的适配比例
	
	ResolutionAdapter(){}
	
	/**返回适配比例*/
	public static float[] adapter(){
		// sys_x and sys_y must be set first; on a 1280 by 720 screen this gives 0.667 for drawing,
		// and onClickAdapter gives 1.5 to map taps back.
		return new float[]{sys_x/game_x,sys_y/game_y};
	}
	
	/**返回点击时的适配比例 = 模拟比例/实际比例*/
	public static float[] onClickAdapter(){
		return new float[]{game_x/sys_x,game_y/sys_y};
	}
	
}
