/*
 * Map editor screen: load builds an empty 2500-by-2500 grid and the editor buttons, onTouch sends
 * touches to those buttons, pans the view, or on a short tap places or deletes an element in the
 * tapped cell, and draw renders the grid, every placed element and the actor, then the buttons
 * without panning. The isHas grid is the shared occupancy record: placements mark their cells,
 * deletions clear them, and a marked cell takes no new placement. saveMap writes the element lists
 * as brace-delimited text, and openMap parses such text through MapJieXi and merges it into the
 * lists and isHas. load must run before the other methods, since it creates the lists, grid and
 * buttons they use.
 */
package com.simple.piexlempire.gameview;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;

import com.simple.piexlempire.actor.Actor1;
import com.simple.piexlempire.map.FuHuoWall;
import com.simple.piexlempire.map.MoveWall2;
import com.simple.piexlempire.map.NengLiang;
import com.simple.piexlempire.map.SendWall;
import com.simple.piexlempire.map.Wall;
import com.simple.piexlempire.map.Wall2;
import com.simple.piexlempire.map.ZhongDian;
import com.simple.piexlempire.modules.ButtonManager;
import com.simple.piexlempire.modules.PaintManager;
import com.simple.piexlempire.tools.Constants;
import com.simple.piexlempire.tools.MapJieXi;
import com.simple.piexlempire.tools.MapList;
import com.simple.piexlempire.tools.ResolutionAdapter;
import com.velsaza.test.tools.tool;

import java.util.Vector;

