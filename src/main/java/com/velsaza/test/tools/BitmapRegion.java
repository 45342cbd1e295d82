package com.velsaza.test.tools;

import adrt.ADRT;
import adrt.ADRTThread;

import android.graphics.Bitmap;

public class BitmapRegion {
    
    /**
     * When set, every method hands off to BitmapRegionDebug, which does the same work and also
     * reports each step to ADRT.
     */
    private static boolean debugEnabled;

    static {
        // Registers the class with ADRT; BitmapRegionDebug passes the same id to onMethodEnter, so
        // the two must stay in step.
        ADRT.onClassLoad(360L, "com.velsaza.test.tools.BitmapRegion");
    }

    /**
     * Bitmap裁剪
     * 
     * @param bit
     *            源图片
     * @param X
     *            起始位置x
     * @param Y
     *            起始位置y
     * @param W
     *            区域宽度
     * @param H
     *            区域高度
     * @return 裁剪后图片
     */
    public static Bitmap region(Bitmap bit, int X, int Y, int W, int H) {
        if (debugEnabled) {
            return BitmapRegionDebug.region(bit, X, Y, W, H);
        } else {
            return Bitmap.createBitmap(bit, X, Y, W, H, null, false);
        }
    }

    /**
     * Cuts a W by H block from the top-left corner; the block must fit inside the source or
     * createBitmap throws.
     */
    public static Bitmap region(Bitmap bit, int W, int H) {
        if (debugEnabled) {
            return BitmapRegionDebug.region(bit, W, H);
        } else {
            return Bitmap.createBitmap(bit, 0, 0, W, H, null, false);
        }
    }

    /**
     * Bitmap划块
     * 
     * @param bit
     *            源图片
     * @param w block宽度
     * @return 分割后图片,直接取图直接用。
     */
    public static Bitmap[] splitwh(Bitmap bit, int w, int h) {
        if (debugEnabled) {
            return BitmapRegionDebug.splitwh(bit, w, h);
        } else {
            int p = 0;
            Bitmap re[];
            final int W = bit.getWidth();
            final int H = bit.getHeight();
            // One slot a whole block: a 64x32 bitmap with 16x16 blocks gives 4 * 2 = 8 slots,
            // filled row by row. As in split, the pixels past the last whole block on the right
            // and bottom are left out. A zero w or h throws ArithmeticException.
            re = new Bitmap[(W / w) * (H / h)];
            for (int i = 0; i + h <= H; i = i + h) {
                for (int u = 0; u + w <= W; u = u + w) {
                    re[p] = region(bit, u, i, w, h);

                    p++;
                }
            }
            return re;
        }
    }

    public static Bitmap[] split(Bitmap bit, int W, int H) {
        if (debugEnabled) {
            return BitmapRegionDebug.split(bit, W, H);
        } else {
            int p = 0;
            Bitmap re[];
            // Tile size is floored, so leftover pixels on the right and bottom are dropped: 100 px
            // in 3 columns gives 33 px tiles.
            int w = bit.getWidth() / W;
            int h = bit.getHeight() / H;
            re = new Bitmap[W * H];
            for (int i = 0; i < H; i++) {
                for (int u = 0; u < W; u++) {
                    re[p] = region(bit, u * w, i * h, w, h);

                    p++;
                }
            }
            return re;
        }
    }

    public static Bitmap[][] split2d(Bitmap bit, int W, int H) {
        if (debugEnabled) {
            return BitmapRegionDebug.split2d(bit, W, H);
        } else {
            int p = 0;
            Bitmap re[][];
            int w = bit.getWidth() / W;
            int h = bit.getHeight() / H;
            re = new Bitmap[H][W];
            for (int i = 0; i < H; i++) {
                for (int u = 0; u < W; u++) {
                    re[i][u] = region(bit, u * w, i * h, w, h);
                    p++;
                }
            }
            return re;
        }
    }

    public BitmapRegion() {
        if (debugEnabled) {
            ADRTThread thread = ADRT.onMethodEnter(360L);
            try {
                thread.onStatementStart(58);
                thread.onThisAvailable(this);
                thread.onStatementStart(59);
                thread.onMethodExit();
            } catch (Throwable e) {
                thread.onMethodExit();
                throw e;
            }
        }
    }

}
