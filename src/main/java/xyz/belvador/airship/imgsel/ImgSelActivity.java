/*
 * Started through startForResult with a config, it opens the chooser once. When the chooser
 * answers, it gathers the picked URIs and turns each into a file path with toPath, stopping at
 * maxNum. It then finishes with the JSON list; a pick whose copies all fail still answers
 * RESULT_OK with "[]".
 */
package xyz.belvador.airship.imgsel;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import xyz.belvador.airship.utils.Log;

/**
 * Picks images through the platform's image chooser (its title from the config, several images
 * when maxNum is above 1) and answers with extra "p0": a JSON array of at most maxNum file paths.
 * Chosen content is copied into the cache folder so that every answer is a plain file path.
 * A cancelled pick answers RESULT_CANCELED.
 */
public class ImgSelActivity extends Activity {

    private static final String EXTRA_CONFIG = "config";
    private static final int REQUEST_PICK = 1;

    private ImgSelConfig config;

    public static void startForResult(Activity activity, ImgSelConfig config, int requestCode) {
        Intent intent = new Intent(activity, ImgSelActivity.class);
        intent.putExtra(EXTRA_CONFIG, config);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = (ImgSelConfig) getIntent().getSerializableExtra(EXTRA_CONFIG);
        if (config == null) {
            // Without a config in the intent, the defaults apply: at most 9 images and no title.
            config = new ImgSelConfig();
        }
        // After recreation, such as a rotation, the chooser's pending result still comes back to
        // the new instance. Launching again here would open a second chooser.
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            pick.addCategory(Intent.CATEGORY_OPENABLE);
            // Only a request to the picker; it may still return more items than maxNum, so the
            // loop below caps the count.
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, config.maxNum > 1);
            startActivityForResult(Intent.createChooser(pick, config.title), REQUEST_PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        if (resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        // A multiple pick comes back in ClipData, so it is read first; getData is used only for a
        // single pick without a clip.
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        List<String> paths = new ArrayList<>();
        for (Uri uri : uris) {
            // Only successful copies count toward the limit. With maxNum 2 and three URIs whose
            // first fails, the second and third are kept.
            if (paths.size() >= config.maxNum) {
                break;
            }
            String path = toPath(uri);
            if (path != null) {
                paths.add(path);
            }
        }
        setResult(RESULT_OK, new Intent().putExtra("p0", JSON.toJSONString(paths)));
        finish();
    }

    private String toPath(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            // A file URI already names a path, so nothing is copied.
            return uri.getPath();
        }
        // The time plus the URI's hash keeps names apart when several copies are made within one
        // millisecond.
        File file = new File(getCacheDir(), "imgsel_" + System.currentTimeMillis() + "_" + uri.hashCode());
        InputStream in = null;
        OutputStream out = null;
        try {
            in = getContentResolver().openInputStream(uri);
            // openInputStream can return null when the provider gives no stream, and that URI is
            // then skipped.
            if (in == null) {
                return null;
            }
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            Log.e("ImgSelActivity: cannot read " + uri + ": " + e);
            return null;
        } finally {
            try {
                if (in != null) in.close();
                if (out != null) out.close();
            } catch (IOException ignored) {
            }
        }
    }
}
