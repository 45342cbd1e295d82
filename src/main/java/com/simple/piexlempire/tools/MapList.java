/*
 * Holds everything MapJieXi.read extracts from one map file: a vector for each placed object type,
 * the start position and the game mode. A vector stays null when its section is absent.
 */
package com.simple.piexlempire.tools;

import com.simple.piexlempire.map.FuHuoWall;
import com.simple.piexlempire.map.MoveWall2;
import com.simple.piexlempire.map.NengLiang;
import com.simple.piexlempire.map.SendWall;
import com.simple.piexlempire.map.Wall;
import com.simple.piexlempire.map.Wall2;
import com.simple.piexlempire.map.ZhongDian;

import java.util.Vector;

/**地图文件信息封装类*/
public class MapList {
	public Vector<Wall> walls;//普通墙
	public Vector<Wall2> wall2s;//材质2墙
	public Vector<MoveWall2> moveWall2s;//移动的材质2墙
	public Vector<SendWall> sendWalls;//分送墙
	public Vector<NengLiang> nengLiangs;//能量块
	public Vector<FuHuoWall> fuHuoWalls;//复活墙
	public Vector<ZhongDian> zhongDians;//终点
	public int[] actor;//初始角色位置
	public int youXiMoShi;//游戏模式
	
}
