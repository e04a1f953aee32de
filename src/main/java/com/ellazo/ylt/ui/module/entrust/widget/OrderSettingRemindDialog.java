/*
 * A centred dialog shows a message, a rent brokerage figure, a buyer brokerage percentage and an
 * optional rent description, with two close controls and a modify button. Views are bound in the
 * constructor, so every setter works right after construction, before show. The modify button does
 * not dismiss the dialog. It emits the dialog on a PublishSubject, and the subscriber decides what
 * to do and whether to close it.
 */
package com.ellazo.ylt.ui.module.entrust.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellazo.ylt.R;
import com.ellazo.ylt.utils.DensityUtil;

import io.reactivex.subjects.PublishSubject;

/**
 * 设置弹窗
 *
 */

public class OrderSettingRemindDialog extends Dialog {
    @BindView(R.id.tv_content)
    TextView mTvContent;
    /**
     * Only subscribers that are already attached when modify is tapped receive the dialog, because
     * a PublishSubject replays nothing.
     */
    private PublishSubject<OrderSettingRemindDialog> publishSubject = PublishSubject.create();
    @BindView(R.id.tv_rental_fees)
    TextView mTvRentalFees;
    @BindView(R.id.tv_buying_commission)
    TextView mTvBuyingCommission;
    @BindView(R.id.tv_rent_des)
    TextView mTvRentDes;


    public OrderSettingRemindDialog(@NonNull Context context) {
        super(context, R.style.Theme_DefaultDialog);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            // The window is set to the full screen width while the decor view gets 35dp of padding
            // on each side. On a 360dp-wide screen the content is therefore about 290dp wide.
            window.getDecorView().setPadding(
                    DensityUtil.dip2px(getContext(), 35), 0, DensityUtil.dip2px(getContext(), 35), 0);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = DensityUtil.getScreenWidth(getContext());
            window.setAttributes(attributes);
        }
        setContentView(R.layout.dialog_setting_remind);
        // Binding after setContentView lets the lookups find the layout's views, and the mTv
        // fields stay null until this runs.
        ButterKnife.bind(this);
    }


    @OnClick({R.id.img_button_close, R.id.img_close, R.id.btn_modify})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_button_close:
            case R.id.img_close:
                dismiss();
                break;
            case R.id.btn_modify:
                // Emits the dialog without dismissing it, so it stays open until the subscriber or
                // a close button closes it.
                publishSubject.onNext(this);
                break;
            default:
                break;
        }
    }

    /**
     * 设置内容
     */
    public OrderSettingRemindDialog setContent(String content) {
        // A null or empty content keeps whatever text the view already shows, and the dialog is
        // returned either way so calls can be chained.
        if (!TextUtils.isEmpty(content)) {
            mTvContent.setText(content);
        }
        return this;
    }

    /**
     * 租金分佣
     *
     * @param brokerage
     */
    public void setRentBrokerage(String brokerage) {
        // Appends the suffix 天, so a brokerage of "7" is shown as "7天".
        mTvRentalFees.setText(brokerage + "天");
    }

    /**
     * 购买方分佣
     *
     * @param brokerage
     */
    public void setBuyBrokerage(String brokerage) {
        // Appends a percent sign, so "5" is shown as "5%".
        mTvBuyingCommission.setText(brokerage + '%');
    }

    /**
     * 租金分佣的描述
     *
     * @param des
     */
    public void setRentDes(String des) {
        // The description view becomes visible only here, so it keeps the layout's own visibility
        // until a description is set.
        mTvRentDes.setVisibility(View.VISIBLE);
        mTvRentDes.setText(des);
    }

    public PublishSubject<OrderSettingRemindDialog> getPublishSubject() {
        return publishSubject;
    }
}
