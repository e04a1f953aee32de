/*
 * Explains a frozen order qualification. The reason, the way to recover and the cost are filled in
 * by setContent after construction. The close icon dismisses the dialog. The recovery row pushes
 * the dialog itself to a subject, leaving the subscriber to send the request and close it.
 */
package com.ellazo.ylt.ui.module.entrust.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellazo.ylt.R;
import com.ellazo.ylt.utils.DialogCompat;

import io.reactivex.subjects.PublishSubject;

/**
 * 接单资格冻结: why the agent may take no entrustments now, how to get the qualification back and
 * what that costs; "apply for recovery" emits the dialog.
 */
public class OrderQualifedFreezeDialog extends Dialog {
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_thawing_method)
    TextView mTvThawingMethod;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_apply_for_recovery)
    TextView mTvBtn;

    private final PublishSubject<OrderQualifedFreezeDialog> mApplySubject = PublishSubject.create();

    public OrderQualifedFreezeDialog(@NonNull Context context) {
        super(context, R.style.Theme_DefaultDialog);
        DialogCompat.makeDialogWindow(this);
        setContentView(R.layout.dialog_order_qualifed_freeze);
        // Must follow setContentView, because binding looks up the ids in the content just set.
        // setContent relies on the fields bound here.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.img_close, R.id.rel_apply_for_recovery})
    public void onViewClicked(View view) {
        // Only the two ids in the annotation reach this method, so anything other than the
        // recovery row is the close icon.
        if (view.getId() == R.id.rel_apply_for_recovery) {
            // Passes the dialog so the subscriber can dismiss it once the request is handled; the
            // tap itself does not close it.
            mApplySubject.onNext(this);
        } else {
            dismiss();
        }
    }

    /**
     * Returns this so it can be chained after the constructor, as in new
     * OrderQualifedFreezeDialog(ctx).setContent(a, b, c).show(). It must run after the constructor
     * has bound the views.
     */
    public OrderQualifedFreezeDialog setContent(String content, String thawingMethod, String money) {
        mTvContent.setText(content);
        mTvThawingMethod.setText(thawingMethod);
        mTvMoney.setText(money);
        return this;
    }

    public PublishSubject<OrderQualifedFreezeDialog> getApplySubject() {
        return mApplySubject;
    }
}
