/*
 * Builds the widgets for the main menu, level select, map editor and in-game screens, and attaches
 * a listener to each. The listeners drive navigation by writing
 * MainSurfaceView.mainSurfaceView.stateView. Before changing state, they also call load, openMap
 * or unload on the shared static views (MakeMapView, OpenMapView, MainGameView). Each create
 * method must run before its widget is drawn or clicked. createList in particular must run before
 * any main-menu click, because that listener reads viewList and moShiBut. The editor listeners
 * share flag, addMenu and num.
 */
package com.simple.piexlempire.modules;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.simple.piexlempire.MainActivity;
import com.simple.piexlempire.MainSurfaceView;
import com.simple.piexlempire.gameview.MainGameView;
import com.simple.piexlempire.gameview.MakeMapView;
import com.simple.piexlempire.gameview.OpenMapView;
import com.simple.piexlempire.map.SendWall;
import com.simple.piexlempire.tools.Constants;
import com.simple.piexlempire.tools.FileUtils;
import com.velsaza.test.Button;
import com.velsaza.test.Lable;
import com.velsaza.test.Switch;
import com.velsaza.test.ViewList;
import com.velsaza.test.tools.tool;

public class ButtonManager {

	public Button backBut;
	public Button setBut;
	public Button startGame;
	public Button sendBut;
	public Button moShiBut;
	public Button gameBackBut;
	
	public Button dialogLBut;
	/**
	 * Toggled by main-menu item 3 and reset to false whenever a build-menu item is picked.
	 */
	public boolean flag = false;
	/**
	 * Assigned only in main-menu case 3 (list item 3). The build-menu listener then swaps its
	 * bitmap to show the chosen block.
	 */
	Button addMenu;
	public ViewList mapList;
	public ViewList guanQiaList;
	public ViewList addList;
	public ViewList viewList;
	public Button makeBackBut;
	public Switch makeDeleteSwitch;
	public Button makeMapBut;
	public Button openMapBut;
	/**
	 * Count of unlocked levels. Zero-based index i is open when i + 1 <= num, so num = 1 opens
	 * only level "1". It is read when createGuanQiaList picks each icon and again on every level
	 * click. A later change to num therefore gates clicks at once, but the icons only change when
	 * the list is rebuilt.
	 */
	public int num=1;
	
	
	
	public void createStartBut(){
		startGame = new Button();
		startGame.setposition(710, 390);
		startGame.setsize(500, 300);
		startGame.setbitmap(tool.loadbitmap("button.png"));
		startGame.settext("开始游戏");
		startGame.setclick(new StartGameClickListener());
	}
	
	public void createSetBut(){
		setBut = new Button();
		setBut.setposition(10, 10);
		setBut.setsize(150, 150);
		setBut.setbitmap(tool.loadbitmap("but_set.png"));
		setBut.setclick(new SettingsClickListener());
	}
	public void createBackBut(){
		backBut = new Button();
		backBut.setposition(1760, 10);
		backBut.setsize(150, 150);
		backBut.setbitmap(tool.loadbitmap("back_but.png"));
		backBut.setclick(new BackClickListener());
	}
	
	public void createGameBackBut(){
		gameBackBut = new Button();
		gameBackBut.setposition(1760, 10);
		gameBackBut.setsize(150, 150);
		gameBackBut.setbitmap(tool.loadbitmap("back_but.png"));
		gameBackBut.setclick(new GameBackClickListener());
	}
	
