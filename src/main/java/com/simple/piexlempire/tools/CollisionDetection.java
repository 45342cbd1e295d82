/*
 * Splits the play area into four equal rectangles and files each wall under every rectangle its
 * pixel bounds overlap, so a collision query tests only walls from the quadrants the query
 * rectangle touches. Build it with the area size, call insert for each wall, then call pz with a
 * moving object's rectangle to get each overlap with a wall.
 */
package com.simple.piexlempire.tools;

import android.graphics.Rect;

import com.simple.piexlempire.map.MapBase;

import java.util.Vector;

/**
 * 简单四叉树碰撞检测算法 -- 将屏幕分为四个象限，各象限维护一个墙体列表
 *
 */

public class CollisionDetection {
	/**此类维护 了一个Vector[]数组用于存储各象限内的墙体,数组下标依次为左上、右上、左下、右下(0~3)*/
	private Vector<MapBase>[] list = new Vector[4];

	private Rect quadrant1;/**象限1*/
	private Rect quadrant2;
	private Rect quadrant3;
	private Rect quadrant4;

	/**在构造时需要传入屏幕宽高*/
	public CollisionDetection(float game_x,float game_y) {
		onCreate(game_x, game_y);
	}

	/**创建四个象限对应的矩形*/
	private void onCreate(float game_x,float game_y){
		this.list[0] = new Vector<MapBase>();
		this.list[1] = new Vector<MapBase>();
		this.list[2] = new Vector<MapBase>();
		this.list[3] = new Vector<MapBase>();

		// The int cast binds before the division, so with 1920 by 1080 the split falls at x 960
		// and y 540, and quadrant1 becomes (0,0,960,540).
		this.quadrant1 = new Rect(0, 0, (int)game_x/2, (int)game_y/2);/**象限1*/
		this.quadrant2 = new Rect((int)game_x/2, 0, (int)game_x, (int)game_y/2);
		this.quadrant3 = new Rect(0, (int)game_y/2, (int)game_x/2, (int)game_y);
		this.quadrant4 = new Rect((int)game_x/2, (int)game_y/2, (int)game_x, (int)game_y);
	}

	/**返回一个对应长度的数组，如果第index号象限和rect有交集则index位置为true*/
	private boolean[] getIndex(Rect rect){
		boolean[] getEqual = new boolean[4];

		// Rect.intersects needs strictly overlapping interiors, so a rectangle that only touches
		// the 960 or 540 line is not counted in the quadrant on the other side.
		if(Rect.intersects(rect, quadrant1)){
			getEqual[0] = true;
		}
		if(Rect.intersects(rect, quadrant2)){
			getEqual[1] = true;
		}
		if(Rect.intersects(rect, quadrant3)){
			getEqual[2] = true;
		}
		if(Rect.intersects(rect, quadrant4)){
			getEqual[3] = true;
		}
		return getEqual;
	}

	/**插入一个墙体*/
	public void insert(MapBase wall){
		// Wall x and y are tile indices scaled by MAPSIZE, while width and height are already
		// pixels; a 50 by 50 wall at tile (3,2) becomes (150,100,200,150) and lands only in
		// list[0].
		Rect rect = new Rect(wall.x*Constants.MAPSIZE, wall.y*Constants.MAPSIZE, (int)(wall.x*Constants.MAPSIZE+wall.width),(int) (wall.y*Constants.MAPSIZE+wall.height));
		if(getIndex(rect)[0]){
			//如果0区域有交集
			list[0].add(wall);
		}
		if(getIndex(rect)[1]){
			//如果1区域有交集
			list[1].add(wall);
		}
		if(getIndex(rect)[2]){
			//如果2区域有交集
			list[2].add(wall);
		}
		if(getIndex(rect)[3]){
			//如果3区域有交集
			list[3].add(wall);
		}
	}

	/**返回与指定矩形有交集的象限标记数组*/
	public boolean[] getEqual(Rect rect) {
		return getIndex(rect);
	}

	/**寻找与指定矩形碰撞的所有矩形墙体(用于判断是否碰撞)
	 * 返回与指定矩形碰撞的外围墙体矩形[交集矩形，外围墙体矩形]*/
	public Vector<Rect[]> pz(Rect rect) {
		boolean[] equal = getEqual(rect);
		
		Vector<MapBase> vector = new Vector<MapBase>();
		
		if (equal[0]) vector.addAll(this.list[0]);
		if (equal[1]) vector.addAll(this.list[1]);
		if (equal[2]) vector.addAll(this.list[2]);
		if (equal[3]) vector.addAll(this.list[3]);

		Vector<Rect[]> vec = new Vector<Rect[]>();

		if (vector != null) {
			for (int i = 0; i < vector.size(); i++) {
				float l = vector.get(i).x*Constants.MAPSIZE;
				float t = vector.get(i).y*Constants.MAPSIZE;
				float r = l + vector.get(i).width;
				float b = t + vector.get(i).height;
				
				Rect box = new Rect((int)l, (int)t, (int)r, (int)b);
				Rect rect2 = new Rect(box);//保存原始矩形的坐标副本
				
				if (Rect.intersects(rect, box)) {
					// intersect shrinks box in place to the overlap, which is why rect2 copies the
					// wall bounds first; each result pair is [overlap, wall bounds].
					box.intersect(rect);//保存交集矩形
					Rect[] rects = {box,rect2};
					vec.add(rects);				
				}
			}
			return vec;
		} else {
			return null;
		}

	}


}
