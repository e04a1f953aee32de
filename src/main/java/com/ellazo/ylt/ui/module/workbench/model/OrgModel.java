package com.ellazo.ylt.ui.module.workbench.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

/**
 * An organisation of the company: the company (level 1), an area (2), a region (3), a store (4) or
 * a group (5).
 */
public class OrgModel implements Parcelable {
    /** The name of each level, and of a management level: 0 not set, 6 oneself. */
    public static final String[] LEVEL_NAMES = {"未配置", "公司", "大区", "片区", "门店", "分组", "个人"};

    private int orgId;
    private String orgName;
    private int parentId;
    private int level;

    public int getOrgId() {
        return orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public int getParentId() {
        return parentId;
    }

    public int getLevel() {
        return level;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<OrgModel> CREATOR = new Creator<OrgModel>() {
        @Override
        public OrgModel createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), OrgModel.class);
        }

        @Override
        public OrgModel[] newArray(int size) {
            return new OrgModel[size];
        }
    };
}
