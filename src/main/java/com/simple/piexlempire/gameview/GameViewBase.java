/*
 * Adds abstract load and unload hooks to ViewBase for game screens.
 */
package com.simple.piexlempire.gameview;

abstract class GameViewBase extends ViewBase {

	public GameViewBase() {

	}
	/** 加载*/
	public abstract void load(String noun);
	/** 卸载释放*/
	public abstract void unload();
	

}
