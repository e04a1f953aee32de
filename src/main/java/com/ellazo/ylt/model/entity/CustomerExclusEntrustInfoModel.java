/*
 * Carries an entrustment's id and case type as a Parcelable, using hand-written reads and writes.
 * The public constructor builds it directly, and the Parcel constructor rebuilds it on the
 * receiving side.
 */
package com.ellazo.ylt.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An exclusive entrustment whose wishes the agent completes: where, which house type and
 * fitment, and what price.
 */
public class CustomerExclusEntrustInfoModel implements Parcelable {
    private int entrustId;
    private int caseType;

    /**
     * Neither value is checked, so 0 or any other int is accepted.
     */
    public CustomerExclusEntrustInfoModel(int entrustId, int caseType) {
        this.entrustId = entrustId;
        this.caseType = caseType;
    }

    public int getEntrustId() {
        return entrustId;
    }

    public int getCaseType() {
        return caseType;
    }

    /**
     * Reads entrustId before caseType; swapping this order against writeToParcel would exchange
     * the two values.
     */
    protected CustomerExclusEntrustInfoModel(Parcel in) {
        entrustId = in.readInt();
        caseType = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order, entrustId then caseType, is the contract the Parcel constructor depends
        // on.
        dest.writeInt(entrustId);
        dest.writeInt(caseType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CustomerExclusEntrustInfoModel> CREATOR = new Creator<CustomerExclusEntrustInfoModel>() {
        @Override
        public CustomerExclusEntrustInfoModel createFromParcel(Parcel in) {
            return new CustomerExclusEntrustInfoModel(in);
        }

        @Override
        public CustomerExclusEntrustInfoModel[] newArray(int size) {
            return new CustomerExclusEntrustInfoModel[size];
        }
    };
}
