/*
 * Carries the chooser's request between screens as a Parcelable. It does not write its fields one
 * by one: it turns the whole object into a single Gson JSON string and reads it back the same way.
 */
package com.ellazo.ylt.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * What the organisation chooser is asked for: its title, the level of the organisations that can
 * be chosen, and those chosen already.
 */
public class CommonChooseOrgModel implements Parcelable {
    private String title;
    private int chooseLevel;
    /**
     * This empty default is replaced by whatever the constructor receives, which may be null.
     */
    private List<Integer> selectedIds = new ArrayList<>();

    public CommonChooseOrgModel(String title, int chooseLevel, List<Integer> selectedIds) {
        this.title = title;
        this.chooseLevel = chooseLevel;
        this.selectedIds = selectedIds;
    }

    public String getTitle() {
        return title;
    }

    public int getChooseLevel() {
        return chooseLevel;
    }

    public List<Integer> getSelectedIds() {
        return selectedIds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes exactly one string, which is all createFromParcel reads back. By Gson's default a
        // null field is left out of the JSON, so a null selectedIds comes back as null.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<CommonChooseOrgModel> CREATOR = new Creator<CommonChooseOrgModel>() {
        @Override
        public CommonChooseOrgModel createFromParcel(Parcel in) {
            // Gson builds a new instance from the JSON, so only the fields named in it get values.
            return new Gson().fromJson(in.readString(), CommonChooseOrgModel.class);
        }

        @Override
        public CommonChooseOrgModel[] newArray(int size) {
            return new CommonChooseOrgModel[size];
        }
    };
}
