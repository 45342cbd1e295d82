/*
 * Repeats each BitmapRegion cropping and splitting method step for step, and reports every
 * parameter, local variable write and statement start to an ADRTThread as it happens. BitmapRegion
 * forwards here whenever its debugEnabled flag is set. The splitting methods call back into
 * BitmapRegion.region for each tile, so that crop comes back to region here and is traced as well.
 * Each method opens its thread with ADRT.onMethodEnter under the same id BitmapRegion registers at
 * class load. It calls onMethodExit on both the normal and the exceptional path before it returns
 * or rethrows, so each enter is paired with an exit.
 */
package com.velsaza.test.tools;

import adrt.ADRT;
import adrt.ADRTThread;

import android.graphics.Bitmap;

// Instrumented variants of the BitmapRegion methods, used while debugging is enabled.
public class BitmapRegionDebug {
    
    /**
     * Crops a W x H region whose top-left corner is (X, Y); createBitmap with a null matrix and
     * filter false copies the pixels unscaled, and throws IllegalArgumentException if the region
     * passes the edge of bit. Each parameter is declared under a slot index (bit 0 up to H 4)
     * before its value is written to that same index.
     */
    public static final Bitmap region(Bitmap bit, int X, int Y, int W, int H) {
        ADRTThread thread = ADRT.onMethodEnter(360L);
        try {
            thread.onObjectVariableDeclare("bit", 0);
            thread.onVariableWrite(0, bit);
            thread.onIntVariableDeclare("X", 1);
            thread.onVariableWrite(1, X);
            thread.onIntVariableDeclare("Y", 2);
            thread.onVariableWrite(2, Y);
            thread.onIntVariableDeclare("W", 3);
            thread.onVariableWrite(3, W);
            thread.onIntVariableDeclare("H", 4);
            thread.onVariableWrite(4, H);
            thread.onStatementStart(8);
            // The result is held in a local so that exit is reported after the crop but before the
            // return.
            Bitmap result = Bitmap.createBitmap(bit, X, Y, W, H, null, false);
            thread.onMethodExit();
            return result;
        } catch (Throwable e) {
            // Exit is reported before rethrowing, so a failing createBitmap still closes the
            // method entry.
            thread.onMethodExit();
            throw e;
        }
    }

    /**
     * Same crop with X and Y fixed at 0: a 100x80 bitmap with W 40 and H 30 yields its pixels from
     * (0, 0) up to (39, 29).
     */
    public static final Bitmap region(Bitmap bit, int W, int H) {
        ADRTThread thread = ADRT.onMethodEnter(360L);
        try {
            thread.onObjectVariableDeclare("bit", 0);
            thread.onVariableWrite(0, bit);
            thread.onIntVariableDeclare("W", 1);
            thread.onVariableWrite(1, W);
            thread.onIntVariableDeclare("H", 2);
            thread.onVariableWrite(2, H);
            thread.onStatementStart(12);
            Bitmap result = Bitmap.createBitmap(bit, 0, 0, W, H, null, false);
            thread.onMethodExit();
            return result;
        } catch (Throwable e) {
            thread.onMethodExit();
            throw e;
        }
    }

    public static final Bitmap[] splitwh(Bitmap bit, int w, int h) {
        ADRTThread thread = ADRT.onMethodEnter(360L);
        try {
            thread.onObjectVariableDeclare("bit", 0);
            thread.onVariableWrite(0, bit);
            thread.onIntVariableDeclare("w", 1);
            thread.onVariableWrite(1, w);
            thread.onIntVariableDeclare("h", 2);
            thread.onVariableWrite(2, h);
            thread.onStatementStart(16);
            int p = 0;
            thread.onIntVariableDeclare("p", 4);
            thread.onIntVariableDeclare("W", 5);
            thread.onIntVariableDeclare("H", 6);
            thread.onVariableWrite(4, 0);
            final int W = bit.getWidth();
            thread.onVariableWrite(5, W);
            final int H = bit.getHeight();
            thread.onVariableWrite(6, H);
            thread.onStatementStart(17);
            Bitmap re[];
            thread.onObjectVariableDeclare("re", 7);
            // Same size as BitmapRegion.splitwh, one slot a whole block: a 64x32 bitmap with
            // 16x16 blocks gives 4 * 2 = 8.
            re = new Bitmap[(W / w) * (H / h)];
            thread.onVariableWrite(7, re);
            thread.onStatementStart(18);
            thread.onStatementStart(18);
            thread.onIntVariableDeclare("i", 8);
            thread.onVariableWrite(8, 0);
            // The update expression reports each new i, including the last one that fails the test
            // and ends the loop.
            for (int i = 0; i + h <= H; thread.onStatementStart(18), thread.onVariableWrite(8, i = i + h)) {
                thread.onStatementStart(20);
                thread.onStatementStart(20);
                thread.onIntVariableDeclare("u", 9);
                thread.onVariableWrite(9, 0);
                // u steps across by w and stops once the next block would pass the right edge: for
                // a width of 70 and w 16, u takes 0, 16, 32 and 48, then stops at 64 because 64 +
                // 16 > 70, so the last 6 columns are dropped.
                for (int u = 0; u + w <= W; thread.onStatementStart(20), thread.onVariableWrite(9, u = u + w)) {
                    thread.onStatementStart(22);
                    // Goes through BitmapRegion.region rather than createBitmap, so when
                    // debugEnabled is set each crop is also traced as its own nested method entry.
                    re[p] = BitmapRegion.region(bit, u, i, w, h);
                    thread.onStatementStart(23);
                    // p indexes re row by row; both loops stop at the same whole-block bounds the
                    // array size was computed from, so p ends equal to re.length.
                    p++;
                    thread.onVariableWrite(4, p);
                }
            }
            thread.onStatementStart(26);
            Bitmap[] result = re;
            thread.onMethodExit();
            return result;
        } catch (Throwable e) {
            thread.onMethodExit();
            throw e;
        }
    }

