/*
 * Connects Boxing's cropping interface to uCrop. onStartCrop builds a file URI from the source
 * path, sets PNG output, and takes the aspect ratio and maximum size from the Boxing option. It
 * then opens the crop screen under the caller's request code. onCropFinish reads the result intent
 * back and gives the output URI, or null when the intent is missing or holds an error.
 */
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
public class UcropCropper implements com.bilibili.boxing.loader.IBoxingCrop {
    @Override
    public void onStartCrop(Context context, Fragment fragment, @NonNull BoxingCropOption option, @NonNull String sourceFilePath, int requestCode) {
        Uri sourceUri = new Uri.Builder().scheme("file").appendPath(sourceFilePath).build();
        com.yalantis.ucrop.UCrop.Options ucropOption = new com.yalantis.ucrop.UCrop.Options();
        ucropOption.setCompressionFormat(Bitmap.CompressFormat.PNG);
        ucropOption.withAspectRatio(option.getAspectRatioX(), option.getAspectRatioY());
        ucropOption.withMaxResultSize(option.getMaxWidth(), option.getMaxHeight());
        com.yalantis.ucrop.UCrop.of(sourceUri, option.getDestination()).withOptions(ucropOption).start(context, fragment, requestCode);
    }

    @Override
    public Uri onCropFinish(int resultCode, Intent data) {
        if (data == null) {
            return null;
        }
        // The result is judged from the intent alone, because resultCode is never read; any crop
        // error recorded in the intent gives null.
        final Throwable cropError = com.yalantis.ucrop.UCrop.getError(data);
        if (cropError != null) {
            return null;
        }

        return com.yalantis.ucrop.UCrop.getOutput(data);
    }
}
