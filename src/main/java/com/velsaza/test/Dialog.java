package com.velsaza.test;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

public class Dialog extends GameView{
	Rect bmprect=new Rect();
	Bitmap background;
	View7e view;
	public Lable mess,title;
	public Button left,right;
	Paint pai=new Paint();
	public Dialog() {
		super();
		setsize(960, 500);
		setposition_center(Screen7e.fblx_raw/2,Screen7e.fbly_raw/2);
		title=new Lable();
		title.setsize(960, 100);
		title.settextsize(80);
		
		view=new View7e();
		mess=new Lable();
		mess.settextsize(50);
		left=new Button();
		left.settextsize(70);
		right=new Button();
		right.settextsize(70);
		addview(title);
		addview(view);
		addview(left);
		addview(right);
	}
	@Override
	public void Draw(Canvas canvas) {
		// stack content below the title and the buttons below the content, then re-centre on screen
		view.setposition_center(w/2, 0);
		// Only the horizontal centring above is kept; y is overwritten here.
		view.y=title.getbottom()+50;
		right.y=left.y=view.getbottom()+50;
		// Height runs from title top to button bottom, so it must precede re-centring; e.g. title
		// 100, content 200, buttons 60, two 50 gaps gives 460.
		h=right.getbottom()-title.y;
		setposition_center(Screen7e.fblx_raw/2,Screen7e.fbly_raw/2);
		if(background!=null)
			canvas.drawBitmap(background, bmprect, new RectF(x,y-30,x+w,y+h+30), pai);
		super.Draw(canvas);
	}
	public void setTitle(String text){title.settext(text);}
	public void setMassage(String massage){mess.settext(massage);mess.SetwhSurround();setView(mess);}
	// slot 1 of viewset holds the content view added in the constructor
	public void setView(View7e mview){view=mview;viewset.setElementAt(view, 1);}
	public void setbg(Bitmap bit){background=bit;bmprect=new Rect(0, 0, bit.getWidth(),bit.getHeight());}
	/**
	 * 240 and 720 are the centres of the left and right halves of the 960-wide dialog.
	 */
	// The buttons sit in slots 2 and 3 of viewset, so a new one replaces the old one there.
	public void setleftbutton(Button lb){left=lb;viewset.setElementAt(left, 2);left.setposition_center(240, 0);}
	public void setrightbutton(Button rb){right=rb;viewset.setElementAt(right, 3);right.setposition_center(720, 0);}
	
	public void setRbitmap(Bitmap bit){right.setbitmap(bit);}
	public void setLbitmap(Bitmap bit){left.setbitmap(bit);}
	
	public void setRtext(String text){right.settext(text);right.SetwhSurround(80, 60);right.setposition_center(720, 400);}
	public void setLtext(String text){left.settext(text);left.SetwhSurround(80, 60);left.setposition_center(240, 400);}
}
