// Stand-in for glide-transformations 2.0.x on Glide 3 (not served at a fitting version): only the members this app calls.
package jp.wasabeef.glide.transformations;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/** Blurs the image with a box blur of radius 25, run three times (close to a Gaussian blur). */
public class BlurTransformation extends BitmapTransformation {
    private static final int RADIUS = 25;

    public BlurTransformation(Context context) {
        super(context);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
        // The library blurs with RenderScript's intrinsic blur, or with a stack blur where
        // RenderScript is unavailable. Three box-blur passes only come close to that, so the pixel
        // values here differ from the library's.
        int w = source.getWidth();
        int h = source.getHeight();
        int[] pixels = new int[w * h];
        source.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] tmp = new int[w * h];
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pixels, tmp, w, h, true);
            boxBlur(tmp, pixels, w, h, false);
        }
        Bitmap bitmap = pool.get(w, h, Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /** One box-blur pass along rows (horizontal) or columns, from src into dst, with running sums. */
    private static void boxBlur(int[] src, int[] dst, int w, int h, boolean horizontal) {
        int lines = horizontal ? h : w;
        int len = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            long a = 0, r = 0, g = 0, b = 0;
            int lo = 0, hi = -1;
            for (int i = 0; i < len; i++) {
                int newHi = Math.min(len - 1, i + RADIUS);
                int newLo = Math.max(0, i - RADIUS);
                while (hi < newHi) {
                    hi++;
                    int c = horizontal ? src[line * w + hi] : src[hi * w + line];
                    a += c >>> 24; r += (c >> 16) & 0xFF; g += (c >> 8) & 0xFF; b += c & 0xFF;
                }
                while (lo < newLo) {
                    int c = horizontal ? src[line * w + lo] : src[lo * w + line];
                    a -= c >>> 24; r -= (c >> 16) & 0xFF; g -= (c >> 8) & 0xFF; b -= c & 0xFF;
                    lo++;
                }
                int n = hi - lo + 1;
                int out = (int) (((a / n) << 24) | ((r / n) << 16) | ((g / n) << 8) | (b / n));
                if (horizontal) dst[line * w + i] = out;
                else dst[i * w + line] = out;
            }
        }
    }

    @Override
    public String getId() {
        // The library's id also includes the sampling factor, so cache keys from this stub differ
        // from the library's.
        return "BlurTransformation(radius=" + RADIUS + ")";
    }
}
