/*
 * Moves a customer's sensitive contact and paper details between components as a Parcelable.
 * Unlike the Gson-based models, it writes each field to the Parcel by hand, and its Parcel
 * constructor reads them back in the same fixed order. Any field added later must go into
 * writeToParcel and the Parcel constructor at the same position, or every value after it is read
 * into the wrong field. The class has no other constructor, so instances come only from the Parcel
 * or from something that sets fields directly.
 */
package com.ellazo.ylt.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A customer's core information, shown only to whom may see it: phones, papers, WeChat, memo.
 */
public class CustomerCoreInfoDetailModel implements Parcelable {
    private String customerName;
    private int gender;
    private String phone;
    private int phoneType;
    private String otherPhone;
    private int otherPhoneType;
    private String idCard;
    private int idCardType;
    private String wechatNumber;
    private String custMemo;

    public String getCustomerName() {
        return customerName;
    }

    public int getGender() {
        return gender;
    }

    public String getPhone() {
        return phone;
    }

    public int getPhoneType() {
        return phoneType;
    }

    public String getOtherPhone() {
        return otherPhone;
    }

    public int getOtherPhoneType() {
        return otherPhoneType;
    }

    public String getIdCard() {
        return idCard;
    }

    public int getIdCardType() {
        return idCardType;
    }

    public String getWechatNumber() {
        return wechatNumber;
    }

    public String getCustMemo() {
        return custMemo;
    }

    /**
     * Only CREATOR calls this; the read order here must match writeToParcel step for step.
     */
    protected CustomerCoreInfoDetailModel(Parcel in) {
        customerName = in.readString();
        // The int codes (gender and the three types) are copied as they are; no range is checked.
        gender = in.readInt();
        phone = in.readString();
        phoneType = in.readInt();
        otherPhone = in.readString();
        otherPhoneType = in.readInt();
        idCard = in.readString();
        idCardType = in.readInt();
        wechatNumber = in.readString();
        custMemo = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The string fields may be null; Parcel.writeString accepts null and readString returns it
        // as null.
        dest.writeString(customerName);
        dest.writeInt(gender);
        dest.writeString(phone);
        dest.writeInt(phoneType);
        dest.writeString(otherPhone);
        dest.writeInt(otherPhoneType);
        dest.writeString(idCard);
        dest.writeInt(idCardType);
        dest.writeString(wechatNumber);
        dest.writeString(custMemo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CustomerCoreInfoDetailModel> CREATOR = new Creator<CustomerCoreInfoDetailModel>() {
        @Override
        public CustomerCoreInfoDetailModel createFromParcel(Parcel in) {
            return new CustomerCoreInfoDetailModel(in);
        }

        @Override
        public CustomerCoreInfoDetailModel[] newArray(int size) {
            return new CustomerCoreInfoDetailModel[size];
        }
    };
}
