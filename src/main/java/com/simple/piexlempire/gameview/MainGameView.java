/*
 * Runs one level of a tile-based game: load builds fresh collections of map objects from
 * MapJieXi.read, places the actor, fills a collision index with ordinary walls, and prepares the
 * success dialog, music, images and optional accelerometer control. Each frame, draw renders the
 * world through a camera that follows the actor, then an energy overlay and the UI, and only then
 * runs pz, the game logic. That logic kills the actor on hazards, stores respawn points, opens the
 * dialog and unlocks the next level on a goal, and pushes the actor out of walls. Touches go to
 * the dialog while it is shown, otherwise to the buttons or tap-to-move. load must run before draw
 * or onTouch, because both use objects that only load creates.
 */
package com.simple.piexlempire.gameview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.view.MotionEvent;

import com.simple.piexlempire.MainActivity;
import com.simple.piexlempire.MainSurfaceView;
import com.simple.piexlempire.R;
import com.simple.piexlempire.actor.Actor1;
import com.simple.piexlempire.map.FuHuoWall;
import com.simple.piexlempire.map.MoveWall2;
import com.simple.piexlempire.map.NengLiang;
import com.simple.piexlempire.map.SendWall;
import com.simple.piexlempire.map.Wall;
import com.simple.piexlempire.map.Wall2;
import com.simple.piexlempire.map.ZhongDian;
import com.simple.piexlempire.modules.ButtonManager;
import com.simple.piexlempire.modules.DianChi;
import com.simple.piexlempire.modules.MyDialog;
import com.simple.piexlempire.modules.PaintManager;
import com.simple.piexlempire.tools.CollisionDetection;
import com.simple.piexlempire.tools.Constants;
import com.simple.piexlempire.tools.FileUtils;
import com.simple.piexlempire.tools.MapJieXi;
import com.simple.piexlempire.tools.MapList;
import com.simple.piexlempire.tools.MyColor;
import com.simple.piexlempire.tools.ResolutionAdapter;
import com.velsaza.test.Button;
import com.velsaza.test.ToastBar;
import com.velsaza.test.tools.tool;

import java.util.Vector;

public class MainGameView extends GameViewBase {

	public MediaPlayer media;

	/**
	 * Set to the most recently constructed instance, so other code can reach the running view
	 * statically.
	 */
	public static MainGameView mainView;

	/**
	 * Copied from the map in createBuild; the value 2 makes load create a DianChi, which turns on
	 * the overlay, the battery UI and the energy pickup checks.
	 */
	private int youXiMoShi = 1;//游戏模式，默认为1


	private Vector<Wall> walls; //墙集合
	private Vector<Wall2> wall2s;//不会变深的方块
	private Vector<ZhongDian> zhongDians;//终点集合
	private Vector<MoveWall2> moveWall2s;//会移动的障碍集合
	private Vector<FuHuoWall> fuHuoWalls;//复活点集合
	private Vector<SendWall> sendWalls;//发射墙集合
	private Vector<NengLiang> nengLiangs;//能量，电池
    public Actor1 actor1; // 游戏中的方块

	/**
	 * Factors from ResolutionAdapter.onClickAdapter, read once here, that convert raw touch
	 * coordinates into the space the buttons and moveActor work in.
	 */
	private float oX;
	private float oY;
	

	/**
	 * Spatial index over the 2500 by 2500 playfield holding only the entries of walls; actorAct
	 * queries it to push the actor out of overlaps.
	 */
	private CollisionDetection cd; // 碰撞检测器
	/**
	 * Four segments of four floats each (x0, y0, x1, y1) outlining the square playfield, drawn in
	 * red every frame.
	 */
	private float[] points;//边界
	private ToastBar toast;
	private ButtonManager butManager; // 游戏按钮管理类
	private DianChi dianChi;//电池
	
	/**
	 * Camera offset applied in gameDraw and also used by moveActor to turn screen taps into world
	 * positions; reset to 0 on each load.
	 */
	private float viewX;//摄像机X
	private float viewY;
	private Paint linePaint;
	private Paint paint;
	private Paint wall2Paint;//不会变深的方块画笔
	private Paint zhongDianPaint;
	private Paint fuHuoWallPaint;
	private Paint sendWallPaint;
	private Paint wallPaint;//普通墙画笔

