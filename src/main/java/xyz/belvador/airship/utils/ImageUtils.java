/*
 * Writes images into an app-named folder under the shared Pictures directory and announces each
 * new file to the media scanner. Both save methods get a timestamped file from newImageFile, write
 * bytes into it, and close the stream in a finally block. The scan broadcast is sent only after a
 * successful write. Any write failure is logged and becomes a null return.
 */
package xyz.belvador.airship.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Saving pictures to the public Pictures folder, and scaling bitmaps.
 */
public class ImageUtils {

    /**
     * Writes the bitmap as a JPEG into Pictures/&lt;package name&gt;/ and tells the media scanner.
     *
     * @return the file written, or null if it could not be written
     */
    public static File saveImage(Context context, Bitmap bitmap) {
        File file = newImageFile(context, "jpg");
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // Quality 100 asks for the least JPEG compression.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (IOException e) {
            Log.e("saveImage failed: " + e);
            return null;
        } finally {
            close(out);
        }
        // The scan is requested only after the stream is closed, so the scanner reads the complete
        // file.
        scanFile(context, file);
        return file;
    }

    /**
     * Saves a data URL such as "data:image/png;base64,iVBOR..." (or bare base64 text) as an image
     * file; the extension is taken from the data URL's image type, else "png".
     *
     * @return the file written, or null if it could not be written
     */
    public static File saveBase64File(Context context, String base64) {
        String data = base64;
        String extension = "png";
        int comma = base64.indexOf(',');
        // For "data:image/jpeg;base64,..." the header is "data:image/jpeg;base64", with the slash
        // at 10 and the semicolon at 15, so the extension becomes "jpeg". Text without the "data:"
        // prefix is decoded whole and saved as png.
        if (base64.startsWith("data:") && comma > 0) {
            String header = base64.substring(0, comma);
            int slash = header.indexOf('/');
            int semicolon = header.indexOf(';');
            // A header with no slash before a semicolon, such as "data:text,...", keeps "png", but
            // the header is still cut off.
            if (slash > 0 && semicolon > slash) {
                extension = header.substring(slash + 1, semicolon);
            }
            data = base64.substring(comma + 1);
        }
        File file = newImageFile(context, extension);
        OutputStream out = null;
        try {
            // Base64.decode throws IllegalArgumentException on malformed input, hence the second
            // catch type. Decoding happens before the stream opens, so bad input leaves no file
            // behind.
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            out = new FileOutputStream(file);
            out.write(bytes);
            out.flush();
        } catch (IOException | IllegalArgumentException e) {
            Log.e("saveBase64File failed: " + e);
            return null;
        } finally {
            close(out);
        }
        scanFile(context, file);
        return file;
    }

    /**
     * Scales the bitmap to exactly width x height.
     */
    public static Bitmap getZoomBitmap(Bitmap bitmap, int width, int height) {
        Matrix matrix = new Matrix();
        // The scale factors are computed in float, so a 200x100 bitmap asked to become 100x100
        // gets factors 0.5 and 1.0 instead of the integer 0 and 1.
        matrix.postScale((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        // The final true turns on bilinear filtering; the source bitmap is not recycled here.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    private static File newImageFile(Context context, String extension) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                context.getPackageName());
        // The result of mkdirs is ignored; it is false when the folder already exists, which is
        // the normal case after the first save.
        dir.mkdirs();
        // The name is IMG_ plus the current time in milliseconds plus the extension, so two saves
        // in the same millisecond get the same name.
        return new File(dir, "IMG_" + System.currentTimeMillis() + "." + extension);
    }

    private static void scanFile(Context context, File file) {
        // A file Uri with ACTION_MEDIA_SCANNER_SCAN_FILE asks the media scanner to index the new
        // file.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }

    private static void close(OutputStream out) {
        if (out != null) {
            try {
                // Close errors are swallowed because the data is already flushed and the outcome
                // is decided.
                out.close();
            } catch (IOException ignored) {
            }
        }
    }
}