public class MakeMapView extends GameViewBase {
   //地图绘制和制作
	public static MakeMapView makeMapView;
	//角色初始化位置
	public Actor1 actor1;
	//绘图工具
	private Paint paint,linePaint,wallPaint,wall2Paint,zhongDianPaint,fuHuoWallPaint,sendWallPaint;
	//地图边界线的点坐标
	private float[] points;
	//按钮事件管理类
	private ButtonManager  butManager;
	//按下屏幕的坐标，偏移坐标
	private float  downX,downY,viewX,viewY;
	//地图宽高
	private int width,height;
	//墙
	private Vector<Wall> mapWalls;
	//生成门，普通炸弹墙
	private  Vector<Wall2> wall2s;
	//中点门
	private  Vector<ZhongDian> zhongDians;
	//点门，线门
	private  Vector<MoveWall2> moveWall2s;
	//复活点
	private  Vector<FuHuoWall> fuHuoWalls;
	//传送点
	private  Vector<SendWall> sendWalls;
	//线门起点坐标
	private int numberX,numberY;
	//格子是否已被占用
	private boolean[][] isHas;
	//线门放置步骤（1起点，2终点）
	private int number=1;
	//放置模式,游戏模式（1正常，否则黑夜）
	public int moshi=1,youXiMoShi=1;
	/**
	 * View offset captured on ACTION_DOWN; each ACTION_MOVE adds the finger's travel to it, so
	 * panning is relative to where the drag began.
	 */
	private float lastX,lastY;
	/**
	 * Image handed to every SendWall when drawn; loaded once in load rather than per frame.
	 */
	private  Bitmap sendWallBit;
	//能量点
	private  Vector<NengLiang> nengLiangs;
	/**
	 * Delimiters of the saved text: a section is name{...}, entries are split by comma and
	 * coordinates within an entry by the middle dot.
	 */
	private  char openBrace='{',comma=',',closeBrace='}',coordSeparator='·';
	/**
	 * Factors that turn raw touch coordinates into the same units as the button hit tests and tile
	 * math.
	 */
	private float oX,oY;
	/**
	 * Sets the static instance and the paints only; the map state is not built until load runs.
	 */
	public MakeMapView()
	{
		makeMapView=this;
		oX=ResolutionAdapter.onClickAdapter()[0];
		oY=ResolutionAdapter.onClickAdapter()[1];
		
		paint=new Paint();
		paint.setColor(Color.RED);
		paint.setStrokeWidth(10);
		paint.setAntiAlias(true);
		
		linePaint=new Paint();
		linePaint.setColor(Color.BLACK);
		linePaint.setStrokeWidth(2);
		linePaint.setAntiAlias(true);
		
		wallPaint=PaintManager.getWallPaint();
		wall2Paint=PaintManager.getWall2Paint();
		zhongDianPaint=PaintManager.getZhongDianPaint();
		fuHuoWallPaint=PaintManager.getFuHuoWallPaint();
		sendWallPaint=PaintManager.getSendWallPaint();
	}
	@Override
	public void load(String mapName) {
		
		width=2500;
		height=2500;
		// One flag per cell, indexed [column][row], so every cell coordinate written into it must
		// lie in 0..width/MAPSIZE-1.
		isHas=new boolean[width/Constants.MAPSIZE][height/Constants.MAPSIZE];
		//1边界
		points=new float[]{0,0,0,2500,0,0,2500,0,2500,0,2500,2500,2500,2500,0,2500};
		butManager=new ButtonManager();
		butManager.createList();
		butManager.createMakeBackBut();
		butManager.createMakeDeleteSwitch();
		butManager.createAddList();
		//2初始化变量
		viewX=0;viewY=0;
		downX=0;downY=0;
		//3地图信息
		mapWalls=new Vector<Wall>();
		wall2s=new Vector<Wall2>();
		zhongDians=new Vector<ZhongDian>();
		moveWall2s=new Vector<MoveWall2>();
		fuHuoWalls=new Vector<FuHuoWall>();
		sendWalls=new Vector<SendWall>();
		nengLiangs=new Vector<NengLiang>();
		sendWallBit=tool.loadbitmap("sendWall.png");
		// The actor starts at world (10,10), and the next line marks its cell so nothing can be
		// placed on top of it.
		actor1=new Actor1(10, 10, 30, 30);
		isHas[0][0]=true;
		}
	@Override
	public void draw(Canvas c) {
		c.save();
		c.scale(ResolutionAdapter.adapter()[0],ResolutionAdapter.adapter()[0]);
		c.translate(viewX, viewY);
		c.drawColor(Color.WHITE);
		c.drawLines(points, paint);
		for(int i=0;i<49;i++){
			c.drawLine(0, Constants.MAPSIZE*(i+1), 2500,  Constants.MAPSIZE*(i+1), linePaint);
		}
		for(int i=0;i<49;i++){
			c.drawLine(Constants.MAPSIZE*(i+1), 0,  Constants.MAPSIZE*(i+1),2500, linePaint);
		}
		
		for(int i=0;i<mapWalls.size();i++){
			mapWalls.get(i).draw(c,wallPaint);
		}
		for(int i=0;i<wall2s.size();i++){
			wall2s.get(i).draw(c,wall2Paint);
		}
		for(int i=0;i<zhongDians.size();i++){
			zhongDians.get(i).draw(c,zhongDianPaint);
		}
		// Moving walls hold pixels, so both ends take the pixel overload.
		for(int i=0;i<moveWall2s.size();i++){
			MoveWall2 m=moveWall2s.get(i);
			// Each end of a moving wall is drawn separately with the same paint.
			m.draw(c,wall2Paint,m.x,m.y);
			m.draw(c,wall2Paint,m.x2,m.y2);
		}
		for(int i=0;i<fuHuoWalls.size();i++){
			fuHuoWalls.get(i).draw(c,fuHuoWallPaint);
		}
		for(int i=0;i<sendWalls.size();i++){
			sendWalls.get(i).draw(c,sendWallPaint,sendWallBit);
		}
		for(int i=0;i<nengLiangs.size();i++){
			nengLiangs.get(i).draw(c,sendWallPaint);
		}
		actor1.draw(c);
		c.restore();
		// Called after restore so the buttons ignore the pan translation and stay fixed on screen.
		fixedDraw(c);
	
	}
	public void fixedDraw(Canvas c){
		c.save();
		c.scale(ResolutionAdapter.adapter()[0],ResolutionAdapter.adapter()[0]);
		if(butManager.flag){
			butManager.addList.Draw(c);
		}
		butManager.viewList.Draw(c);
		butManager.makeBackBut.Draw(c);
		butManager.makeDeleteSwitch.Draw(c);
		c.restore();
	}
	@Override
	public void onTouch(MotionEvent m_Event) {
		//调整触屏位置
		float rx=m_Event.getX()*oX;
		float ry=m_Event.getY()*oY;
		// The add list is hit-tested only while it is shown, and it takes priority over everything
		// under it.
		if(butManager.flag&&butManager.addList.pz(rx, ry)){
			butManager.addList.touch(m_Event);
		}
		else if(butManager.viewList.pz(rx, ry)||butManager.makeBackBut.pz(rx, ry)||butManager.makeDeleteSwitch.pz(rx, ry)){
			butManager.viewList.touch(m_Event);
			butManager.makeBackBut.touch(m_Event);
			butManager.makeDeleteSwitch.touch(m_Event);
					}
		else{
			//地图移动
			if (m_Event.getAction() == MotionEvent.ACTION_DOWN) {
				downX = m_Event.getX();
				downY = m_Event.getY();
				lastX=viewX;
				lastY=viewY;
			}
			if (m_Event.getAction() == MotionEvent.ACTION_MOVE) {
				float x = m_Event.getX() - downX;
				float y = m_Event.getY() - downY;
				viewX=x+lastX;
				viewY=y+lastY;

			}
		
		//放置图块
		if (m_Event.getAction() == MotionEvent.ACTION_UP) {
			float x = downX - m_Event.getX();
			float y = downY - m_Event.getY();
			
			// A release within 20 raw units of the press, on both axes, counts as a tap; longer
			// drags only pan. A drag also leaves downX unchanged, so the tap position is always
			// the press point.
			if (Math.abs(x) < 20 && Math.abs(y) < 20) {
				//View坐标转世界坐标,至图块坐标
				float wX=downX*oX-viewX;
				float wY=downY*oY-viewY;
				// Floored, so a tap just left of or above the border gives -1 and places nothing.
				int tx=(int) Math.floor(wX/Constants.MAPSIZE);
				int ty=(int) Math.floor(wY/Constants.MAPSIZE);
				//点击地图外
				if(tx<0||ty<0||tx>49||ty>49){

				}
				//否则
				else {
					//已有图块或处于删除模式
						if(isHas[tx][ty]||butManager.makeDeleteSwitch.getstate()){
						if(butManager.makeDeleteSwitch.getstate()){
					    // Lists are searched in a fixed order and only the first match is removed;
					    // each return comes right after a remove, so the for-each loop never
					    // advances on the changed Vector.
					    if(mapWalls!=null){
					    	for(Wall d:mapWalls){
					    		if(d.x==tx&&d.y==ty){
					    			mapWalls.remove(d);
					    			mapWalls.iterator();
					    			isHas[tx][ty]=false;
					    			return;
					    		}}}
						if(wall2s!=null){
							for(Wall2 d:wall2s){
								if(d.x==tx&&d.y==ty){
									wall2s.remove(d);
									wall2s.iterator();
									isHas[tx][ty]=false;
									return;
								}
							}
						}
						
							if(zhongDians!=null){
								for(ZhongDian z:zhongDians){
									if(z.x==tx&&z.y==ty){
										zhongDians.remove(z);
										zhongDians.iterator();
										isHas[tx][ty]=false;
										return;
									}
								}
							}
							
							if(moveWall2s!=null){
								for(MoveWall2 m:moveWall2s){
									// A tap on either end removes the whole moving wall and frees
									// both of its cells.
									if((m.getX()==tx&&m.getY()==ty)||
									   (m.getX2()==tx&&m.getY2()==ty)){
										isHas[m.getX2()][m.getY2()]=false;
										isHas[m.getX()][m.getY()]=false;
										moveWall2s.remove(m);
										moveWall2s.iterator();
										return;
									}
								}
							}
							if(fuHuoWalls!=null){
								for(FuHuoWall f:fuHuoWalls){
									if(f.x==tx&&f.y==ty){
										fuHuoWalls.remove(f);
										fuHuoWalls.iterator();
										isHas[tx][ty]=false;
										return;
									}
								}
							}
							// Two-cell elements: both stored cells are freed after removal.
							for(SendWall s:sendWalls){
								if((s.x==tx&&s.y==ty)|| (s.x2==tx&&s.y2==ty)){
									sendWalls.remove(s);
									sendWalls.iterator();
									isHas[s.x2][s.y2]=false;
									isHas[s.x][s.y]=false;
									return;
								}
							}
							if(nengLiangs!=null){
								for(NengLiang n:nengLiangs){
									if(n.x==tx&&n.y==ty){
										nengLiangs.remove(n);
										nengLiangs.iterator();
										isHas[tx][ty]=false;
										return;
									}
								}
							}

						}
					}
					else {
						// The mode picks what a tap places; modes 1, 3, 4, 7 and 9 each add one
						// single-cell element and mark that cell.
						switch (moshi) {
						case 1:
							Wall m=new Wall(tx, ty);
							mapWalls.add(m);
							isHas[tx][ty]=true;
							break;
						case 2:
							//删除人图坐标
							int ax=(int) (actor1.x/Constants.MAPSIZE);
							int ay=(int) (actor1.y/Constants.MAPSIZE);
							isHas[ax][ay]=false;
							// Places the 30-wide actor at tx*MAPSIZE+10, ty*MAPSIZE+10, inside the
							// tapped cell.
							actor1=new Actor1(tx*Constants.MAPSIZE-15+25, ty*Constants.MAPSIZE-15+25, 30, 30);
							isHas[tx][ty]=true;
							break;
						case 3:
							Wall2 w2=new Wall2(tx, ty);
							wall2s.add(w2);
							isHas[tx][ty]=true;
							break;
						case 4:
							ZhongDian z2=new ZhongDian(tx, ty);
							zhongDians.add(z2);
							isHas[tx][ty]=true;
							break;
						case 6:
							// Two taps build one moving wall: the first stores and marks the start
							// cell, the second creates the wall from the stored start to this cell
							// and resets to the first step.
							if(number==1){
								numberX=tx;
								numberY=ty;
								number=2;
								isHas[tx][ty]=true;
							}
							else if(number==2){
								MoveWall2 mw2=new MoveWall2(numberX, numberY,tx,ty);
								moveWall2s.add(mw2);
								number=1;
								isHas[tx][ty]=true;
							}
							break;
						case 7:
							FuHuoWall fg=new FuHuoWall(tx, ty);
							fuHuoWalls.add(fg);
							isHas[tx][ty]=true;
							break;
						case 8:
							// With no SendWall.sendWall set, a new send wall is added at this
							// cell; otherwise that existing one gets this cell through setPosition
							// instead.
							if(SendWall.sendWall==null){
								SendWall sg=new SendWall(tx, ty);
								sendWalls.add(sg);
								isHas[tx][ty]=true;
							}
							else{
								SendWall.sendWall.setPosition(tx, ty);
								isHas[tx][ty]=true;
							}
							break;
						case 9:
							NengLiang neng=new NengLiang(tx, ty);
							nengLiangs.add(neng);
							isHas[tx][ty]=true;
							break;
						default:
							break;
						}
					}
				}
			}
		}}
	}
	/**
	 * Builds text such as size{2500·2500}wall{3·4,5·6}actorPosition{10·10}youXiMoShi{1}; size,
	 * actorPosition and youXiMoShi are always written, and other sections only when their list is
	 * non-empty.
	 */
	public String saveMap() {
		String mapData="";
		//0大小
		mapData="size"+openBrace+width+coordSeparator+height+closeBrace;
		//1墙的坐标
		if(mapWalls.size()!=0){
			//String单独存储方式
			mapData+="wall"+openBrace;
			for(int i=0;i<mapWalls.size();i++){
				mapData=mapData+mapWalls.get(i).x+coordSeparator+mapWalls.get(i).y;
				if(i!=mapWalls.size()-1){
					mapData+=comma;
				}
			}
			mapData+=closeBrace;
		}
		//角色的(初始)坐标
		int ax=(int) actor1.x;
		int ay=(int) actor1.y;
		mapData+="actorPosition"+openBrace+ax+coordSeparator+ay+closeBrace;
		//2生成门坐标
		if(wall2s.size()!=0){
			//String单独存储方式
			mapData+="wall2"+openBrace;
			for(int i=0;i<wall2s.size();i++){
				mapData=mapData+wall2s.get(i).x+coordSeparator+wall2s.get(i).y;
				if(i!=wall2s.size()-1){
					mapData+=comma;
				}
			}
			mapData+=closeBrace;
		}
		//3中点门坐标
		if(zhongDians.size()!=0){
			//String单独存储方式
			mapData+="zhongDian"+openBrace;
			for(int i=0;i<zhongDians.size();i++){
				mapData=mapData+zhongDians.get(i).x+coordSeparator+zhongDians.get(i).y;
				if(i!=zhongDians.size()-1){
					mapData+=comma;
				}
			}
			mapData+=closeBrace;
		}
		//4线门坐标
		if(moveWall2s.size()!=0){
			//String单独存储方式
			mapData+="moveWall2"+openBrace;
			for(int i=0;i<moveWall2s.size();i++){
				MoveWall2 m=moveWall2s.get(i);
				// Each moving wall writes four values, start x·y then end x·y, in the order
				// openMap reads back through getX, getY, getX2 and getY2.
				mapData=mapData+m.getX()+coordSeparator+m.getY()+coordSeparator+
						 m.getX2()+coordSeparator+m.getY2();
				if(i!=moveWall2s.size()-1){
					mapData+=comma;
				}
			}
			mapData+=closeBrace;
		}
		//5复活点坐标
		if(fuHuoWalls.size()!=0){
			//String单独存储方式
			mapData+="fuHuoWall"+openBrace;
			for(int i=0;i<fuHuoWalls.size();i++){
				mapData=mapData+fuHuoWalls.get(i).x+coordSeparator+fuHuoWalls.get(i).y;
				if(i!=fuHuoWalls.size()-1){
					mapData+=comma;
				}
			}
			mapData+=closeBrace;
		}
		//6传送点
		if(sendWalls.size()!=0){
			//String单独存储方式
			mapData+="sendWall"+openBrace;
			for(int i=0;i<sendWalls.size();i++){
				SendWall g=sendWalls.get(i);
				mapData=mapData+g.x+coordSeparator+
						 g.y+coordSeparator+
						 g.x2+coordSeparator+
						 g.y2;
				if(i!=sendWalls.size()-1){
					mapData+=comma;
				}
			}
			mapData+=closeBrace;
		}
		//7能量点
		if(nengLiangs.size()!=0){
			//String单独存储方式
			mapData+="nengLiang"+openBrace;
			for(int i=0;i<nengLiangs.size();i++){
				mapData=mapData+nengLiangs.get(i).x+coordSeparator+nengLiangs.get(i).y;
				if(i!=nengLiangs.size()-1){
					mapData+=comma;
				}
			}
			mapData+=closeBrace;
		}
		//8游戏模式
		mapData+="youXiMoShi"+openBrace+youXiMoShi+closeBrace;
		return mapData;
	}
	/**
	 * Adds the parsed elements to whatever lists already hold, so it is meant to follow a fresh
	 * load; every parsed coordinate must be a valid cell index or the isHas writes throw.
	 */
	public void openMap(String mapData) {
		MapList map=MapJieXi.read(mapData, true);
		// The actor's cell from load is freed before the map's own elements mark theirs.
		isHas[(int) (actor1.x/Constants.MAPSIZE)][(int) (actor1.y/Constants.MAPSIZE)]=false;
		//1
		if(map.walls!=null){
			mapWalls.addAll(map.walls);
			for(Wall w:map.walls){
				isHas[w.x][w.y]=true;
			}
		}
		//2
		int[] t=map.actor;
		// The saved actor position is in world units, so its cell is recomputed by dividing by
		// MAPSIZE.
		actor1=new Actor1(t[0], t[1], 30, 30);
		isHas[(int) (actor1.x/Constants.MAPSIZE)][(int) (actor1.y/Constants.MAPSIZE)]=true;
		//3
		if(map.wall2s!=null){
			wall2s.addAll(map.wall2s);
			for(Wall2 w:map.wall2s){
				isHas[w.x][w.y]=true;
			}
		}
		//4
		if(map.zhongDians!=null){
			zhongDians.addAll(map.zhongDians);
			for(ZhongDian z:map.zhongDians){
				isHas[z.x][z.y]=true;
			}
		}
		//5
		if(map.moveWall2s!=null){
			moveWall2s.addAll(map.moveWall2s);
			for(MoveWall2 m:map.moveWall2s){
				isHas[m.getX()][m.getY()]=true;
				isHas[m.getX2()][m.getY2()]=true;
			}
		}
		//6
		if(map.fuHuoWalls!=null){
			fuHuoWalls.addAll(map.fuHuoWalls);
			for(FuHuoWall f:map.fuHuoWalls){
				isHas[f.x][f.y]=true;
			}
		}
		//7
		if(map.sendWalls!=null){
			sendWalls.addAll(map.sendWalls);
			for(SendWall s:map.sendWalls){
				isHas[s.x][s.y]=true;
				isHas[s.x2][s.y2]=true;
			}
		}
		//8
		if(map.nengLiangs!=null){
			nengLiangs.addAll(map.nengLiangs);
			for(NengLiang n:map.nengLiangs){
				isHas[n.x][n.y]=true;
			}
		}
		//9
		youXiMoShi=map.youXiMoShi;
		// The mode button label follows the loaded mode: 1 shows the normal label, any other value
		// the night label.
		if(youXiMoShi==1){butManager.moShiBut.settext("正常模式");}
		else{butManager.moShiBut.settext("黑夜模式");}
	}
	@Override
	public void unload() {
		
	}

}