	/**
	 * Press position in raw touch coordinates, stored on ACTION_DOWN; the downActor pair holds the
	 * same values and is compared against the release point to detect a tap.
	 */
	private float downX = 0;//点击屏幕时的X
	private float downY = 0;
	private float downActorX = 0;
	private float downActorY = 0;
	private MyDialog dialog;//对话框
	/**
	 * 1 while the success dialog is shown: the dialog is drawn, takes all touches and stops tilt
	 * input through removeSensor; 0 otherwise.
	 */
	private int dialogFlag = 0;//对话框执行判断
	/**
	 * Level name; zhongDianPz parses it as an integer to compare it with the highest unlocked
	 * level.
	 */
	private String map;//当前地图名
	

	private Bitmap sendWallBit;//发射墙的图片
	private Bitmap wallBit;
	private Bitmap wall2Bit;//不会变深的方块的图片
	private Bitmap nengLiangBit;
	
	/**
	 * Only assigned when a level loads in tilt control mode.
	 */
	private SensorManager sm = null;  // 用于控制的多个传感器管理器作为对象
	private Sensor sensor = null;      // 用于控制的传感器对象
	private SensorEventListener sensorListener;
	
	public MainGameView() {
		mainView = this;
		oX = ResolutionAdapter.onClickAdapter()[0];
		oY = ResolutionAdapter.onClickAdapter()[1];
		paint = new Paint();
		linePaint = new Paint();
		paint.setColor(0xffffffff);
		linePaint.setColor(0xffff0000);
		paint.setAntiAlias(true);
		linePaint.setAntiAlias(true);

		wall2Paint = PaintManager.getWall2Paint();
		zhongDianPaint = PaintManager.getZhongDianPaint();
		fuHuoWallPaint = PaintManager.getFuHuoWallPaint();
		sendWallPaint = PaintManager.getSendWallPaint();
		wallPaint = PaintManager.getWallPaint();
		toast = new ToastBar();
	 }

	/*
	 * 画该场景中的内容
	 */
	@Override
	public void draw(Canvas canvas) {
		//游戏画面
		gameDraw(canvas);
		//夜视画面
		drawYeShi(canvas);
		//UI画面
		fixedDraw(canvas);
		//游戏主逻辑
		pz();
	}
	/**
	 * Draws the DianChi overlay at UI scale, above the world but below the buttons; outside energy
	 * mode only the save and restore run.
	 */
	private void drawYeShi(Canvas canvas){
		canvas.save();
		canvas.scale(ResolutionAdapter.adapter()[0],ResolutionAdapter.adapter()[0]);
		if(dianChi!=null){
			dianChi.drawYeShi(canvas);}
		canvas.restore();
		
	}
	/**
	 * 绘制固定不动的图形
	 * 
	 * @param canvas
	 *            画布
	 */
	public void fixedDraw(Canvas canvas) {
		// The save and restore pair keeps the UI scale from leaking into the next frame's world
		// drawing.
		canvas.save();
		canvas.scale(ResolutionAdapter.adapter()[0],ResolutionAdapter.adapter()[0]);
		// 绘制退出游戏的按键
		butManager.gameBackBut.Draw(canvas);
		//绘制文本框
		try{
			// Exceptions from the toast are caught, so the remaining UI is still drawn.
			toast.poi();
			toast.Draw(canvas);
		}catch(Exception e){}
	
		// SendWall.isPz is set by sendWallPz, which runs after this in draw, so the button
		// reflects the previous frame's contact.
		if(SendWall.isPz){
			butManager.sendBut.Draw(canvas);
		}
		if(dianChi!=null){
		dianChi.draw(canvas);}
		//对话框画面
		if(dialogFlag==1)dialog.Draw(canvas);
		//UI放大调整完毕
		canvas.restore();
	}

