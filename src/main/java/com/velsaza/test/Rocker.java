/*
 * Draws a virtual joystick on a Canvas: a background bitmap and a knob that sits centered until a
 * pointer grabs it, then follows that pointer's angle and distance. touch decides on a down
 * whether to grab the knob, tracks the grabbing pointer through moves by its index, and releases
 * it on that pointer's up. Each phase is reported to the MoveListener, so the listener, both
 * bitmaps and realcenter must be set before the first touch and draw.
 */
package com.velsaza.test;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import com.velsaza.test.tools.Vec2;
import com.velsaza.test.tools.tool;

public class Rocker extends View7e {
	Bitmap back;
	Bitmap center;
	boolean move;
	/**
	 * Index of the pointer driving the knob; touch lowers it when an earlier pointer lifts, so it
	 * keeps naming the same finger.
	 */
	int id_touch;
	float angle;
	Vec2 realcenter;
	/**
	 * Radius around realcenter within which a down outside the base moves the whole rocker under
	 * the touch.
	 */
	float dist_off;
	float distence;
	Paint pa=new Paint();
	MoveListener ml=null;
	public interface MoveListener{
		void moving(float angle,float dist);
		void startmove(float angle,float dist);
		void stopmove(float angle,float dist);
	}
	public Rocker(float x_,float y_,float w,float h){
		id_touch=0;
		setposition(x_, y_);
		setsize(w, h);
		
	}
	public void setbitmap_back(Bitmap bm){
		back=tool.ScaleTo(bm, w, h);
	}
	public void setbitmap_center(Bitmap bm){
		center=bm;
	}
	public void setrealcenter(Vec2 v){
		realcenter=v;
	}
	public void setdist_off(float dist){
		dist_off=dist;
	}
	@Override
	public void Draw(Canvas canvas){
		canvas.drawBitmap(back, x, y, pa);
		if(!move)
			canvas.drawBitmap(center,x+(back.getWidth()-center.getWidth())/2, y+(back.getHeight()-center.getHeight())/2,pa);
		else drawcenter(canvas);
		super.Draw(canvas);
	}
	public void drawcenter(Canvas canvas){
		float cx=x+back.getWidth()/2;
		float cy=y+back.getHeight()/2;
		// The knob's offset is capped at half the background height, so a far drag keeps the knob
		// on the rim while distence still holds the full distance.
		float r=Math.min(back.getHeight()/2,distence);
		canvas.drawBitmap(center,cx+r*(float)Math.sin(angle)-center.getWidth()/2,cy+r*(float)Math.cos(angle)-center.getHeight()/2,pa);
	}
	@Override
	public boolean touch(MotionEvent event){	
		float r=back.getHeight()/2;
		// Uses half the height on both axes, taking the background as square.
		float cx=x+r;
		float cy=y+r;
		float dx=getX(event,id_touch)-cx;
		float dy=getY(event,id_touch)-cy;
		if(!move&&(event.getActionMasked()==MotionEvent.ACTION_POINTER_DOWN||event.getActionMasked()==MotionEvent.ACTION_DOWN)){
			int which=event.getActionIndex();
			float X=getX(event,which);
			float Y=getY(event,which);
			dx=X-cx;
			dy=Y-cy;
			float rdx=X-realcenter.x;
			float rdy=Y-realcenter.y;
			float dist=(float)Math.sqrt(dx*dx+dy*dy);
			float rdist=(float)Math.sqrt(rdx*rdx+rdy*rdy);
			// grab the stick directly, pull it toward the touch, or grab it near its edge
			if(dist<r){
				move=true;id_touch=which;
			}
			else if(rdist<dist_off){
				// Shifts the rocker along the touch direction by the overshoot so the touch lands
				// on its rim; e.g. r=50 and a touch 80 to the right gives x+=30.
				x+=(dist-r)*(dx/dist);y+=(dist-r)*(dy/dist);
				move=true;id_touch=which;
			}
			else if(dist<center.getHeight()+r){
				move=true;id_touch=which;
			}
			if(move){
				// Angle is measured from straight down (0,r) and mirrored past π for touches on
				// the left, so 0 is down and π/2 is right, matching the sin/cos use in drawcenter.
				if(dx>=0)angle=culangle(0, r, dx, dy);
				else angle=2*(float)Math.PI-culangle(0, r, dx, dy);
				distence=dist;
				ml.startmove(angle, distence);
			}
		}
		
		// A move carries every pointer and no action index; dx and dy above follow id_touch.
		if(event.getActionMasked()==MotionEvent.ACTION_MOVE&&move){
			if(dx>=0)angle=culangle(0, r, dx, dy);
			else angle=(float)Math.PI*2-culangle(0, r, dx, dy);
			distence=(float)Math.sqrt(dx*dx+dy*dy);
			ml.moving(angle, distence);
		}
		if(event.getActionMasked()==MotionEvent.ACTION_POINTER_UP||event.getActionMasked()==MotionEvent.ACTION_UP){
			int which=event.getActionIndex();
			// Lifting a lower-indexed pointer shifts later indices down by one; ups from any other
			// pointer are ignored.
			if(which<id_touch){id_touch--;return false;}
			else if(which>id_touch)return false;
			if(move){
				if(dx>=0)angle=culangle(0, r, dx, dy);
				else angle=2*(float)Math.PI-culangle(0, r, dx, dy);
				distence=(float)Math.sqrt(dx*dx+dy*dy);
				ml.stopmove(angle, distence);
				move=false;
			}
		}
		return false;
	}
	public void setMoveLinsener(MoveListener m){
		ml=m;
	}
	// angle between the vectors (x1,y1) and (x2,y2)
	final float culangle(float x1,float y1,float x2,float y2){
		return (float)Math.acos((x1*x2+y1*y2)/(tool.cd(0, 0, x1, y1)*tool.cd(0, 0, x2, y2)));
	}
}