	/**
	 * Has no position and no click listener; the caller receives the button and must place and
	 * wire it.
	 */
	public Button createDialogLBut(){
		dialogLBut = new Button();
		dialogLBut.setsize(100, 80);
		dialogLBut.setbitmap(tool.loadbitmap("button.png"));
		return dialogLBut;
	}
	public void createSendBut(){
		sendBut = new Button();
		sendBut.setposition(1260, 340);
		sendBut.setsize(150, 85);
		sendBut.settext("传送");
		sendBut.setbitmap(tool.loadbitmap("button.png"));
		sendBut.setclick(new SendWallTeleportListener());
	}
	
	
	public void createGuanQiaList(){
		// Horizontal, scrollable grid with setlength(2); the twelve 300x300 level buttons are laid
		// out through it.
		guanQiaList = new ViewList(500, 235, 920, 610);
		guanQiaList.setlength(2);
		guanQiaList.setcolumn_spacing(10);
		guanQiaList.setrow_spacing(10);
		guanQiaList.setmove(true);
		guanQiaList.setorientation(ViewList.horizontal);
		guanQiaList.setonItemClickListener(new LevelListItemClickListener());
		String[]  strs= {"1","2","3","4","5","6","7","8","9","10","11","12"};
		for (int i = 0; i < strs.length; i++) {
			Button button = new Button();
			button.setsize(300, 300);
			button.settext(strs[i]);
			// Locked levels still get a button, just with the lock image. The click listener
			// repeats the same num check.
			if (i+1<=num) {
				button.setbitmap(tool.loadbitmap("guanqia_but.png"));
			}else{
				button.setbitmap(tool.loadbitmap("list_guanqia_lock.png"));
			}
			guanQiaList.add(button);
		}
	}
	
	
	public void createMakeMapBut(){
		makeMapBut = new Button();
		makeMapBut.setposition(710, 720);
		makeMapBut.setsize(500, 150);
		makeMapBut.setbitmap(tool.loadbitmap("button.png"));
		makeMapBut.settext("制作地图");
		makeMapBut.setclick(new MakeMapClickListener());
	}
	
	public void createOpenMapBut(){
		openMapBut = new Button();
		openMapBut.setposition(10, 10);
		openMapBut.setsize(400, 150);
		openMapBut.setbitmap(tool.loadbitmap("button.png"));
		openMapBut.settext("自定义地图");
		openMapBut.setclick(new OpenMapClickListener());
	}
	
	/** 编辑器主菜单：保存、打开、方块起点、建造菜单、游戏模式 */
	public void createList(){
		viewList = new ViewList(10, 170, 250, 540);
		viewList.setrow_spacing(10);
		viewList.setonItemClickListener(new MainMenuItemClickListener());
		// The order is fixed by MainMenuItemClickListener. Index 3 has no text because it shows
		// the current build block image.
		String[] strs = {"保存", "打开", "起点", "", "正常模式"};
		Bitmap bg = tool.loadbitmap("button.png");
		for (int i = 0; i < strs.length; i++) {
			Button button = new Button();
			button.setsize(250, 100);
			button.settext(strs[i]);
			button.setbitmap(i == 3 ? tool.loadbitmap("square/wall.png") : bg);
			viewList.add(button);
		}
		// The mode toggle in case 4 edits this button's text, so it must stay the fifth item.
		moShiBut = (Button) viewList.getItem(4);
	}
	
	/** 建造菜单，顺序与 BuildMenuItemClickListener 一致 */
	public void createAddList(){
		addList = new ViewList(270, 500, 760, 100);
		addList.setlength(7);
		addList.setcolumn_spacing(10);
		addList.setonItemClickListener(new BuildMenuItemClickListener());
		// Index i here must match case i in BuildMenuItemClickListener; reordering one without the
		// other sets the wrong moshi for the icon shown.
		String[] icons = {"wall", "wall2", "zhongDian", "moveWall2", "fuHuoWall", "sendWall", "nengLiang"};
		for (int i = 0; i < icons.length; i++) {
			Button button = new Button();
			button.setsize(100, 100);
			button.setbitmap(tool.loadbitmap("square/" + icons[i] + ".png"));
			addList.add(button);
		}
	}
	
	public void createMakeBackBut(){
		makeBackBut = new Button();
		makeBackBut.setposition(1760, 10);
		makeBackBut.setsize(150, 150);
		makeBackBut.setbitmap(tool.loadbitmap("back_but.png"));
		makeBackBut.setclick(new BackClickListener());
	}
	