	/**
	 * 绘制游戏中的图形
	 * 
	 * @param canvas
	 *            画布
	 */
	public void gameDraw(Canvas canvas) {
		// The world is drawn at 1.5 times the UI scale, pivoted on the screen centre, and then
		// shifted by the camera, which was computed at the end of the previous call.
		canvas.save();
		//android手机的缩放倍数
		canvas.scale(ResolutionAdapter.adapter()[0]*1.5f,ResolutionAdapter.adapter()[0]*1.5f,ResolutionAdapter.sys_x/2,ResolutionAdapter.sys_y/2);
		//使用摄像机功能
		canvas.translate(viewX, viewY);
		
		// 对背景画布进行纯色填充
		canvas.drawColor(Color.WHITE);
		canvas.drawLines(points, linePaint);
		//绘制墙
		for(int i=0;i<walls.size();i++){
			// Drawing order sets layering: walls first, then the other object kinds, and the actor
			// last so it stays on top.
			walls.get(i).draw(canvas, wallPaint,wallBit);
		}
	
		//绘制墙2
		for(int i=0;i<wall2s.size();i++){
			wall2s.get(i).draw(canvas, wall2Paint,wall2Bit);
		}
	
		//绘制终点
		for(int i=0;i<zhongDians.size();i++){
			zhongDians.get(i).draw(canvas, zhongDianPaint);
		}
	
		//绘制移动墙
		for(int i=0;i<moveWall2s.size();i++){
			moveWall2s.get(i).draw(canvas, wall2Paint,wall2Bit);
		}
	
		//绘制复活墙
		for(int i=0;i<fuHuoWalls.size();i++){
			fuHuoWalls.get(i).draw(canvas, fuHuoWallPaint);
		}
	
		//绘制发射墙
		for(int i=0;i<sendWalls.size();i++){
			sendWalls.get(i).gameDraw(canvas, fuHuoWallPaint,sendWallBit);
		}
	
		//绘制能量
		for(int i=0;i<nengLiangs.size();i++){
			nengLiangs.get(i).draw(canvas, sendWallPaint,nengLiangBit);
		}
		//绘制方块
		actor1.draw(canvas);
		// 设置摄像机坐标
		viewX = -actor1.x-actor1.width/2*ResolutionAdapter.adapter()[0]+ResolutionAdapter.sys_x/2;
		viewY = -actor1.y-actor1.height/2*ResolutionAdapter.adapter()[0]+ResolutionAdapter.sys_y/2;
		canvas.restore();
	}
	

	/**
	 * 触摸事件
	 * 
	 * @param event
	 *            事件
	 */
	@Override
	public void onTouch(MotionEvent event) {
		// While the dialog is up, events are passed on only when dialog.pz accepts their raw
		// coordinates; all others are dropped.
		if(dialogFlag==1){
			if(dialog.pz(event.getX(), event.getY()))
				dialog.touch(event);
		}
		else{
			gameTouch(event);
		}
	}

	/**
	 * 游戏中的触摸事件
	 * @param event 事件类型
	 */
	private void gameTouch(MotionEvent event){
		float touchX = event.getX()*oX;
		float touchY = event.getY()*oY;
		// A touch inside the send button's area is consumed there even while the button is hidden;
		// only touches elsewhere can move the actor, and only in tap control mode.
		if(butManager.sendBut.pz(touchX, touchY)){
			if(SendWall.isPz){
				butManager.sendBut.touch(event);
			}
		}else{
			if(MainSurfaceView.mainSurfaceView.caoZuo==MainSurfaceView.DIANJI)
				moveActor(event);
		}
		// The back button receives every game touch, whichever branch ran above.
		butManager.gameBackBut.touch(event);
	}
	
	/**
	 * 触屏控制方块
	 * @param event 事件 
	 */
	private void moveActor(MotionEvent event){
		if(event.getAction() == MotionEvent.ACTION_DOWN){
			downX = event.getX();
			downY = event.getY();
			downActorX = event.getX();
			downActorY = event.getY();

		}
		if(event.getAction() == MotionEvent.ACTION_UP){
			// Turns the press point into a world offset: a scaled press at (960, 540) gives XX =
			// YY = 0, and one 150 scaled units to its left gives XX = 100, since the world is
			// drawn at 1.5 times.
			float XX = (960-downX*oX)/1.5f;
			float YY = (540-downY*oY)/1.5f;
			float culActorX = event.getX()-downActorX;
			float culActorY = event.getY()-downActorY;
			// Only a tap sets a target, meaning a release within 20 raw pixels of the press on
			// both axes; drags are ignored.
			if(actor1!=null&&Math.abs(culActorX)<20&&Math.abs(culActorY)<20) {
				actor1.setMove(-viewX+ResolutionAdapter.sys_x/2-XX, (-viewY+ResolutionAdapter.sys_y/2-YY));}
		}
	}
	
