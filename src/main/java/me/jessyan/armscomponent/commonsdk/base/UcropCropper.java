package me.jessyan.armscomponent.commonsdk.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.bilibili.boxing.model.config.BoxingCropOption;

/**
 * 图片裁剪工具
 */
public class UcropCropper implements com.bilibili.boxing.a.b {
    @Override
    public void a(Context context, Fragment fragment, @NonNull BoxingCropOption option, @NonNull String sourceFilePath, int requestCode) {
        // The source path is wrapped as a file-scheme URI.
        Uri sourceUri = new Uri.Builder().scheme("file").appendPath(sourceFilePath).build();
        com.yalantis.ucrop.a_2.a_3 ucropOption = new com.yalantis.ucrop.a_2.a_3();
        // Cropped output is always written as PNG.
        ucropOption.a(Bitmap.CompressFormat.PNG);
        ucropOption.a(option.d(), option.c());
        ucropOption.a(option.a(), option.b());
        com.yalantis.ucrop.a_2.a(sourceUri, option.e()).a(ucropOption).a(context, fragment, requestCode);
    }

    @Override
    public Uri a(int resultCode, Intent data) {
        // A null intent means no cropped result, which covers a cancelled crop.
        if (data == null) {
            return null;
        }
        final Throwable cropError = com.yalantis.ucrop.a_2.b(data);
        // When the crop result carries an error, null is returned instead of a URI.
        if (cropError != null) {
            return null;
        }

        return com.yalantis.ucrop.a_2.a(data);
    }
}