	/** 开关打开时为删除模式 */
	public void createMakeDeleteSwitch(){
		makeDeleteSwitch = new Switch(1760, 170, 150, 150);
		makeDeleteSwitch.setbitmap_on(tool.loadbitmap("delete_1.png"));
		makeDeleteSwitch.setbitmap_off(tool.loadbitmap("delete_2.png"));
	}
	
	/** 地图列表：simpleGM/map 中每个 .map 文件一个按钮 */
	public void createMapList(){
		mapList = new ViewList(500, 235, 920, 610);
		mapList.setrow_spacing(10);
		mapList.setmove(true);
		mapList.setonItemClickListener(new MapListItemClickListener());
		// A null array gives an empty list, and null entries are skipped. Each name becomes the
		// button text that MapListItemClickListener turns into a "map/" path.
		String[] names = FileUtils.getName("/simpleGM/map");
		Bitmap bg = tool.loadbitmap("button.png");
		if (names != null) {
			for (int i = 0; i < names.length; i++) {
				if (names[i] != null) {
					Button button = new Button();
					button.setsize(920, 100);
					button.settext(names[i]);
					button.setbitmap(bg);
					mapList.add(button);
				}
			}
		}
	}
	
	class StartGameClickListener implements Button.ClickListener{

		@Override
		public boolean down() {
			return true;
		}

		@Override
		public boolean up() {
			MainSurfaceView.mainSurfaceView.stateView = Constants.VIEW_GUANQIA ;
			return true;
		}
	}
	
	class MakeMapClickListener implements Button.ClickListener{

		@Override
		public boolean down() {
			return true;
		}

		@Override
		public boolean up() {
			// Resets the editor with load(null) before showing it, so a new map starts empty.
			MakeMapView.makeMapView.load(null);
			MainSurfaceView.mainSurfaceView.stateView = Constants.VIEW_MAKEMAP;
			return true;
		}
	}
	
	class OpenMapClickListener implements Button.ClickListener{

		@Override
		public boolean down() {
			return true;
		}

		@Override
		public boolean up() {
			// Prepares the map-list view first; the back button later returns from this state to
			// the level screen.
			OpenMapView.openMapView.load(null);
			MainSurfaceView.mainSurfaceView.stateView = Constants.VIEW_GUANQIA_OPENMAP;
			return true;
		}
	}
	
	class BackClickListener implements Button.ClickListener{

		@Override
		public boolean down() {
			return true;
		}

		/**
		 * Back goes to state 1 from states 3, 4 and 7, from the map list to where it was opened
		 * (5 to 4, 6 to 3); any other state is left as it is.
		 */
		@Override
		public boolean up() {
//			放回菜单
			switch (MainSurfaceView.mainSurfaceView.stateView) {
			case Constants.VIEW_MAKEMAP:
			case Constants.VIEW_GUANQIA:
				MainSurfaceView.mainSurfaceView.stateView = Constants.VIEW_MENU;
				break;
			case Constants.VIEW_SET:
				MainSurfaceView.mainSurfaceView.stateView = Constants.VIEW_MENU;
				break;
			case Constants.VIEW_GUANQIA_OPENMAP:
				MainSurfaceView.mainSurfaceView.stateView = Constants.VIEW_GUANQIA;
				break;
			case Constants.VIEW_MAKEMAP_OPENMAP:
				MainSurfaceView.mainSurfaceView.stateView = Constants.VIEW_MAKEMAP;
				break;
			}
			return true;
		}
		
	}
	class GameBackClickListener implements Button.ClickListener{

		@Override
		public boolean down() {
			return true;
		}

		@Override
		public boolean up() {
			// The state switches to level select first, then the game view is unloaded.
			MainSurfaceView.mainSurfaceView.stateView = Constants.VIEW_GUANQIA ;
			MainGameView.mainView.unload();
			return true;
		}
		
	}
	class SettingsClickListener implements Button.ClickListener{

