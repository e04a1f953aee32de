/*
 * The server's answer on an owner's scan. Being Parcelable, it travels in fragment arguments from
 * ScanCodeAuthActivity to OwnerScanCodeFragment or OwnerAuthFragment. writeToParcel and CREATOR
 * must handle the seven fields in the same order and with the same types, or every field after a
 * mismatch reads back wrong.
 */
package com.ellazo.ylt.ui.module.rent.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The server's word on an order's owner authorisation: whether the owner has scanned the code,
 * and what Alipay told of the owner (name, ID card, Zhima credit, Alipay account).
 */
public class RenterScanCodeResponse implements Parcelable {
    private int rentStageId;
    private boolean scanned;
    private String ownerName;
    private String ownerIdCard;
    private String zhimaCredit;
    private String zhimaCreditDesc;
    private String showAliPayAcc;

    public int getRentStageId() {
        return rentStageId;
    }

    public boolean isScanned() {
        return scanned;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getOwnerIdCard() {
        return ownerIdCard;
    }

    public String getZhimaCredit() {
        return zhimaCredit;
    }

    public void setZhimaCredit(String zhimaCredit) {
        this.zhimaCredit = zhimaCredit;
    }

    public String getZhimaCreditDesc() {
        return zhimaCreditDesc;
    }

    public void setZhimaCreditDesc(String zhimaCreditDesc) {
        this.zhimaCreditDesc = zhimaCreditDesc;
    }

    public String getShowAliPayAcc() {
        return showAliPayAcc;
    }

    public void setShowAliPayAcc(String showAliPayAcc) {
        this.showAliPayAcc = showAliPayAcc;
    }

    @Override
    public int describeContents() {
        // 0 means none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(rentStageId);
        // scanned is stored as one byte, 1 for true and 0 for false; the reader takes any nonzero
        // byte as true.
        dest.writeByte((byte) (scanned ? 1 : 0));
        // writeString accepts null, so missing owner, Zhima or Alipay values come back as null,
        // and OwnerAuthFragment tests those with TextUtils.isEmpty.
        dest.writeString(ownerName);
        dest.writeString(ownerIdCard);
        dest.writeString(zhimaCredit);
        dest.writeString(zhimaCreditDesc);
        dest.writeString(showAliPayAcc);
    }

    public static final Creator<RenterScanCodeResponse> CREATOR = new Creator<RenterScanCodeResponse>() {
        @Override
        public RenterScanCodeResponse createFromParcel(Parcel in) {
            // Uses the no-argument constructor and sets the private fields directly, which the
            // nested class may do. The reads must follow the order of writeToParcel exactly.
            RenterScanCodeResponse response = new RenterScanCodeResponse();
            response.rentStageId = in.readInt();
            response.scanned = in.readByte() != 0;
            response.ownerName = in.readString();
            response.ownerIdCard = in.readString();
            response.zhimaCredit = in.readString();
            response.zhimaCreditDesc = in.readString();
            response.showAliPayAcc = in.readString();
            return response;
        }

        @Override
        public RenterScanCodeResponse[] newArray(int size) {
            return new RenterScanCodeResponse[size];
        }
    };
}
