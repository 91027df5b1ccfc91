/*
 * Carries one pick's settings as a Serializable so it can travel as an intent extra to
 * ImgSelActivity. The Builder fills a single instance field by field. build starts the activity
 * with it and returns it.
 */
package xyz.belvador.airship.imgsel;

import android.app.Activity;

import java.io.Serializable;

/**
 * Settings of one image pick. build(activity, requestCode) starts ImgSelActivity; the activity
 * gets back RESULT_OK with extra "p0", a JSON array of the picked images' file paths.
 */
public class ImgSelConfig implements Serializable {

    /**
     * Caps how many paths come back; 1 or less also turns off multiple selection in the picker
     * request.
     */
    public int maxNum = 9;
    public boolean needCamera;
    public boolean needCrop;
    public boolean statusBarTextToBlack;
    public int backResId;
    public String title;

    public static class Builder {

        /**
         * Every setter changes this one instance, so each call to build sends the same object with
         * the settings made so far.
         */
        private final ImgSelConfig config = new ImgSelConfig();

        public Builder maxNum(int maxNum) {
            config.maxNum = maxNum;
            return this;
        }

        public Builder needCamera(boolean needCamera) {
            config.needCamera = needCamera;
            return this;
        }

        public Builder needCrop(boolean needCrop) {
            config.needCrop = needCrop;
            return this;
        }

        public Builder statusBarTextToBlack(boolean statusBarTextToBlack) {
            config.statusBarTextToBlack = statusBarTextToBlack;
            return this;
        }

        public Builder backResId(int backResId) {
            config.backResId = backResId;
            return this;
        }

        public Builder title(String title) {
            config.title = title;
            return this;
        }

        public ImgSelConfig build(Activity activity, int requestCode) {
            // Starts the activity before returning, so the result arrives in the activity's
            // onActivityResult under requestCode.
            ImgSelActivity.startForResult(activity, config, requestCode);
            return config;
        }
    }
}