		@Override
		public boolean down() {
			return true;
		}

		@Override
		public boolean up() {
//			跳转到设置页面
			MainSurfaceView.mainSurfaceView.stateView = Constants.VIEW_SET;
			return true;
		}
		
	}
//	传送
	class SendWallTeleportListener implements Button.ClickListener{

		@Override
		public boolean down() {
			return true;
		}

		@Override
		public boolean up() {
//			传送
			if (SendWall.okSendWall!=null) {
			 
				Rect rect = MainGameView.mainView.actor1.getRect();
				// Converts the two grid cells of the active teleporter into pixel rectangles one
				// MAPSIZE square each. For example, with a cell size of 50, cell (2,3) spans
				// 100..150 by 150..200.
				Rect rect2 = new Rect(SendWall.okSendWall.x*Constants.MAPSIZE, SendWall.okSendWall.y*Constants.MAPSIZE,SendWall.okSendWall.x*Constants.MAPSIZE+Constants.MAPSIZE, SendWall.okSendWall.y*Constants.MAPSIZE+Constants.MAPSIZE);
				Rect rect3 = new Rect(SendWall.okSendWall.x2*Constants.MAPSIZE, SendWall.okSendWall.y2*Constants.MAPSIZE,SendWall.okSendWall.x2*Constants.MAPSIZE+Constants.MAPSIZE, SendWall.okSendWall.y2*Constants.MAPSIZE+Constants.MAPSIZE);
			
				// The first cell is tested first, so an actor touching both cells is sent to the
				// second one. When the actor touches neither, or no teleporter is active, the
				// button does nothing.
				if (Rect.intersects(rect, rect2)) {
					// Places the actor 10 pixels inside the target cell's top-left corner rather
					// than on its edge.
					MainGameView.mainView.actor1.x=rect3.left+10;
					MainGameView.mainView.actor1.y=rect3.top+10;
				}else if (Rect.intersects(rect, rect3)) {
					MainGameView.mainView.actor1.x=rect2.left+10;
					MainGameView.mainView.actor1.y=rect2.top+10;
				}
			}
			
			
			return true;
		}
		
	}
	
	
	class BuildMenuItemClickListener implements ViewList.ItemClickListener{

		@Override
		public void onclick(int position) {
			// Picking a block closes the toggle that main-menu item 3 opened.
			flag = false;
			switch (position) {
			case 0:
				// Maps list positions 0..6 to editor modes 1, 3, 4, 6, 7, 8 and 9. Mode 2 is set
				// only by the main-menu start item.
				MakeMapView.makeMapView.moshi=1;
				addMenu.setbitmap(tool.loadbitmap("square/wall.png"));
				break;
			case 1:
				MakeMapView.makeMapView.moshi=3;
				addMenu.setbitmap(tool.loadbitmap("square/wall2.png"));
				break;
			case 2:
				MakeMapView.makeMapView.moshi=4;
				addMenu.setbitmap(tool.loadbitmap("square/zhongDian.png"));
				break;
			case 3:
				MakeMapView.makeMapView.moshi=6;
				addMenu.setbitmap(tool.loadbitmap("square/moveWall2.png"));
				break;
			case 4:
				MakeMapView.makeMapView.moshi=7;
				addMenu.setbitmap(tool.loadbitmap("square/fuHuoWall.png"));
				break;
			case 5:
				MakeMapView.makeMapView.moshi=8;
				addMenu.setbitmap(tool.loadbitmap("square/sendWall.png"));
				break;
			case 6:
				MakeMapView.makeMapView.moshi=9;
				addMenu.setbitmap(tool.loadbitmap("square/nengLiang.png"));
				break;
			}
		}

