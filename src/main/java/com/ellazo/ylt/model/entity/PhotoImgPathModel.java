/*
 * Wraps the path of one picture on the device so it can be passed between screens as a Parcelable.
 * Writing and reading the parcel each move just that one path string.
 */
package com.ellazo.ylt.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A picture on this phone.
 */
public class PhotoImgPathModel implements Parcelable {
    /**
     * Final and set only in the constructor, so a model's path never changes once it is made.
     */
    private final String localImgPath;

    public PhotoImgPathModel(String localImgPath) {
        this.localImgPath = localImgPath;
    }

    public String getLocalImgPath() {
        return localImgPath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // One string is written, so createFromParcel must read exactly one string, in the same
        // order.
        dest.writeString(localImgPath);
    }

    public static final Creator<PhotoImgPathModel> CREATOR = new Creator<PhotoImgPathModel>() {
        @Override
        public PhotoImgPathModel createFromParcel(Parcel in) {
            // Parcel's readString returns null when a null was written, so a null path survives
            // the round trip.
            return new PhotoImgPathModel(in.readString());
        }

        @Override
        public PhotoImgPathModel[] newArray(int size) {
            return new PhotoImgPathModel[size];
        }
    };
}