	/**
	 * 创建地图
	 * 
	 * @param mapList
	 *            地图集合
	 */
	public void createBuild(MapList mapList) {
		// 先把地下的基点象创建出来

		if(mapList.walls!=null)
		walls.addAll(mapList.walls);
		// Only ordinary walls go into the collision index; the other kinds are tested by their own
		// per-frame methods.
		for(int i=0;i<walls.size();i++)
		{
			cd.insert(walls.get(i));
         }
		if(mapList.wall2s!=null)
		wall2s.addAll(mapList.wall2s);
		if(mapList.zhongDians!=null)
		
		zhongDians.addAll(mapList.zhongDians);
		if(mapList.moveWall2s!=null)
		
		moveWall2s.addAll(mapList.moveWall2s);
		if(mapList.fuHuoWalls!=null)
		
		fuHuoWalls.addAll(mapList.fuHuoWalls);
		if(mapList.sendWalls!=null)
		
		sendWalls.addAll(mapList.sendWalls);
		if(mapList.nengLiangs!=null)
		
		nengLiangs.addAll(mapList.nengLiangs);
		// Copied even when the map lists no objects, so it always reflects the map just read.
		youXiMoShi = mapList.youXiMoShi;
	}
		
	/**
	 * 创建演员
	 * @param mapList 地图集合
	 */
	public void createActor(MapList mapList){
		int[] acto = mapList.actor;
		if(acto != null){
			// The actor is always 30 by 30, starting at the map's given position; if the map gives
			// none, actor1 is not reassigned.
			this.actor1 = new Actor1(acto[0],acto[1],30,30);
		}
	}
	/**
	 * 读取地图
	 * 
	 * @param mapX
	 *            地图地址(关卡)
	 */
	public void load(String mapX,boolean moShi) {
		// Every collection, the index and the camera are replaced here, so a reload starts from
		// the map file and keeps nothing from the previous run except actor1 and youXiMoShi when
		// the map omits them.
		viewX = 0;
		viewY = 0;
		this.map = mapX;
		dialogFlag = 0;
		walls = new Vector<Wall>();
		wall2s = new Vector<Wall2>();
		zhongDians = new Vector<ZhongDian>();
 		moveWall2s = new Vector<MoveWall2>();
		fuHuoWalls = new Vector<FuHuoWall>();
		sendWalls = new Vector<SendWall>();
		nengLiangs = new Vector<NengLiang>();
		// The playfield is fixed at 2500 by 2500, matching the clamp in actorAct and the border
		// lines below.
		cd = new CollisionDetection(2500,2500);
		points = new float[8*2];
		points[0] = 0;
		points[1] = 0;
		points[2] = 0;
		points[3] = 2500;
		
		points[4] = 0;
		points[5] = 0;
		points[6] = 2500;
		points[7] = 0;
		
		points[8] = 2500;
		points[9] = 0;
		points[10] = 2500;
		points[11] = 2500;
		
		points[12] = 2500;
		points[13] = 2500;
		points[14] = 0;
		points[15] = 2500;
		
		butManager = new ButtonManager();
		butManager.createGameBackBut();
		butManager.createSendBut();
		
		// When the read returns null, the collections stay empty and youXiMoShi keeps its previous
		// value.
		MapList mapList = MapJieXi.read(mapX,moShi);
		if(mapList != null){
			
		
			createBuild(mapList);
			createActor(mapList);
		}
		if(youXiMoShi ==2) {
			dianChi = new DianChi();
		} else {
			dianChi = null;
		}
	
	    // Music starts only when the global music state is STARTED; unload uses the same check
	    // before stopping it.
	    if(MainSurfaceView.mainSurfaceView.musicState == MainSurfaceView.STARTED){
		music();}
		dialog = new MyDialog();
		dialog.setTitle("成功");
		dialog.setLtext("重新开始");
		dialog.setRtext("下一关");
		// The left button reloads the same map and mode; the right button runs ExitListener, which
		// returns to the level selection state.
		dialog.left.setclick(new ReloadLevelListener(map,moShi));
		dialog.right.setclick(new ExitListener());
		// A new listener is registered on each load in tilt mode; unload is what removes it.
		if(MainSurfaceView.mainSurfaceView.caoZuo == MainSurfaceView.ZHONGLI){
			loadSensor();
		}
		sendWallBit = tool.loadbitmap("map/sendWall.png");
		wallBit = tool.loadbitmap("map/wall.png");
		wall2Bit = tool.loadbitmap("map/wall2.png");
		nengLiangBit = tool.loadbitmap("map/nengLiang.png");
		
	}
	
