package com.simple.piexlempire.tools;

public class Constants{

	/**各view的index*/
	final public static int VIEW_MENU = 1;//主菜单
	final public static int VIEW_GAME = 2;//游戏界面
	final public static int VIEW_MAKEMAP = 3;//编辑界面
	final public static int VIEW_GUANQIA = 4;//关卡选择
	final public static int VIEW_GUANQIA_OPENMAP = 5;//关卡选择--自定义地图
	final public static int VIEW_MAKEMAP_OPENMAP = 6;//编辑界面--自定义地图
	final public static int VIEW_SET = 7;//配置界面
	
	/**游戏内层各方向 的index*/
	final public static int UP = 1;//上
	final public static int DOWN = 2;//下
	final public static int RIGHT = 3;//右
	final public static int LEFT = 4;//左

	/**
	 * Edge length of one map cell in game pixels: cell 4 starts at 200.
	 */
	final public static int MAPSIZE = 50;//游戏中地图块的大小
	
	Constants(){}
	
}
