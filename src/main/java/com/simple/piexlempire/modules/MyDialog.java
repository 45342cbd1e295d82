/*
 * A dialog that uses the same button bitmap for both sides, plus a background image.
 */
package com.simple.piexlempire.modules;

import android.graphics.Bitmap;

import com.velsaza.test.Dialog;
import com.velsaza.test.tools.tool;

public class MyDialog extends Dialog {
Bitmap bmp;

public MyDialog() {
	bmp = tool.loadbitmap("button.png");
	setLbitmap(bmp);
	setRbitmap(bmp);
	setbg(tool.loadbitmap("dialog_bg.png"));
}
}
