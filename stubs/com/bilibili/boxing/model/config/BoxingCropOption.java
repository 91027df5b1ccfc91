// Stand-in for Boxing 1.0 (not served): only the members this app calls.
package com.bilibili.boxing.model.config;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/** Where a crop is written, and its aspect ratio and largest size (0 for free / unlimited). */
public class BoxingCropOption implements Parcelable {
    private final Uri destination;
    /**
     * With no setter here, the aspect ratio and largest size stay 0 unless read from a parcel,
     * while the Boxing library lets the caller set both.
     */
    private float aspectRatioX;
    private float aspectRatioY;
    private int maxWidth;
    private int maxHeight;

    public BoxingCropOption(Uri destination) {
        this.destination = destination;
    }

    public Uri getDestination() {
        return destination;
    }

    public float getAspectRatioX() {
        return aspectRatioX;
    }

    public float getAspectRatioY() {
        return aspectRatioY;
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(destination, flags);
        dest.writeFloat(aspectRatioX);
        dest.writeFloat(aspectRatioY);
        dest.writeInt(maxWidth);
        dest.writeInt(maxHeight);
    }

    public static final Creator<BoxingCropOption> CREATOR = new Creator<BoxingCropOption>() {
        @Override
        public BoxingCropOption createFromParcel(Parcel source) {
            BoxingCropOption option = new BoxingCropOption(source.<Uri>readParcelable(Uri.class.getClassLoader()));
            option.aspectRatioX = source.readFloat();
            option.aspectRatioY = source.readFloat();
            option.maxWidth = source.readInt();
            option.maxHeight = source.readInt();
            return option;
        }

        @Override
        public BoxingCropOption[] newArray(int size) {
            return new BoxingCropOption[size];
        }
    };
}
