/*
 * Lists refundable deposits as single text lines for TextLineAdapter, each showing the deposit's
 * name and amount. A tap clears every other selection, marks the tapped deposit, redraws the list
 * so that line is tinted, and publishes the deposit on publishSubject.
 */
package com.ellazo.ylt.ui.module.member.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.ellazo.ylt.model.entity.DepositInfoModel;
import com.ellazo.ylt.ui.widget.TextLineAdapter;
import com.ellazo.ylt.utils.NumberUtil;

import java.util.List;

import io.reactivex.subjects.PublishSubject;

/**
 * The deposits that can be taken back; tapping one makes it the only one chosen and emits it.
 */
public class DepositRefundAdapter extends TextLineAdapter<DepositInfoModel> {
    /**
     * Subscribers taken from getPublishSubject get only taps made after they subscribe.
     */
    private final PublishSubject<DepositInfoModel> publishSubject = PublishSubject.create();

    public void flushData(List<DepositInfoModel> data) {
        replaceData(data);
    }

    public PublishSubject<DepositInfoModel> getPublishSubject() {
        return publishSubject;
    }

    @Override
    protected String text(DepositInfoModel model) {
        // Two spaces separate the name from the amount, which is formatted by
        // NumberUtil.formatData.
        return model.getDepositName() + "  ¥" + NumberUtil.formatData(model.getAmount());
    }

    @Override
    protected void decorate(TextView line, DepositInfoModel model) {
        line.setBackgroundColor(model.isSelect() ? Color.parseColor("#E3F2FD") : Color.TRANSPARENT);
    }

    @Override
    protected void onItemClick(DepositInfoModel model) {
        for (DepositInfoModel other : mData) {
            // Identity comparison keeps exactly one deposit selected, namely the instance that was
            // tapped.
            other.setSelect(other == model);
        }
        notifyDataSetChanged();
        publishSubject.onNext(model);
    }
}
