/*
 * Starts the app on an empty card and checks three things: it shows the menu (state 1), it makes
 * simpleGM/map, and it writes the default settings, which FileUtils.read finds by a path inside
 * simpleGM.
 */
package com.simple.piexlempire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.simple.piexlempire.tools.FileUtils;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
public class StartTest {
	@Rule
	public TemporaryFolder sd = new TemporaryFolder();

	@Test
	public void startShowsMenuAndWritesDefaults() throws Exception {
		Device.start(sd.getRoot());
		assertEquals(1, MainSurfaceView.mainSurfaceView.stateView);
		assertTrue(new File(sd.getRoot(), "simpleGM/map").isDirectory());
		assertEquals("caoZuo{1}music{2}guanQia{1}", FileUtils.read("set.txt"));
	}
}
