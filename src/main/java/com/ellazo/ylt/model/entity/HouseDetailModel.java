/*
 * Bundles one house with its tags and its key so a screen can hand the whole detail to another.
 * Parcelling turns the entire object into one Gson JSON string and rebuilds it from that string.
 * Nested models therefore travel through Gson's field mapping, not through Parcelable code of
 * their own.
 */
package com.ellazo.ylt.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.List;

/**
 * One house's detail: the house, its tags and its key. It travels between screens as a Parcelable
 * (its JSON form).
 */
public class HouseDetailModel implements Parcelable {
    private int caseType;
    private HouseInfoModel houseInfoModel;
    private List<DicFunTagModel> houseFunTags;
    private HouseKeyModel houseKey;

    public int getCaseType() {
        return caseType;
    }

    public HouseInfoModel getHouseInfoModel() {
        return houseInfoModel;
    }

    public List<DicFunTagModel> getHouseFunTags() {
        return houseFunTags;
    }

    public HouseKeyModel getHouseKey() {
        return houseKey;
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing in the parcel is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes exactly one string, so createFromParcel must read exactly one. Every field,
        // nested ones included, must be something Gson can write and read back.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<HouseDetailModel> CREATOR = new Creator<HouseDetailModel>() {
        @Override
        public HouseDetailModel createFromParcel(Parcel source) {
            // Gson rebuilds the object from the JSON alone, setting the fields reflectively. Any
            // field missing from the JSON keeps its default.
            return new Gson().fromJson(source.readString(), HouseDetailModel.class);
        }

        @Override
        public HouseDetailModel[] newArray(int size) {
            return new HouseDetailModel[size];
        }
    };
}
