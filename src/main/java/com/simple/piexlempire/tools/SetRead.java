/*
 * Pulls single values from settings text through MapJieXi.getSubStr: the music value as raw text
 * or null, and the control and level numbers as ints, or -1 when their section is absent.
 */
package com.simple.piexlempire.tools;

public class SetRead {
	
	//读取背景音乐选项
	public static String readMusic(String str){
		return MapJieXi.getSubStr(str, "music{", "}");
	}
	
	//读取操作选项
	public static int readCaoZuo(String str){
		String parseStr = MapJieXi.getSubStr(str, "caoZuo{", "}");
		if(parseStr == null){
			return -1;
		}
		return MapJieXi.toInt(parseStr);
	}
	//读取关卡编号
	public static int readGuanQia(String str){
		String parseStr = MapJieXi.getSubStr(str, "guanQia{", "}");
		if(parseStr == null){
			return -1;
		}
		return MapJieXi.toInt(parseStr);
	}
}
