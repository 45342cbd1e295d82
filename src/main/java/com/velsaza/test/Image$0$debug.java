/*
 * Static copies of Image's instance methods, run with the Image as _this when tracing is on. Each
 * reports entry, parameters, statement starts and exit to ADRT, with onMethodExit in finally so it
 * fires on a return or an exception. Image shows either the bitmap in bmp or, when bmp is null, a
 * w by h rectangle filled with paint, which may carry a tiled BitmapShader. Draw applies
 * translate, rotate and scale inside save/restore, then draw picks one of those two paths; touch
 * turns a release into a call on the listener stored by setclick.
 */
package com.velsaza.test;

import adrt.ADRT;
import adrt.ADRTThread;

import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Shader;
import android.view.MotionEvent;

import com.velsaza.test.tools.tool;

public class Image$0$debug {
    public static final void setbitmap(Image _this, android.graphics.Bitmap bit) {
        ADRTThread thread = ADRT.onMethodEnter(344L);
        try {
            thread.onThisAvailable(_this);
            thread.onObjectVariableDeclare("bit", 1);
            thread.onVariableWrite(1, bit);
            thread.onStatementStart(21);
            // A null bitmap leaves bmp unchanged; otherwise bmp holds what tool.ScaleTo returns
            // for the current w and h.
            if (bit != null) {
                thread.onStatementStart(21);
                _this.bmp = tool.ScaleTo(bit, _this.w, _this.h);
            }
            thread.onStatementStart(22);
            return;
        } finally {
            thread.onMethodExit();
        }
    }

