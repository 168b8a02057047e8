package com.duowan.bbs.util;

import android.graphics.Bitmap;

/**
 * Stand-in for the forum library's bitmap tools (the maker's, not served): a box blur.
 */
public class BitmapUtil {

    /**
     * Blurs the picture, each pixel becoming the mean of the square of the given radius around it
     * (a horizontal pass, then a vertical one). The picture itself is changed when it may be
     * reused and is mutable; else a copy is.
     */
    public static Bitmap blur(Bitmap bitmap, int radius, boolean canReuse) {
        Bitmap out = canReuse && bitmap.isMutable() ? bitmap : bitmap.copy(Bitmap.Config.ARGB_8888, true);
        int w = out.getWidth();
        int h = out.getHeight();
        int[] pixels = new int[w * h];
        out.getPixels(pixels, 0, w, 0, 0, w, h);
        pixels = pass(pixels, w, h, radius, 1, w);
        pixels = pass(pixels, h, w, radius, w, 1);
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }

    /**
     * One pass along lines of the given length: step moves along a line, next to the next line.
     */
    private static int[] pass(int[] in, int length, int lines, int radius, int step, int next) {
        int[] out = new int[in.length];
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                    int c = in[line * next + k * step];
                    a += c >>> 24;
                    r += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                    n++;
                }
                out[line * next + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | b / n;
            }
        }
        return out;
    }
}