		@Override
		public void startclick(int position) {
			
			
		}
		
	}
	
//	主菜单点击事件
	class MainMenuItemClickListener implements ViewList.ItemClickListener{

		@Override
		public void onclick(int position) {
			switch (position) {
			case 0:
			// Save is not done here: message 1 is sent to MainActivity's handler, which does the
			// work.
			MainActivity.mainActivity.handler.obtainMessage(1).sendToTarget();
				break;
			case 1:
				OpenMapView.openMapView.load(null);
				MainSurfaceView.mainSurfaceView.stateView = Constants.VIEW_MAKEMAP_OPENMAP;
				break;
			case 2:
				MakeMapView.makeMapView.moshi=2;
				break;
			case 3:
				// Captures list item 3 as addMenu so that later build-menu picks can repaint it.
				addMenu = (Button) viewList.getItem(3);
				if (!flag) {
					flag = true;
				}else {
					flag = false;
				}
				break;
			case 4:
				// Switches between the two labels and sets editor youXiMoShi to 2 for the night
				// label or 1 for the normal label.
				if (moShiBut.text=="正常模式") {
					moShiBut.settext("黑夜模式");
					MakeMapView.makeMapView.youXiMoShi=2;
				}else{
					moShiBut.settext("正常模式");
					MakeMapView.makeMapView.youXiMoShi=1;
				}
			default:
				break;
			}
			
		}

		@Override
		public void startclick(int position) {
			
		
		}
	}
	
//	地图列表点击
	class MapListItemClickListener implements ViewList.ItemClickListener{

		@Override
		public void onclick(int position) {

			// The item text is the map file name, so "a.map" becomes "map/a.map".
			Lable item = (Button) mapList.getItem(position);
			String string = "map/"+item.text;
			
			// The same list serves both flows, and the current state picks the target. From the
			// editor it reloads a blank editor, opens the map and returns to the editor. From
			// level select it starts the game on that map. In any other state a click does
			// nothing.
			if (MainSurfaceView.mainSurfaceView.stateView == Constants.VIEW_MAKEMAP_OPENMAP) {
				MakeMapView.makeMapView.load(null);
				MakeMapView.makeMapView.openMap(string);
				MainSurfaceView.mainSurfaceView.stateView = Constants.VIEW_MAKEMAP;
			}else if (MainSurfaceView.mainSurfaceView.stateView ==Constants.VIEW_GUANQIA_OPENMAP) {
				MainGameView.mainView.load(string);
				MainSurfaceView.mainSurfaceView.stateView = Constants.VIEW_GAME;
			}
		}

		@Override
		public void startclick(int position) {
			
		
			
		}
		
	}
//	选关卡
	class LevelListItemClickListener implements ViewList.ItemClickListener{

		@Override
		public void onclick(int position) {
//			打开地图
			if (position+1<=num) {
				switch (position) {
				case 0:
					
					MainGameView.mainView.load("1", false);
					break;
				case 1:
					MainGameView.mainView.load("2", false);
					break;
				case 2:
					MainGameView.mainView.load("3", false);
					break;
				case 3:
					MainGameView.mainView.load("4", false);
					break;
				case 4:
					MainGameView.mainView.load("5", false);
					break;
				case 5:
					MainGameView.mainView.load("6", false);
					break;
				case 6:
					MainGameView.mainView.load("7", false);
					break;
				case 7:
					MainGameView.mainView.load("8", false);
					break;
				case 8:
					MainGameView.mainView.load("9", false);
					break;
				case 9:
					MainGameView.mainView.load("10", false);
					break;
				case 10:
					MainGameView.mainView.load("11", false);
					break;
				case 11:
					MainGameView.mainView.load("12", false);
					break;
				}
				// The state changes only after the level has loaded, and only for unlocked
				// positions.
				MainSurfaceView.mainSurfaceView.stateView = Constants.VIEW_GAME;
			}
			
		}

		@Override
		public void startclick(int position) {
			
			
		}
		
	}
	
	
	
}
