/*
 * Lists recharge packages as single text lines for TextLineAdapter, each showing a coin count and
 * a price. A tap marks only the tapped model as selected, redraws the list with that line tinted,
 * and publishes the model to subscribers of getPublishSubject.
 */
package com.ellazo.ylt.ui.module.member.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.ellazo.ylt.model.entity.RechargeBeanModel;
import com.ellazo.ylt.ui.widget.TextLineAdapter;
import com.ellazo.ylt.utils.NumberUtil;

import java.util.List;

import io.reactivex.subjects.PublishSubject;

/**
 * The recharge options; tapping one makes it the only one chosen and emits it.
 */
public class AccountRechargeAdapter extends TextLineAdapter<RechargeBeanModel> {
    /**
     * A PublishSubject delivers only taps made after subscribing; earlier taps are not replayed.
     */
    private final PublishSubject<RechargeBeanModel> publishSubject = PublishSubject.create();

    public void flushData(List<RechargeBeanModel> data) {
        replaceData(data);
    }

    public PublishSubject<RechargeBeanModel> getPublishSubject() {
        return publishSubject;
    }

    @Override
    protected String text(RechargeBeanModel model) {
        // For a package of 10 coins, the line reads "10个  ¥" followed by the price formatted by
        // NumberUtil.formatData.
        return model.getCoinCount() + "个  ¥" + NumberUtil.formatData(model.getPrice());
    }

    @Override
    protected void decorate(TextView line, RechargeBeanModel model) {
        line.setBackgroundColor(model.isSelect() ? Color.parseColor("#E3F2FD") : Color.TRANSPARENT);
    }

    @Override
    protected void onItemClick(RechargeBeanModel model) {
        for (RechargeBeanModel other : mData) {
            // Compares by identity, so only the tapped instance becomes selected, even if another
            // model is equal to it.
            other.setSelect(other == model);
        }
        notifyDataSetChanged();
        publishSubject.onNext(model);
    }
}
