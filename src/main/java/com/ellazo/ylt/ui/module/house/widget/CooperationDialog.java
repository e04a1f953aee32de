/*
 * Shows a centered, full-width dialog for choosing a percentage in 5-point steps and hands the
 * chosen value to whoever subscribes to its subject. The constructors size the window, and
 * onCreate inflates the layout and binds the views. The click handlers then read and rewrite the
 * number, which is held as text in mTvProportion. add and reduce clamp the value according to the
 * isProperty and isCompanyUnify flags. The publish button emits the current text without closing
 * the dialog.
 */
package com.ellazo.ylt.ui.module.house.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellazo.ylt.R;
import com.ellazo.ylt.utils.ToastUtils;

import io.reactivex.subjects.PublishSubject;

/**
 * 委托合作编辑dialog
 */
public class CooperationDialog extends Dialog {
    @BindView(R.id.img_reduce)
    ImageView mImgReduce;
    @BindView(R.id.tv_proportion)
    TextView mTvProportion;
    @BindView(R.id.img_add)
    ImageView mImgAdd;
    @BindView(R.id.btn_publish)
    Button mBtnPublish;
    /**
     * isProperty lowers the upper cap from 50 to 30 and makes rate the lower bound. isCompanyUnify
     * is read only when isProperty is set, and it then locks both step buttons behind a message.
     */
    private boolean isProperty;
    private boolean isCompanyUnify;
    private int rate;
    /**
     * A PublishSubject delivers only to current subscribers, so a value pushed before anyone
     * subscribes is lost.
     */
    private PublishSubject<String> onClickPublicSubject = PublishSubject.create();

    public CooperationDialog(@NonNull Context context) {
        // Without the flags isProperty stays false, so the bounds are 20 and 50.
        this(context, R.style.DefaultDialog);
    }

    public CooperationDialog(@NonNull Context context, boolean isProperty, boolean isCompanyUnify, int rate) {
        this(context, R.style.DefaultDialog);
        this.isProperty = isProperty;
        this.isCompanyUnify = isCompanyUnify;
        this.rate = rate;
    }

    public CooperationDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // getWindow is already available after the super constructor. Clearing the decor padding
        // lets the MATCH_PARENT width reach the window edges.
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cooperation_dialog);
        ButterKnife.bind(this);
    }

    public PublishSubject<String> getSubject() {
        return onClickPublicSubject;
    }

    @OnClick(R.id.img_close)
    public void close() {
        dismiss();
    }


    /**
     * mTvProportion is bound only in onCreate, so call this only after the dialog has been shown
     * or created, otherwise it throws NullPointerException. Returns this for chaining.
     */
    public CooperationDialog setLowRate(String rate) {
        mTvProportion.setText(rate);
        return this;
    }

    @OnClick(R.id.img_add)
    public void add() {
        int rateSum;
        if (isProperty) {
            //公司统一设置分佣比例时不可修改
            if (isCompanyUnify) {
                // The percent sign is appended outside String.format because a bare % in the
                // pattern would start a format specifier.
                ToastUtils.showToast(getContext(), String.format("公司设置分佣比例为%d", rate) + "%");
                return;
            }
            // The text must be a plain integer or Integer.valueOf throws NumberFormatException.
            // The cap is checked before adding, so 25 becomes 30 and then stays, while 28 becomes
            // 33.
            rateSum = Integer.valueOf(mTvProportion.getText().toString().toString());
            if (rateSum >= 30) {
                return;
            }
            rateSum = rateSum + 5;
            mTvProportion.setText(String.valueOf(rateSum));
        } else {
            rateSum = Integer.valueOf(mTvProportion.getText().toString().toString());
            if (rateSum >= 50) {
                return;
            }
            rateSum = rateSum + 5;
            mTvProportion.setText(String.valueOf(rateSum));
        }


    }

    @OnClick(R.id.img_reduce)
    public void reduce() {
        int rateSum;
        // The value is lowered only while it is above the minimum. With min 20, 25 goes to 20 and
        // then stays, and 22 would go to 17.
        int min = 20;
        if (isProperty) {
            // In property mode the passed rate is the floor.
            min = rate;
            if (isCompanyUnify) {
                ToastUtils.showToast(getContext(), String.format("公司设置分佣比例为%d", rate) + "%");
                return;
            }
        }
        rateSum = Integer.valueOf(mTvProportion.getText().toString().toString());
        if (rateSum > min) {
            rateSum = rateSum - 5;
            mTvProportion.setText(String.valueOf(rateSum));
        }

    }

    @OnClick(R.id.btn_publish)
    public void push() {
        // Emits the displayed text unchanged; the dialog stays open.
        onClickPublicSubject.onNext(mTvProportion.getText().toString());
    }
}
