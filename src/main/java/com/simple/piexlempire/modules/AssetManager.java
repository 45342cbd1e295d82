/*
 * Stores the Android Context given at construction; nothing else reads it.
 */
package com.simple.piexlempire.modules;

import android.content.Context;

public class AssetManager {

	private Context  context;
	public AssetManager(Context context){
		this.context =context;
		
	}
	
	
}
