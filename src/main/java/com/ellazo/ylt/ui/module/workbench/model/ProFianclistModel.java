/*
 * Holds one money entry of a contract as read from JSON: its kind, payer, amount, time, how and by
 * whom it was collected, the receipt photo and whether it is confirmed. Like the other models it
 * crosses a Parcel as one Gson JSON string, written in writeToParcel and parsed in CREATOR.
 * AddUpdateActualGatheringPresenter uses it to pick its title, fill the form and lock editing once
 * isConfirmed returns true.
 */
package com.ellazo.ylt.ui.module.workbench.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

/**
 * One money entry of a contract: receivable (financeType "1") or received (financeType "2").
 * A confirmed entry can no longer be changed.
 */
public class ProFianclistModel implements Parcelable {
    /**
     * financeType is compared with these strings, not numbers; FINANCE_TYPE_ACTUAL is passed both
     * to load payment choices and to build the saved entry.
     */
    public static final String FINANCE_TYPE_SHOULD = "1";
    public static final String FINANCE_TYPE_ACTUAL = "2";

    private String pfId;
    private String dealId;
    private String financeType;
    private String paymentName;
    private String performanceTypeCn;
    private String pfPayer;
    /**
     * The only numeric amount; Gson leaves it at 0.0 when the key is missing.
     */
    private double payAmount;
    private String pfTime;
    private String pfDesc;
    private String gatheringType;
    private String gatheringNumber;
    private String gatheringPeople;
    private String paperNumber;
    private String photoUrl;
    /**
     * False when the key is missing, so such an entry stays editable.
     */
    private boolean confirmed;

    public String getPfId() {
        return pfId;
    }

    public String getFinanceType() {
        return financeType;
    }

    public String getPaymentName() {
        return paymentName;
    }

    public String getPerformanceTypeCn() {
        return performanceTypeCn;
    }

    public String getPfPayer() {
        return pfPayer;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public String getPfTime() {
        return pfTime;
    }

    public String getPfDesc() {
        return pfDesc;
    }

    public String getGatheringType() {
        return gatheringType;
    }

    public String getGatheringNumber() {
        return gatheringNumber;
    }

    public String getGatheringPeople() {
        return gatheringPeople;
    }

    public String getPaperNumber() {
        return paperNumber;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public boolean isConfirmed() {
        return confirmed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same single-string scheme as CompactDetailInfoModel: the whole entry as JSON.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<ProFianclistModel> CREATOR = new Creator<ProFianclistModel>() {
        @Override
        public ProFianclistModel createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), ProFianclistModel.class);
        }

        @Override
        public ProFianclistModel[] newArray(int size) {
            return new ProFianclistModel[size];
        }
    };
}
