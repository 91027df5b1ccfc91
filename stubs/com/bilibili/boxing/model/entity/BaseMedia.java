// Stand-in for Boxing 1.0 (not served): only the members this app calls.
package com.bilibili.boxing.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/** A picked picture: its file path. */
public class BaseMedia implements Parcelable {
    /**
     * Only the path is kept here, while in the Boxing library this class is abstract.
     */
    private final String path;

    public BaseMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
    }

    public static final Creator<BaseMedia> CREATOR = new Creator<BaseMedia>() {
        @Override
        public BaseMedia createFromParcel(Parcel source) {
            return new BaseMedia(source.readString());
        }

        @Override
        public BaseMedia[] newArray(int size) {
            return new BaseMedia[size];
        }
    };
}
