// Stand-in for Boxing 1.0 (not served): only the members this app calls.
package com.bilibili.boxing.model.config;

import android.os.Parcel;
import android.os.Parcelable;

/** What the picker picks: single or several pictures, how many, camera cell, crop. */
public class BoxingConfig implements Parcelable {
    public enum Mode { SINGLE_IMG, MULTI_IMG, VIDEO }

    private final Mode mode;
    private int maxCount = 9;
    private int cameraRes;
    private int mediaPlaceHolderRes;
    private BoxingCropOption cropOption;

    public BoxingConfig(Mode mode) {
        this.mode = mode;
    }

    public BoxingConfig withMaxCount(int count) {
        this.maxCount = count;
        return this;
    }

    public BoxingConfig needCamera(int cameraRes) {
        this.cameraRes = cameraRes;
        return this;
    }

    public BoxingConfig withCropOption(BoxingCropOption cropOption) {
        this.cropOption = cropOption;
        return this;
    }

    public BoxingConfig withMediaPlaceHolderRes(int res) {
        this.mediaPlaceHolderRes = res;
        return this;
    }

    public Mode getMode() {
        return mode;
    }

    public int getMaxCount() {
        return mode == Mode.MULTI_IMG ? maxCount : 1;
    }

    public int getMediaPlaceHolderRes() {
        return mediaPlaceHolderRes;
    }

    public BoxingCropOption getCropOption() {
        return cropOption;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mode.ordinal());
        dest.writeInt(maxCount);
        dest.writeInt(cameraRes);
        dest.writeInt(mediaPlaceHolderRes);
        dest.writeParcelable(cropOption, flags);
    }

    public static final Creator<BoxingConfig> CREATOR = new Creator<BoxingConfig>() {
        @Override
        public BoxingConfig createFromParcel(Parcel source) {
            BoxingConfig config = new BoxingConfig(Mode.values()[source.readInt()]);
            config.maxCount = source.readInt();
            config.cameraRes = source.readInt();
            config.mediaPlaceHolderRes = source.readInt();
            config.cropOption = source.readParcelable(BoxingCropOption.class.getClassLoader());
            return config;
        }

        @Override
        public BoxingConfig[] newArray(int size) {
            return new BoxingConfig[size];
        }
    };
}
