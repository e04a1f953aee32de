/*
 * Read-only record of one agent (ids, name, photo, mobile, department, group and role) that can
 * cross Android component boundaries as a Parcelable or be serialized. writeToParcel and CREATOR
 * must stay in step: they write and read the same ten values in the same order, and the role is
 * flattened to its name and rebuilt from it.
 */
package com.ellazo.ylt.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * An agent of the company, as the employee pickers and the address book list them; the archive id
 * is their IM account.
 */
public class UsersListModel implements Parcelable, Serializable {
    private int userId;
    private int archiveId;
    private String userName;
    private String userPhoto;
    private String userMobile;
    private String deptName;
    private int deptId;
    private int groupId;
    private String groupName;
    private RoleInfoModel roleInfo;

    public int getUserId() {
        return userId;
    }

    public int getArchiveId() {
        return archiveId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    /**
     * Returns the userMobile field; the getter's name differs from the field's.
     */
    public String getUserPhoneNumber() {
        return userMobile;
    }

    public String getDeptName() {
        return deptName;
    }

    public int getDeptId() {
        return deptId;
    }

    public int getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public RoleInfoModel getRoleInfo() {
        return roleInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the parcel's format: createFromParcel reads the values back
        // in exactly this order, so adding, removing or reordering a write without the matching
        // read shifts every later value.
        dest.writeInt(userId);
        dest.writeInt(archiveId);
        dest.writeString(userName);
        dest.writeString(userPhoto);
        dest.writeString(userMobile);
        dest.writeString(deptName);
        dest.writeInt(deptId);
        dest.writeInt(groupId);
        dest.writeString(groupName);
        // A null role writes a null string, which the reader turns back into a null roleInfo; a
        // non-null role survives only as its name.
        dest.writeString(roleInfo != null ? roleInfo.getRoleName() : null);
    }

    public static final Creator<UsersListModel> CREATOR = new Creator<UsersListModel>() {
        @Override
        public UsersListModel createFromParcel(Parcel in) {
            // Uses the implicit no-argument constructor and assigns the private fields directly,
            // which the language allows because the creator is nested inside the class.
            UsersListModel model = new UsersListModel();
            model.userId = in.readInt();
            model.archiveId = in.readInt();
            model.userName = in.readString();
            model.userPhoto = in.readString();
            model.userMobile = in.readString();
            model.deptName = in.readString();
            model.deptId = in.readInt();
            model.groupId = in.readInt();
            model.groupName = in.readString();
            String roleName = in.readString();
            // The role is rebuilt from its name alone, so any other state a RoleInfoModel might
            // carry is not restored.
            model.roleInfo = roleName != null ? new RoleInfoModel(roleName) : null;
            return model;
        }

        @Override
        public UsersListModel[] newArray(int size) {
            return new UsersListModel[size];
        }
    };
}