	@Override
	public void load(String mapX) {
		 
	// Loads with the mode flag set to true.
	load(mapX,true);
		
}
//====================================================================
	/**
	 * 隐藏地图 以及相关的东西
	 */
	@Override
	public void unload() {

		// 根据播放器播放状态是否为空及其音乐开关判断是否要释放
		if (null != media ) {
			// The player is stopped only when music is on, but it is released whenever it exists.
			if (  MainSurfaceView.mainSurfaceView.musicState == MainSurfaceView.STARTED) {
		       media.stop();
			}
			media.release();
		}
		// The tilt listener goes with the level; load registers a new one.
		if (null != sm) {
			sm.unregisterListener(sensorListener);
		}
	}


	/**
	 * 游戏后台
	 */
	public void pz() {
		if(actor1 != null){
		actorAct();
		}
	}
	
	/**
	 * 约束演员
	 */
	private void actorAct(){
		// Runs first, so tilt input stops in the same frame that a goal sets dialogFlag.
		removeSensor();
		wall2Pz();
		zhongDianPz();
		moveWall2Pz();		
		checkFuHuoWallCollision();	
		sendWallPz();
		if(dianChi!=null){
			nengLiangPz();}
		// Clamps the actor's top-left corner to the playfield square before walls are resolved.
		if(actor1.x<0){
			actor1.x = 0;
		}else if(actor1.x>2500){
			actor1.x = 2500;
		}
		if(actor1.y<0){
			actor1.y = 0;
		}else if(actor1.y>2500){
			actor1.y = 2500;
		}
		

		// Each entry is used with its first Rect as the overlap area and its second as the wall. A
		// wider-than-tall overlap is treated as vertical contact: moving down with y 100, height
		// 30 against a wall top of 120 gives y = 100 + (120 - 130) = 90. An overlap whose width
		// equals its height is skipped.
		Vector<Rect[]> list = cd.pz(new Rect((int)actor1.x,(int)actor1.y,(int)(actor1.x+actor1.width),(int)(actor1.y+actor1.height)));
		if(list!=null){
		for(int i=0;i<list.size();i++){			
			if(list.get(i)[0].width()>list.get(i)[0].height()){
				if(actor1.speedY>0&&actor1.y<list.get(i)[1].top){
					actor1.y = actor1.y+(list.get(i)[1].top-(actor1.y+actor1.height));
				}else if(actor1.speedY<0&&actor1.y+actor1.height>list.get(i)[1].bottom){
					actor1.y = actor1.y+(list.get(i)[1].bottom-actor1.y);
				}
			}else if (list.get(i)[0].width()<list.get(i)[0].height()){
				if(actor1.speedX>0&&actor1.x<list.get(i)[1].left){
					actor1.x = actor1.x+(list.get(i)[1].left-(actor1.x+actor1.width));
				}else if(actor1.speedX<0&&actor1.x+actor1.width>list.get(i)[1].right){
					actor1.x = actor1.x+(list.get(i)[1].right-actor1.x);
				}
			}
		}
		}
		

	}
	
	/**
	 * //不会变深的障碍物碰撞
	 */
	private void wall2Pz(){
		Rect rect1 = new Rect((int)actor1.x,(int)actor1.y,(int)(actor1.x+actor1.width),(int)(actor1.y+actor1.height));
		for(int i=0;i<wall2s.size();i++){
			// These objects store grid cells, so their position is the cell times MAPSIZE, while
			// width and height are already in pixels.
			int X = wall2s.get(i).x*Constants.MAPSIZE;
			int Y = wall2s.get(i).y*Constants.MAPSIZE;
			int R = X+(int)wall2s.get(i).width;
			int B =  Y+(int)wall2s.get(i).height;
			Rect rect2 =  new Rect(X,Y,R,B);
			// Rect.intersects needs real overlap, so merely touching an edge does not kill the
			// actor.
			if(Rect.intersects(rect1, rect2)){
						actor1.dead();	
			}
		}
	}
	
