/*
 * Draws an animated Movie as a View7e element that can be moved, rotated, scaled, faded and
 * colour-filtered. A resource is decoded into movie from a stream, a file path or an asset. Draw
 * then applies the transforms, paints the frame for giftime through draw, and advances giftime for
 * the next call. Every public method first checks adrt$enabled and, when it is set, hands the same
 * work to GifPlayer$0$debug and returns, so the two bodies must be kept in step.
 */
package com.velsaza.test;

import adrt.ADRT;
import adrt.ADRTThread;

import android.graphics.Canvas;
import android.graphics.Movie;
import android.graphics.Paint;

import java.io.IOException;
import java.io.InputStream;

public class GifPlayer extends View7e
{
   private static boolean adrt$enabled;
   static
   {
      ADRT.onClassLoad(4228L,"com.velsaza.test.GifPlayer");
   }
   /**
    * Null until a setResource call assigns it; draw paints nothing while it is null.
    */
   Movie movie;
   /**
    * Playback position in milliseconds, advanced by 20 on each Draw and wrapped to the movie's
    * duration.
    */
   int giftime;
   /**
    * Rotation in degrees and scale factors, all pivoting on the centre of the w by h box; a scale
    * of 1 leaves that axis unchanged.
    */
   public float angle=0,sx=1,sy=1;
   /**
    * Used by setAlpha and setColorMatrix and passed in on every frame, so both settings carry over
    * when a new resource is set.
    */
   Paint pai=new Paint();
   public void setResource(java.io.InputStream is)
   {
      if(adrt$enabled)
      {
         GifPlayer$0$debug.setResource(this,is);
         return;
      }
      movie=Movie.decodeStream(is);
   }
   public void setResource(String file)
   {
      if(adrt$enabled)
      {
         GifPlayer$0$debug.setResource(this,file);
         return;
      }
      movie=Movie.decodeFile(file);
   }
   public void setResource_assets(String name)
   {
      if(adrt$enabled)
      {
         GifPlayer$0$debug.setResource_assets(this,name);
         return;
      }
      // On IOException the previous movie is kept; the asset is closed once it is decoded.
      try(InputStream in=Screen7e.am.open(name))
      {
         movie=Movie.decodeStream(in);
      }
      catch(IOException e) { }
   }
   public GifPlayer()
   {
      if(adrt$enabled)
      {
         ADRTThread thread=ADRT.onMethodEnter(4228L);
         try
         {
            thread.onStatementStart(15);
            thread.onThisAvailable(this);
            thread.onStatementStart(15);
         }
         finally
         {
            thread.onMethodExit();
         }
      }
   }
   public GifPlayer(float x,float y,float w,float h)
   {
      // Without tracing, the fields are set and the constructor returns early; the traced path
      // below assigns the same four values.
      if(!adrt$enabled)
      {
         this.x=x;
         this.y=y;
         this.w=w;
         this.h=h;
         return;
      }
      ADRTThread thread=ADRT.onMethodEnter(4228L);
      try
      {
         thread.onFloatVariableDeclare("x",1);
         thread.onVariableWrite(1,x);
         thread.onFloatVariableDeclare("y",2);
         thread.onVariableWrite(2,y);
         thread.onFloatVariableDeclare("w",3);
         thread.onVariableWrite(3,w);
         thread.onFloatVariableDeclare("h",4);
         thread.onVariableWrite(4,h);
         thread.onStatementStart(17);
         thread.onThisAvailable(this);
         thread.onStatementStart(18);
         this.x=x;
         thread.onStatementStart(18);
         this.y=y;
         thread.onStatementStart(18);
         this.w=w;
         thread.onStatementStart(18);
         this.h=h;
         thread.onStatementStart(19);
      }
      finally
      {
         thread.onMethodExit();
      }
   }
   @Override
public void Draw(Canvas canvas)
   {
      if(adrt$enabled)
      {
         GifPlayer$0$debug.Draw(this,canvas);
         return;
      }
      canvas.save();
      canvas.translate(x,y);
      canvas.rotate(angle,w/2,h/2);
      canvas.scale(sx,sy,w/2,h/2);
      draw(canvas);
      canvas.restore();
      // Advancing after drawing means the first Draw shows the frame at time 0.
      giftime+=20;
      if(movie!=null&&movie.duration()>0)giftime%=movie.duration();
      super.Draw(canvas);
   }
   public void draw(Canvas canvas)
   {
      if(adrt$enabled)
      {
         GifPlayer$0$debug.draw(this,canvas);
         return;
      }
      if(movie!=null)
      {
         movie.setTime(giftime);
         movie.draw(canvas,0,0,pai);
      }
   }
   public void setAlpha(int a)
   {
      if(adrt$enabled)
      {
         GifPlayer$0$debug.setAlpha(this,a);
         return;
      }
      pai.setAlpha(a);
   }
   public void setangle(float angle){if(adrt$enabled){GifPlayer$0$debug.setangle(this,angle);return;}this.angle=angle;}
   public void setscale(float sx,float sy){if(adrt$enabled){GifPlayer$0$debug.setscale(this,sx,sy);return;}this.sx=sx;this.sy=sy;}
   public void setColorMatrix(android.graphics.ColorMatrixColorFilter color)
   {
      if(adrt$enabled)
      {
         GifPlayer$0$debug.setColorMatrix(this,color);
         return;
      }
      pai.setColorFilter(color);
   }
   // lets the debug class call View7e.Draw on a player
   static void accessSuperDraw(GifPlayer player,Canvas canvas)
   {
      player.superDraw(canvas);
   }
   private void superDraw(Canvas canvas)
   {
      super.Draw(canvas);
   }
}
