/*
 * Holds a role as read-only fields and passes it through a Parcel as one Gson JSON string.
 */
package com.ellazo.ylt.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

/**
 * A role of the company and the management level it has (0: not set).
 */
public class CompRoleModel implements Parcelable {
    private String roleId;
    private String roleName;
    private int manageLevel;

    public String getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public int getManageLevel() {
        return manageLevel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The whole object goes in as a single JSON string, so adding a field needs no change
        // here.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<CompRoleModel> CREATOR = new Creator<CompRoleModel>() {
        @Override
        public CompRoleModel createFromParcel(Parcel in) {
            // Reads back the one string written above; fields missing from it keep their Java
            // defaults.
            return new Gson().fromJson(in.readString(), CompRoleModel.class);
        }

        @Override
        public CompRoleModel[] newArray(int size) {
            return new CompRoleModel[size];
        }
    };
}