	/**
	 * 终点碰撞
	 */
	private void zhongDianPz(){
		Rect rect1 = new Rect((int)actor1.x,(int)actor1.y,(int)(actor1.x+actor1.width),(int)(actor1.y+actor1.height));
		for(int i=0;i<zhongDians.size();i++){
			int X = zhongDians.get(i).x*Constants.MAPSIZE;
			int Y = zhongDians.get(i).y*Constants.MAPSIZE;
			int R = X+(int)zhongDians.get(i).width;
			int B =  Y+(int)zhongDians.get(i).height;
			Rect rect2 =  new Rect(X,Y,R,B);
			if(Rect.intersects(rect1, rect2)){
						// The dialog opens on any goal, but unlocking happens only when this level
						// is the highest one unlocked and is not level 12.
						dialogFlag = 1;
						int guanQianID=GuanQiaView.guanQiaView.butManager.num;
						if(Integer.parseInt(this.map)==guanQianID){
							if(guanQianID!=12){
						        //如果是这个地图，解锁下一个地图，修改游戏选关界面关前的relieve，修改游戏设置信息存档，
								guanQianID++;
                                // Raising num makes later frames on the same goal fail the
                                // equality check above, so the unlock runs once.
                                GuanQiaView.guanQiaView.butManager.num++;
                                GuanQiaView.guanQiaView.butManager.createGuanQiaList();
                                String str=FileUtils.read("set.txt");
                               // Replaces the text from "guanQia{" up to the next "}" with the new
                               // level; for example, guanQia{3} becomes guanQia{4}.
                               String strold = str.substring(str.indexOf("guanQia{"), str.indexOf("}", str.indexOf("guanQia{")));
                                 str = str.replace(strold, "guanQia{" + guanQianID);
	                             FileUtils.write("simpleGM/set.txt", str, false);
	                         
						}}
			}
		}
	}
	
	/**
	 * 移动障碍物碰撞
	 */
	private void moveWall2Pz(){
		Rect rect1 = new Rect((int)actor1.x,(int)actor1.y,(int)(actor1.x+actor1.width),(int)(actor1.y+actor1.height));
		for(int i=0;i<moveWall2s.size();i++){
			// Moving walls expose pixel positions in x3 and y3 directly, with no grid scaling.
			int X = moveWall2s.get(i).x3;
			int Y = moveWall2s.get(i).y3;
			int R = moveWall2s.get(i).x3+(int)moveWall2s.get(i).width;
			int B =  moveWall2s.get(i).y3+(int)moveWall2s.get(i).height;
			Rect rect2 =  new Rect(X,Y,R,B);
			if(Rect.intersects(rect1, rect2)){
					
					actor1.dead();	
			}
		}
	}

