/*
 * Callback for a slide; change gets true when the slide goes left.
 */
package com.velsaza.test;

public interface SlideChangeListener {
	public void change(boolean left);
}
