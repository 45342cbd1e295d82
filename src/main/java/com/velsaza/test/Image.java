/*
 * setbitmap either keeps a bitmap in bmp or puts a tiled shader on paint. draw then paints bmp at
 * the origin or, when bmp is null, fills the box with paint, so the shader modes show only on a
 * view without a bitmap. Draw wraps draw in a save, translate, rotate and scale of the canvas, and
 * restores it before View7e.Draw so the parent's drawing is not transformed. touch reports a
 * release through cl and claims no other event.
 */
package com.velsaza.test;

import adrt.ADRT;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.MotionEvent;

import com.velsaza.test.tools.tool;

/**
 * Draws a bitmap, or a w by h rect filled with paint, turned and scaled about its centre. Every
 * public method hands off to Image$0$debug while adrt$enabled is set.
 */
public class Image extends View7e
{
   private static boolean adrt$enabled;
   static
   {
      ADRT.onClassLoad(344L,"com.velsaza.test.Image");
   }
   /**
    * repeat, clamp and mirror choose the shader tile mode; fit sizes the view to the bitmap, while
    * scale sizes the bitmap to the view.
    */
   public enum Type {repeat, clamp, mirror, fit, scale}
   public interface ClickListener
   {
      void onclick();
   }
   Bitmap bmp;
   Paint paint=new Paint();
   public float angle=0,sx=1,sy=1;
   ClickListener cl;
   public void setbitmap(Bitmap bit)
   {
      if(adrt$enabled)
      {
         Image$0$debug.setbitmap(this,bit);
         return;
      }
      // ScaleTo uses the current w and h, so setsize must come first; a null bitmap leaves the old
      // one in place.
      if(bit!=null)bmp=tool.ScaleTo(bit,w,h);
   }
   public void setbitmap(Bitmap bmp,Type type)
   {
      if(adrt$enabled)
      {
         Image$0$debug.setbitmap(this,bmp,type);
         return;
      }
      if(type==Type.repeat)paint.setShader(new BitmapShader(bmp,Shader.TileMode.REPEAT,Shader.TileMode.REPEAT));
      else if(type==Type.clamp)paint.setShader(new BitmapShader(bmp,Shader.TileMode.CLAMP,Shader.TileMode.CLAMP));
      else if(type==Type.mirror)paint.setShader(new BitmapShader(bmp,Shader.TileMode.MIRROR,Shader.TileMode.MIRROR));
      else if(type==Type.fit)
      {
         // The view takes the bitmap's size, so an earlier setsize is lost: a 10 by 10 bitmap on a
         // 40 by 40 view leaves w at 10.
         setsize(bmp.getWidth(),bmp.getHeight());
         this.bmp=bmp;
      }
      else if(type==Type.scale)this.bmp=tool.ScaleTo(bmp,w,h);
   }
   @Override
   public void Draw(Canvas canvas)
   {
      if(adrt$enabled)
      {
         Image$0$debug.Draw(this,canvas);
         return;
      }
      canvas.save();
      canvas.translate(x,y);
      // The pivots are in local units after the translate, so the box turns about its own centre
      // rather than the canvas origin.
      canvas.rotate(angle,w/2,h/2);
      canvas.scale(sx,sy,w/2,h/2);
      draw(canvas);
      canvas.restore();
      super.Draw(canvas);
   }
   /**
    * Draws at the local origin, so Draw must set the transform first.
    */
   public void draw(Canvas canvas)
   {
      if(adrt$enabled)
      {
         Image$0$debug.draw(this,canvas);
         return;
      }
      if(bmp!=null)canvas.drawBitmap(bmp,0,0,paint);
      else canvas.drawRect(0,0,w,h,paint);
   }
   public void setclick(ClickListener c){if(adrt$enabled){Image$0$debug.setclick(this,c);return;}cl=c;}
   @Override
   public boolean touch(MotionEvent event)
   {
      if(adrt$enabled)return Image$0$debug.touch(this,event);
      if(event.getAction()==MotionEvent.ACTION_UP&&cl!=null&&pz(getX(event),getY(event)))
      {
         cl.onclick();
         return true;
      }
      // Down and move events return false and are not passed on to View7e.touch.
      return false;
   }
   public void setAlpha(int a){if(adrt$enabled){Image$0$debug.setAlpha(this,a);return;}paint.setAlpha(a);}
   public void setangle(float angle){if(adrt$enabled){Image$0$debug.setangle(this,angle);return;}this.angle=angle;}
   public void setscale(float sx,float sy){if(adrt$enabled){Image$0$debug.setscale(this,sx,sy);return;}this.sx=sx;this.sy=sy;}
   public void setColorMatrix(android.graphics.ColorMatrixColorFilter color)
   {
      if(adrt$enabled)
      {
         Image$0$debug.setColorMatrix(this,color);
         return;
      }
      paint.setColorFilter(color);
   }
   // lets the debug class call View7e.Draw on an image
   static void accessSuperDraw(Image image,Canvas canvas)
   {
      image.superDraw(canvas);
   }
   private void superDraw(Canvas canvas)
   {
      super.Draw(canvas);
   }
}