	/**
	 * 检测更改复活点碰撞检测
	 */
	private void checkFuHuoWallCollision(){
		Rect rect1 = new Rect((int)actor1.x,(int)actor1.y,(int)(actor1.x+actor1.width),(int)(actor1.y+actor1.height));
		for (int i = 0; i < fuHuoWalls.size(); i++) {
			int X = fuHuoWalls.get(i).x * Constants.MAPSIZE;
			int Y = fuHuoWalls.get(i).y * Constants.MAPSIZE;
			int R = fuHuoWalls.get(i).x * Constants.MAPSIZE + (int) fuHuoWalls.get(i).width;
			int B = fuHuoWalls.get(i).y * Constants.MAPSIZE + (int) fuHuoWalls.get(i).height;
			Rect rect2 = new Rect(X, Y, R, B);
			if (Rect.intersects(rect1, rect2)) {
				// The respawn point centres the actor inside the checkpoint; for a checkpoint 50
				// wide, 50 - 30 gives 20, halved to an offset of 10. The toast shows only when the
				// point changes, so standing on a checkpoint does not repeat it.
				if (actor1.actorFx == X + (int) (fuHuoWalls.get(i).width - actor1.width) / 2 && actor1.actorFy == Y + (int) (fuHuoWalls.get(i).height - actor1.height) / 2) {
				} else {
					actor1.actorFx = X + (int) (fuHuoWalls.get(i).width - actor1.width) / 2;
					actor1.actorFy = Y + (int) (fuHuoWalls.get(i).height - actor1.height) / 2;
					try {
						ToastBar.setbgcolor(MyColor.hui);
						ToastBar.settextcolor(MyColor.lu);
						ToastBar.settext("复活点已保存");
						ToastBar.show(1000);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}
	}
	
	/**
	 * 剩余能量的碰撞检测
	 */
	private void nengLiangPz(){
		for(int i=0;i<nengLiangs.size();i++){
			// NengLiang.pz is given the battery so a pickup can act on it; a true result removes
			// that pickup from the level.
			if(nengLiangs.get(i).pz(actor1.getRect(), dianChi)){
				nengLiangs.remove(nengLiangs.get(i));
			}
		}
	}
	
	/**
	 * 发射墙的碰撞检测
	 */
	private void sendWallPz(){
		// When several send walls touch the actor, the last one in the list becomes
		// SendWall.okSendWall; both static fields are shared with the drawing and touch code.
		boolean isPz = false;
		for(int i=0;i<sendWalls.size();i++){
			if(sendWalls.get(i).pz(actor1)){
				SendWall.okSendWall = sendWalls.get(i);
				isPz = true;
			}
		}
		SendWall.isPz = isPz;
		if(isPz==false){
			SendWall.okSendWall = null;
		}
	}
	
	//=================================================================
	// 载入音乐
		private void music() {
		 
		// A new player is created on every load in which music is on.
		media = MediaPlayer.create(MainSurfaceView.context, R.raw.bgm1);          	
		
		// 设置循环播放
		media.setLooping(true);
		try {
			media.start();
			
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
		

	}
	//加载重力感应器
	private void loadSensor(){
		 //获取传感器权限对象 sm
		sm = (SensorManager)MainActivity.mainActivity.getSystemService (Context.SENSOR_SERVICE);
		// 获取传感器设备 sensor（选择加速计这个传感器）
		sensor = sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		// Accelerometer readings arrive at game rate on TiltSensorListener and are handed to the
		// actor.
		sensorListener = new TiltSensorListener();
		// 为传感器注册监听器
		sm.registerListener(sensorListener, sensor
				, SensorManager.SENSOR_DELAY_GAME);
	}
	/**
	 * 当通行或失败时解除重力感应器
	 */
	private void removeSensor(){
		// Repeats the unregister on every frame while the dialog is shown in tilt mode.
		if(MainSurfaceView.mainSurfaceView.caoZuo == MainSurfaceView.ZHONGLI){
			if(dialogFlag ==1){
				sm.unregisterListener(sensorListener);
			}
		}
	}
	/**
	 * 对Dialog对话框的事件监听，点击重新开始
	 */
	class ReloadLevelListener implements Button.ClickListener{
		private final String map;
		private final boolean moshi;
		/**
		 * Captures the map and mode at dialog creation, so restart reproduces exactly the level
		 * that was loaded.
		 */
		ReloadLevelListener(String map,boolean moshi){
			 this.map=map;
			 this.moshi=moshi;
		}

		@Override
		public boolean up() {
			// Releases the music and sensor before load creates new ones.
			unload();
			load(map,moshi);
			dialogFlag = 0;
			return true;
		}

		@Override
		public boolean down() {
			return false;
		}
	}
	/**
	 * 对Dialog对话框的事件监听，点击下一关按钮
	 */
	class ExitListener implements Button.ClickListener{

		@Override
		public boolean up() {
			dialogFlag = 0;
			// Switches the shared view state to level selection, then releases this level's music
			// and sensor.
			MainSurfaceView.mainSurfaceView.stateView = Constants.VIEW_GUANQIA;
	    	unload();
	    	return true;
		}

		@Override
		public boolean down() {
			return false;
		}
	}
	

	/**
	 * 用于控制的传感器的事件监听处理类
	 */
	class TiltSensorListener implements SensorEventListener{

		@Override
		public void onAccuracyChanged(Sensor sensor, int accuracy) {
		
		}

		@Override
		public void onSensorChanged(SensorEvent event) {
			
		  float accelerationX = event.values[0];  
		  float accelerationY = event.values[1];  
		  // Readings between -0.7 and 0.7 become 0 and the rest are clamped to ±6; for example,
		  // 0.5 gives 0, 8.2 gives 6 and -3 stays -3.
		  if(accelerationX > -0.7&&accelerationX < 0.7)
			accelerationX = 0;
		  if(accelerationY > -0.7&&accelerationY < 0.7)
				accelerationY = 0;
		  if(accelerationY>6){
			  accelerationY = 6;
		  }else if(accelerationY< -6){
			  accelerationY = -6;
		  }
		  if(accelerationX>6){
			  accelerationX = 6;
		  }else if(accelerationX< -6){
			  accelerationX = -6;
		  }
		  // Both the X and Y readings pass through the same dead zone and clamp before reaching
		  // the actor.
		  actor1.setMove2(accelerationX, accelerationY);
		}		
	}
}