    /**
     * Splits bit into a grid of W columns and H rows of equal tiles, each getWidth()/W by
     * getHeight()/H pixels, with the remainder on the right and bottom dropped. For example, a
     * 100x60 bitmap with W 3 and H 2 gives 33x30 tiles at x 0, 33, 66 and y 0, 30, six in all, and
     * the last pixel column is left out. W or H of 0 throws ArithmeticException, and a W larger
     * than the width makes w 0, which createBitmap rejects.
     */
    public static final Bitmap[] split(Bitmap bit, int W, int H) {
        ADRTThread thread = ADRT.onMethodEnter(360L);
        try {
            thread.onObjectVariableDeclare("bit", 0);
            thread.onVariableWrite(0, bit);
            thread.onIntVariableDeclare("W", 1);
            thread.onVariableWrite(1, W);
            thread.onIntVariableDeclare("H", 2);
            thread.onVariableWrite(2, H);
            thread.onStatementStart(31);
            int p = 0;
            thread.onIntVariableDeclare("p", 4);
            thread.onIntVariableDeclare("w", 5);
            thread.onIntVariableDeclare("h", 6);
            thread.onVariableWrite(4, 0);
            int w = bit.getWidth() / W;
            thread.onVariableWrite(5, w);
            int h = bit.getHeight() / H;
            thread.onVariableWrite(6, h);
            thread.onStatementStart(32);
            Bitmap re[];
            thread.onObjectVariableDeclare("re", 7);
            // Filled row by row: the tile in row i and column u lands at index i * W + u, which is
            // the value p has at that point.
            re = new Bitmap[W * H];
            thread.onVariableWrite(7, re);
            thread.onStatementStart(33);
            thread.onStatementStart(33);
            thread.onIntVariableDeclare("i", 8);
            thread.onVariableWrite(8, 0);
            for (int i = 0; i < H; thread.onStatementStart(33), thread.onVariableWrite(8, ++i)) {
                thread.onStatementStart(35);
                thread.onStatementStart(35);
                thread.onIntVariableDeclare("u", 9);
                thread.onVariableWrite(9, 0);
                for (int u = 0; u < W; thread.onStatementStart(35), thread.onVariableWrite(9, ++u)) {
                    thread.onStatementStart(37);
                    re[p] = BitmapRegion.region(bit, u * w, i * h, w, h);
                    thread.onStatementStart(38);
                    p++;
                    thread.onVariableWrite(4, p);
                }
            }
            thread.onStatementStart(41);
            Bitmap[] result = re;
            thread.onMethodExit();
            return result;
        } catch (Throwable e) {
            thread.onMethodExit();
            throw e;
        }
    }

    /**
     * Uses the same grid and tile size as split, but returns the tiles as a two-level array
     * addressed by row and then column instead of as one flat list.
     */
    public static final Bitmap[][] split2d(Bitmap bit, int W, int H) {
        ADRTThread thread = ADRT.onMethodEnter(360L);
        try {
            thread.onObjectVariableDeclare("bit", 0);
            thread.onVariableWrite(0, bit);
            thread.onIntVariableDeclare("W", 1);
            thread.onVariableWrite(1, W);
            thread.onIntVariableDeclare("H", 2);
            thread.onVariableWrite(2, H);
            thread.onStatementStart(46);
            int p = 0;
            thread.onIntVariableDeclare("p", 4);
            thread.onIntVariableDeclare("w", 5);
            thread.onIntVariableDeclare("h", 6);
            thread.onVariableWrite(4, 0);
            int w = bit.getWidth() / W;
            thread.onVariableWrite(5, w);
            int h = bit.getHeight() / H;
            thread.onVariableWrite(6, h);
            thread.onStatementStart(47);
            Bitmap re[][];
            thread.onObjectVariableDeclare("re", 7);
            // The dimensions are ordered [rows][columns], so re.length is H and each re[i] holds W
            // tiles.
            re = new Bitmap[H][W];
            thread.onVariableWrite(7, re);
            thread.onStatementStart(48);
            thread.onStatementStart(48);
            thread.onIntVariableDeclare("i", 8);
            thread.onVariableWrite(8, 0);
            for (int i = 0; i < H; thread.onStatementStart(48), thread.onVariableWrite(8, ++i)) {
                thread.onStatementStart(50);
                thread.onStatementStart(50);
                thread.onIntVariableDeclare("u", 9);
                thread.onVariableWrite(9, 0);
                for (int u = 0; u < W; thread.onStatementStart(50), thread.onVariableWrite(9, ++u)) {
                    thread.onStatementStart(52);
                    // Tile origins are u * w and i * h, so neighbouring tiles touch and never
                    // overlap.
                    re[i][u] = BitmapRegion.region(bit, u * w, i * h, w, h);
                    thread.onStatementStart(53);
                    p++;
                    thread.onVariableWrite(4, p);
                }
            }
            thread.onStatementStart(56);
            Bitmap[][] result = re;
            thread.onMethodExit();
            return result;
        } catch (Throwable e) {
            thread.onMethodExit();
            throw e;
        }
    }

    public BitmapRegionDebug() {
    }

}
