/*
 * Static copies of GifPlayer's instance methods, run with the player as _this when GifPlayer's
 * adrt$enabled flag is set; each does the same field updates and drawing as the plain body. Around
 * that work each method reports to ADRT: onMethodEnter with the id GifPlayer registers at class
 * load, onThisAvailable, a declare and a write for each parameter, and onStatementStart before
 * each step. Because onMethodExit sits in finally, it runs on a normal return and on a thrown
 * exception alike, so each enter gets one exit. The methods share state only through the player's
 * fields.
 */
package com.velsaza.test;

import adrt.ADRT;
import adrt.ADRTThread;

import android.graphics.Canvas;
import android.graphics.Movie;

import java.io.IOException;
import java.io.InputStream;

public class GifPlayer$0$debug {
    public static final void setResource(GifPlayer _this, java.io.InputStream is) {
        ADRTThread thread = ADRT.onMethodEnter(4228L);
        try {
            thread.onThisAvailable(_this);
            thread.onObjectVariableDeclare("is", 1);
            thread.onVariableWrite(1, is);
            thread.onStatementStart(21);
            _this.movie = Movie.decodeStream(is);
            thread.onStatementStart(22);
            return;
        } finally {
            thread.onMethodExit();
        }
    }

    public static final void setResource(GifPlayer _this, String file) {
        ADRTThread thread = ADRT.onMethodEnter(4228L);
        try {
            thread.onThisAvailable(_this);
            thread.onObjectVariableDeclare("file", 1);
            thread.onVariableWrite(1, file);
            thread.onStatementStart(24);
            _this.movie = Movie.decodeFile(file);
            thread.onStatementStart(25);
            return;
        } finally {
            thread.onMethodExit();
        }
    }

    public static final void setResource_assets(GifPlayer _this, String name) {
        ADRTThread thread = ADRT.onMethodEnter(4228L);
        try {
            thread.onThisAvailable(_this);
            thread.onObjectVariableDeclare("name", 1);
            thread.onVariableWrite(1, name);
            thread.onStatementStart(27);
            try (InputStream in = Screen7e.am.open(name)) {
                thread.onStatementStart(29);
                _this.movie = Movie.decodeStream(in);
            } catch (IOException e) {
                // The failure is reported to ADRT and then dropped, so the caller sees a normal
                // return.
                thread.onObjectVariableDeclare("e", 3);
                thread.onVariableWrite(3, e);
                thread.onStatementStart(31);
            }
            thread.onStatementStart(33);
            return;
        } finally {
            thread.onMethodExit();
        }
    }

    public static final void Draw(GifPlayer _this, Canvas canvas) {
        ADRTThread thread = ADRT.onMethodEnter(4228L);
        try {
            thread.onThisAvailable(_this);
            thread.onObjectVariableDeclare("canvas", 1);
            thread.onVariableWrite(1, canvas);
            thread.onStatementStart(37);
            // save and restore bracket the transforms, so they affect only this player and not
            // what is drawn after it on the same canvas.
            canvas.save();
            thread.onStatementStart(38);
            canvas.translate(_this.x, _this.y);
            thread.onStatementStart(39);
            canvas.rotate(_this.angle, _this.w / 2, _this.h / 2);
            thread.onStatementStart(40);
            // Rotation and scale both pivot on the box centre (w/2, h/2) after the translate; for
            // w=100, h=60 and sx=sy=2, local (0,0) lands at (-50,-30) before the x,y shift.
            canvas.scale(_this.sx, _this.sy, _this.w / 2, _this.h / 2);
            thread.onStatementStart(41);
            _this.draw(canvas);
            thread.onStatementStart(42);
            canvas.restore();
            thread.onStatementStart(43);
            // The clock moves a fixed 20 ms per Draw call and wraps at the movie's length: with
            // duration 1000, giftime 990 becomes 1010 and then 10. The duration check avoids a
            // modulo by zero and skips the wrap while movie is null.
            _this.giftime += 20;
            thread.onStatementStart(44);
            if (_this.movie != null && _this.movie.duration() > 0) {
                _this.giftime %= _this.movie.duration();
            }
            thread.onStatementStart(45);
            // A static method cannot call super.Draw, so the base Draw is reached through
            // GifPlayer.accessSuperDraw, after the player's own frame and after restore.
            GifPlayer.accessSuperDraw(_this, canvas);
            thread.onStatementStart(46);
            return;
        } finally {
            thread.onMethodExit();
        }
    }

    public static final void draw(GifPlayer _this, Canvas canvas) {
        ADRTThread thread = ADRT.onMethodEnter(4228L);
        try {
            thread.onThisAvailable(_this);
            thread.onObjectVariableDeclare("canvas", 1);
            thread.onVariableWrite(1, canvas);
            thread.onStatementStart(48);
            // setTime picks the frame at giftime milliseconds, and draw paints it at the local
            // origin with pai, so alpha and colour filter apply.
            if (_this.movie != null) {
                thread.onStatementStart(49);
                _this.movie.setTime(_this.giftime);
                thread.onStatementStart(50);
                _this.movie.draw(canvas, 0, 0, _this.pai);
            }
            thread.onStatementStart(52);
            return;
        } finally {
            thread.onMethodExit();
        }
    }

    public static final void setAlpha(GifPlayer _this, int a) {
        ADRTThread thread = ADRT.onMethodEnter(4228L);
        try {
            thread.onThisAvailable(_this);
            thread.onIntVariableDeclare("a", 1);
            thread.onVariableWrite(1, a);
            thread.onStatementStart(54);
            // Alters pai, which draw hands to Movie.draw, so the new alpha shows from the next
            // frame; Paint alpha runs from 0, transparent, to 255, opaque.
            _this.pai.setAlpha(a);
            thread.onStatementStart(55);
            return;
        } finally {
            thread.onMethodExit();
        }
    }

    public static final void setangle(GifPlayer _this, float angle) {
        ADRTThread thread = ADRT.onMethodEnter(4228L);
        try {
            thread.onThisAvailable(_this);
            thread.onFloatVariableDeclare("angle", 1);
            thread.onVariableWrite(1, angle);
            thread.onStatementStart(57);
            // Only stored; Draw reads it in degrees on each call.
            _this.angle = angle;
            thread.onStatementStart(58);
            return;
        } finally {
            thread.onMethodExit();
        }
    }

    public static final void setscale(GifPlayer _this, float sx, float sy) {
        ADRTThread thread = ADRT.onMethodEnter(4228L);
        try {
            thread.onThisAvailable(_this);
            thread.onFloatVariableDeclare("sx", 1);
            thread.onVariableWrite(1, sx);
            thread.onFloatVariableDeclare("sy", 2);
            thread.onVariableWrite(2, sy);
            thread.onStatementStart(60);
            _this.sx = sx;
            thread.onStatementStart(60);
            _this.sy = sy;
            thread.onStatementStart(61);
            return;
        } finally {
            thread.onMethodExit();
        }
    }

    public static final void setColorMatrix(GifPlayer _this, android.graphics.ColorMatrixColorFilter color) {
        ADRTThread thread = ADRT.onMethodEnter(4228L);
        try {
            thread.onThisAvailable(_this);
            thread.onObjectVariableDeclare("color", 1);
            thread.onVariableWrite(1, color);
            thread.onStatementStart(63);
            // Replaces any earlier filter on pai; it applies together with the alpha on every
            // frame.
            _this.pai.setColorFilter(color);
            thread.onStatementStart(64);
            return;
        } finally {
            thread.onMethodExit();
        }
    }
}
