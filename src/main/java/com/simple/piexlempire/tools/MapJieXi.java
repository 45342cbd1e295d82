/*
 * Turns the text of a map file into a MapList. The text holds named sections such as wall{...},
 * each a comma-separated list of entries whose numbers are separated by a middle dot, so
 * wall{1·2,3·4} yields walls at (1,2) and (3,4). Each section is parsed on its own with getSubStr,
 * getKeys and toInt; a missing section leaves its MapList field null, except the game mode, which
 * falls back to 1.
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

/**地图解析*/
public class MapJieXi {

	MapJieXi(){}

	/**从路径中读取相应资源*/
	public static MapList read(String path,boolean sdCard){

		MapList mapList = null;
		String result = null; 
		/**判断是否要从SD卡中读取文件*/
		if(sdCard){
			result = FileUtils.read(path);
		}else{
			result = FileUtils.readFromRaw(path);
		}

		// Both readers return null on failure, so an unreadable map gives a null MapList.
		if (result != null) {
			mapList = new MapList();
			String subStr = getSubStr(result, "wall{", "}");
			if (subStr != null) {
				Vector<Wall> vector = new Vector<Wall>();
				String[] keys = getKeys(subStr, ",");
				for (int i = 0; i < keys.length; i++) {
					String[] strings = getKeys(keys[i], "·");
					// Entries with fewer numbers than the array length keep 0 in the remaining
					// slots.
					int[] xy = new int[2];
					for (int j = 0; j < strings.length; j++) {
						xy[j] = toInt(strings[j]);
					}
					vector.add(new Wall(xy[0], xy[1]));
				}
				mapList.walls = vector;
			}
			// The actor position is stored as a two-element [x, y] array.
			String[] actorKeys = getKeys(getSubStr(result, "actorPosition{", "}"), "·");
			int[] xy = new int[2];
			for (int i = 0; i < actorKeys.length; i++) {
				xy[i] = toInt(actorKeys[i]);
			}
			mapList.actor = xy;
			
			subStr = getSubStr(result, "wall2{", "}");
			if (subStr != null) {
				Vector<Wall2> vector = new Vector<Wall2>();
				String[] keys = getKeys(subStr, ",");
				for (int i = 0; i < keys.length; i++) {
					String[] strings = getKeys(keys[i], "·");
					int[] pos = new int[2];
					for (int j = 0; j < strings.length; j++) {
						pos[j] = toInt(strings[j]);
					}
					vector.add(new Wall2(pos[0], pos[1]));
				}
				mapList.wall2s = vector;
			}
			
			subStr = getSubStr(result, "zhongDian{", "}");
			if(subStr != null){
				Vector<ZhongDian> vector = new Vector<ZhongDian>();
				String[] keys = getKeys(subStr, ",");
				for(int i = 0;i<keys.length;i++){
					String[] strings = getKeys(keys[i], "·");
					int[] pos = new int[2];
					for(int j = 0;j<strings.length;j++){
						pos[j] = toInt(strings[j]);
					}
					vector.add(new ZhongDian(pos[0], pos[1]));
				}
				mapList.zhongDians = vector;
			}
			
			subStr = getSubStr(result, "moveWall2{","}");
			if(subStr != null){
				Vector<MoveWall2> vector = new Vector<MoveWall2>();
				String[] keys = getKeys(subStr, ",");
				for(int i = 0;i<keys.length;i++){
					String[] strings = getKeys(keys[i], "·");
					int[] pos = new int[4];
					for(int j = 0;j<strings.length;j++){
						pos[j] = toInt(strings[j]);
					}
					vector.add(new MoveWall2(pos[0], pos[1], pos[2], pos[3]));
				}
				mapList.moveWall2s = vector;
			}
			
			subStr = getSubStr(result, "fuHuoWall{","}");
			if(subStr != null){
				Vector<FuHuoWall> vector = new Vector<FuHuoWall>();
				String[] keys = getKeys(subStr, ",");
				for(int i = 0;i<keys.length;i++){
					String[] strings = getKeys(keys[i], "·");
					int[] pos = new int[2];
					for(int j = 0;j<strings.length;j++){
						pos[j] = toInt(strings[j]);
					}
					vector.add(new FuHuoWall(pos[0], pos[1]));
				}
				mapList.fuHuoWalls = vector;
			}
			
			subStr = getSubStr(result, "sendWall{","}");
			
			if(subStr != null){
				Vector<SendWall> vector = new Vector<SendWall>();
				String[] keys = getKeys(subStr, ",");
				for(int i = 0;i<keys.length;i++){
					String[] strings = getKeys(keys[i], "·");
					
					int[] pos = new int[4];
					for(int j = 0;j<strings.length;j++){
						pos[j] = toInt(strings[j]);
					}
					// A send wall entry carries four numbers: its own tile from the first two and
					// the position passed to setPosition from the last two.
					SendWall sendWall = new SendWall(pos[0], pos[1]);sendWall.setPosition(pos[2], pos[3]);
					vector.add(sendWall);
				}
				mapList.sendWalls = vector;
			}
			
			subStr = getSubStr(result, "nengLiang{","}");
			
			if(subStr != null){
				Vector<NengLiang> vector = new Vector<NengLiang>();
				String[] keys = getKeys(subStr, ",");
				for(int i = 0;i<keys.length;i++){
					String[] strings = getKeys(keys[i], "·");
					int[] pos = new int[2];
					for(int j = 0;j<strings.length;j++){
						pos[j] = toInt(strings[j]);
					}
					vector.add(new NengLiang(pos[0], pos[1]));
				}
				mapList.nengLiangs = vector;
			}
			
			subStr = getSubStr(result, "youXiMoShi{", "}");
			if(subStr != null){
				mapList.youXiMoShi = toInt(subStr);
			}else{
				mapList.youXiMoShi = toInt("1");
			}
			
		} else {
			mapList = null;
		}

		return mapList;
	}

	/**提取子字符串-一般用于读取配置文档中的配置项*/
	public static String getSubStr(String str,String start,String end){
		if (str == null) {
			return null;
		}
		// Only the first occurrence of start is used, and the result ends at the first end marker
		// after it, so nested braces are not supported.
		int x = str.indexOf(start);
		if (x == -1) {
			return null;
		} else {
			int startX = x + start.length();
			int endX = str.indexOf(end, startX);
			return str.substring(startX, endX);
		}
	}

	/**用指定字符将传入的字符串隔离成若干个子串*/
	public static String[] getKeys(String str,String per) {
		// split takes a regular expression; the comma and middle dot used here have no special
		// meaning in one, and trailing empty pieces are dropped.
		return str.split(per);
	}

	/**将字符串类型转换为int型*/
	public static int toInt(String str) {
		if (str != null) {
			// Integer.parseInt rejects spaces and line breaks, so section values must hold only
			// the number; null maps to -1.
			return Integer.parseInt(str);
		} else {
			return -1;
		}
	}

}
