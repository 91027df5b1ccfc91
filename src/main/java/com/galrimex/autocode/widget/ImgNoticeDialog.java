/*
 * A dialog built on BaseCloseDialog that shows a single image, loaded from a URL when one is given
 * and taken from a drawable resource otherwise.
 */
package com.galrimex.autocode.widget;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.ImageView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.utils.ImageLoader2;

public class ImgNoticeDialog extends BaseCloseDialog {
    private String mImgUrl;
    /**
     * Shown directly when there is no URL, and passed to ImageLoader2 together with the URL
     * otherwise.
     */
    private final int mDefImg;

    /**
     * Leaves mImgUrl null, so onCreate shows defImg.
     */
    public ImgNoticeDialog(@NonNull Context context, @DrawableRes int defImg) {
        super(context);
        mDefImg = defImg;
    }

    public ImgNoticeDialog(@NonNull Context context, String imgUrl, @DrawableRes int defImg) {
        super(context);
        mImgUrl = imgUrl;
        mDefImg = defImg;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_img_notice;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView iv_img = (ImageView) findViewById(R.id.iv_img);
        // TextUtils.isEmpty treats both null and "" as missing, so either falls back to the
        // resource.
        if (TextUtils.isEmpty(mImgUrl)) {
            iv_img.setImageResource(mDefImg);
        } else {
            ImageLoader2.loadDefaultImage(getContext(), mImgUrl, iv_img, mDefImg);
        }
    }
}
