// Stand-in for FastImageSize 1.0.x (not served): only the members this app calls.
package q.rorbin.fastimagesize;

import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import q.rorbin.fastimagesize.net.InputStreamProvider;
import q.rorbin.fastimagesize.request.ImageSizeCallback;

/**
 * Reads an image's width and height from the head of its stream on a background thread and hands
 * them to the callback on the main thread.
 */
public class FastImageSize {
    private final String path;
    private InputStreamProvider provider;

    private FastImageSize(String path) {
        this.path = path;
    }

    public static FastImageSize with(String path) {
        return new FastImageSize(path);
    }

    public FastImageSize customProvider(InputStreamProvider provider) {
        this.provider = provider;
        return this;
    }

    public void get(final ImageSizeCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final int[] size = readSize();
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSizeReady(size);
                    }
                });
            }
        }, "FastImageSize").start();
    }

    private int[] readSize() {
        InputStream in = null;
        try {
            if (provider != null) {
                in = provider.getInputStream(path);
            } else if (path.startsWith("http")) {
                in = new URL(path).openStream();
            } else {
                in = new FileInputStream(path);
            }
            if (in == null) {
                return new int[]{0, 0};
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(in, null, options);
            return new int[]{Math.max(0, options.outWidth), Math.max(0, options.outHeight)};
        } catch (IOException e) {
            return new int[]{0, 0};
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