    public static final void setbitmap(Image _this, android.graphics.Bitmap bmp, Image.Type type) {
        ADRTThread thread = ADRT.onMethodEnter(344L);
        try {
            thread.onThisAvailable(_this);
            thread.onObjectVariableDeclare("bit", 1);
            thread.onVariableWrite(1, bmp);
            thread.onObjectVariableDeclare("type", 2);
            thread.onVariableWrite(2, type);
            thread.onStatementStart(24);
            // The chain tests repeat, clamp, mirror, fit and then scale; a type matching none of
            // them, null included, changes nothing. The three tile modes set only paint's shader
            // and leave bmp as it was, and draw uses that shader in the rectangle path, taken when
            // bmp is null.
            if (type != Image.Type.repeat) {
                thread.onStatementStart(25);
                if (type != Image.Type.clamp) {
                    thread.onStatementStart(26);
                    if (type != Image.Type.mirror) {
                        thread.onStatementStart(27);
                        if (type != Image.Type.fit) {
                            thread.onStatementStart(28);
                            if (type == Image.Type.scale) {
                                thread.onStatementStart(28);
                                // scale is the only branch here that resizes the bitmap to w by h,
                                // as the one-argument setbitmap does, but without its null check.
                                _this.bmp = tool.ScaleTo(bmp, _this.w, _this.h);
                            }
                        } else {
                            thread.onStatementStart(27);
                            // fit hands the bitmap's own size to setsize and stores it unscaled; a
                            // 64 by 32 bitmap gives setsize(64, 32). bmp must be non-null here,
                            // since its size is read.
                            _this.setsize(bmp.getWidth(), bmp.getHeight());
                            thread.onStatementStart(27);
                            _this.bmp = bmp;
                        }
                    } else {
                        thread.onStatementStart(26);
                        _this.paint.setShader(new BitmapShader(bmp, Shader.TileMode.MIRROR, Shader.TileMode.MIRROR));
                    }
                } else {
                    thread.onStatementStart(25);
                    _this.paint.setShader(new BitmapShader(bmp, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
                }
            } else {
                thread.onStatementStart(24);
                _this.paint.setShader(new BitmapShader(bmp, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
            }
            thread.onStatementStart(29);
            return;
        } finally {
            thread.onMethodExit();
        }
    }

    public static final void Draw(Image _this, Canvas canvas) {
        ADRTThread thread = ADRT.onMethodEnter(344L);
        try {
            thread.onThisAvailable(_this);
            thread.onObjectVariableDeclare("canvas", 1);
            thread.onVariableWrite(1, canvas);
            thread.onStatementStart(33);
            // Same transform order as GifPlayer's Draw: for w=80 and h=40 the pivot is (40, 20),
            // and restore undoes the transforms before the base Draw runs.
            canvas.save();
            thread.onStatementStart(34);
            canvas.translate(_this.x, _this.y);
            thread.onStatementStart(35);
            canvas.rotate(_this.angle, _this.w / 2, _this.h / 2);
            thread.onStatementStart(36);
            canvas.scale(_this.sx, _this.sy, _this.w / 2, _this.h / 2);
            thread.onStatementStart(37);
            _this.draw(canvas);
            thread.onStatementStart(38);
            canvas.restore();
            thread.onStatementStart(39);
            // A static method cannot reach super.Draw, so Image.accessSuperDraw makes the call to
            // the base class.
            Image.accessSuperDraw(_this, canvas);
            thread.onStatementStart(40);
            return;
        } finally {
            thread.onMethodExit();
        }
    }

    public static final void draw(Image _this, Canvas canvas) {
        ADRTThread thread = ADRT.onMethodEnter(344L);
        try {
            thread.onThisAvailable(_this);
            thread.onObjectVariableDeclare("canvas", 1);
            thread.onVariableWrite(1, canvas);
            thread.onStatementStart(42);
            if (_this.bmp != null) {
                thread.onStatementStart(43);
                // The bitmap is drawn at the local origin with paint, so alpha and colour filter
                // apply; the rectangle path paints whatever paint holds, including any shader set
                // by setbitmap.
                canvas.drawBitmap(_this.bmp, 0, 0, _this.paint);
            } else {
                thread.onStatementStart(42);
                canvas.drawRect(0, 0, _this.w, _this.h, _this.paint);
            }
            thread.onStatementStart(45);
            return;
        } finally {
            thread.onMethodExit();
        }
    }

    public static final void setclick(Image _this, Image.ClickListener c) {
        ADRTThread thread = ADRT.onMethodEnter(344L);
        try {
            thread.onThisAvailable(_this);
            thread.onObjectVariableDeclare("c", 1);
            thread.onVariableWrite(1, c);
            thread.onStatementStart(46);
            _this.cl = c;
            thread.onStatementStart(46);
            return;
        } finally {
            thread.onMethodExit();
        }
    }

    public static final boolean touch(Image _this, MotionEvent event) {
        ADRTThread thread = ADRT.onMethodEnter(344L);
        try {
            thread.onThisAvailable(_this);
            thread.onObjectVariableDeclare("event", 1);
            thread.onVariableWrite(1, event);
            thread.onStatementStart(50);
            // Action 1 is MotionEvent.ACTION_UP, so only a release can fire the listener; other
            // actions fall through to false.
            if (event.getAction() == 1) {
                thread.onStatementStart(52);
                // Needs both a listener and a true result from pz for the event's getX and getY
                // values; true is returned only after onclick has run.
                if (_this.cl != null && _this.pz(_this.getX(event), _this.getY(event))) {
                    thread.onStatementStart(53);
                    _this.cl.onclick();
                    thread.onStatementStart(54);
                    return true;
                }
            }
            thread.onStatementStart(57);
            return false;
        } finally {
            thread.onMethodExit();
        }
    }

    public static final void setAlpha(Image _this, int a) {
        ADRTThread thread = ADRT.onMethodEnter(344L);
        try {
            thread.onThisAvailable(_this);
            thread.onIntVariableDeclare("a", 1);
            thread.onVariableWrite(1, a);
            thread.onStatementStart(60);
            // paint serves both drawing paths, so alpha affects the bitmap and the rectangle
            // alike.
            _this.paint.setAlpha(a);
            thread.onStatementStart(61);
            return;
        } finally {
            thread.onMethodExit();
        }
    }

    public static final void setangle(Image _this, float angle) {
        ADRTThread thread = ADRT.onMethodEnter(344L);
        try {
            thread.onThisAvailable(_this);
            thread.onFloatVariableDeclare("angle", 1);
            thread.onVariableWrite(1, angle);
            thread.onStatementStart(63);
            _this.angle = angle;
            thread.onStatementStart(64);
            return;
        } finally {
            thread.onMethodExit();
        }
    }

    public static final void setscale(Image _this, float sx, float sy) {
        ADRTThread thread = ADRT.onMethodEnter(344L);
        try {
            thread.onThisAvailable(_this);
            thread.onFloatVariableDeclare("sx", 1);
            thread.onVariableWrite(1, sx);
            thread.onFloatVariableDeclare("sy", 2);
            thread.onVariableWrite(2, sy);
            thread.onStatementStart(66);
            _this.sx = sx;
            thread.onStatementStart(66);
            _this.sy = sy;
            thread.onStatementStart(67);
            return;
        } finally {
            thread.onMethodExit();
        }
    }

    public static final void setColorMatrix(Image _this, android.graphics.ColorMatrixColorFilter color) {
        ADRTThread thread = ADRT.onMethodEnter(344L);
        try {
            thread.onThisAvailable(_this);
            thread.onObjectVariableDeclare("color", 1);
            thread.onVariableWrite(1, color);
            thread.onStatementStart(69);
            // Replaces any earlier filter on paint; like alpha, it applies to both drawing paths.
            _this.paint.setColorFilter(color);
            thread.onStatementStart(70);
            return;
        } finally {
            thread.onMethodExit();
        }
    }
}
