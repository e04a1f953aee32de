/*
 * Shows two check boxes, free cooperation and shared commission, kept mutually exclusive by their
 * checked-change handlers and each mirrored by a radio button. The share way starts picked, with
 * the proportion row at 20. Minus and plus move the share by 5 within the bounds, and publish
 * closes the dialog and emits the result on the subject.
 */
package com.ellazo.ylt.ui.module.house.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.ellazo.ylt.R;
import com.ellazo.ylt.utils.DialogCompat;

import io.reactivex.subjects.PublishSubject;

/**
 * How a house is opened to cooperation: freely, or with a share of the commission (20% to 50%,
 * in steps of 5) for the cooperating agent. Publishing emits the share, 0 for a free cooperation.
 */
public class CooperateWayDialog extends Dialog {
    private static final int LOWEST_RATE = 20;
    private static final int HIGHEST_RATE = 50;

    @BindView(R.id.radio_cooperate_left)
    RadioButton mRadioCooperateLeft;
    @BindView(R.id.tv_cooperate_title)
    TextView mTvCooperateTitle;
    @BindView(R.id.radio_public)
    CheckBox mRadioPublic;
    @BindView(R.id.radio_share_left)
    RadioButton mRadioShareLeft;
    @BindView(R.id.tv_share_title)
    TextView mTvShareTitle;
    @BindView(R.id.tv_share_subtitle)
    TextView mTvShareSubtitle;
    @BindView(R.id.radio_share)
    CheckBox mRadioShare;
    @BindView(R.id.btn_publish)
    Button mBtnPublish;
    @BindView(R.id.rel_share)
    RelativeLayout mRelShare;
    @BindView(R.id.rel_free_share)
    RelativeLayout mRelFreeShare;
    @BindView(R.id.tv_proportion)
    TextView mTvProportion;
    @BindView(R.id.tv_percentage)
    TextView mTvpercentage;
    @BindView(R.id.img_reduce)
    ImageView mImgReduce;
    @BindView(R.id.img_add)
    ImageView mImgAdd;
    @BindView(R.id.view_line)
    View mViewLine;
    @BindView(R.id.layout_icon)
    LinearLayout mIconLayout;
    @BindView(R.id.rela_proportion)
    RelativeLayout mRelaProportion;
    @BindView(R.id.img_c)
    ImageView mImgC;

    private final PublishSubject<Integer> mSubject = PublishSubject.create();
    /**
     * Kept when the share way is switched off and back on; it is only emitted while share is
     * checked.
     */
    private int mRate = LOWEST_RATE;

    public CooperateWayDialog(Context context) {
        super(context, R.style.Theme_DefaultDialog);
        DialogCompat.makeDialogWindow(this);
        setContentView(R.layout.dialog_cooperate_way);
        ButterKnife.bind(this);
        mTvProportion.setText(String.valueOf(mRate));
        // Checking share here runs its handler, which shows the proportion row and unchecks the
        // free way.
        mRadioShare.setChecked(true);
    }

    public PublishSubject<Integer> getSubject() {
        return mSubject;
    }

    /**
     * Unchecking one box does not check the other; only checking clears the other, so onClick is
     * what keeps one way picked.
     */
    @OnCheckedChanged(R.id.radio_public)
    void radioPublic(CompoundButton button, boolean checked) {
        mRadioCooperateLeft.setChecked(checked);
        if (checked) {
            mRadioShare.setChecked(false);
        }
    }

    @OnCheckedChanged(R.id.radio_share)
    void radioSharep(CompoundButton button, boolean checked) {
        mRadioShareLeft.setChecked(checked);
        mRelaProportion.setVisibility(checked ? View.VISIBLE : View.GONE);
        if (checked) {
            mRadioPublic.setChecked(false);
        }
    }

    /**
     * A way stays picked when tapped again; publishing needs one picked.
     */
    @OnClick({R.id.radio_public, R.id.radio_share, R.id.btn_publish})
    void onClick(View view) {
        // A check box has already toggled itself when this runs, so a tap on a picked box would
        // untick it; forcing it back to checked keeps one way always picked.
        if (view.getId() != R.id.btn_publish) {
            ((CheckBox) view).setChecked(true);
            return;
        }
        dismiss();
        mSubject.onNext(mRadioShare.isChecked() ? mRate : 0);
    }

    @OnClick(R.id.img_reduce)
    void reduce() {
        // Example: from 25, reduce gives 20 and a further reduce stays at 20; from 45, add gives
        // 50 and stays there.
        mRate = Math.max(LOWEST_RATE, mRate - 5);
        mTvProportion.setText(String.valueOf(mRate));
    }

    @OnClick(R.id.img_add)
    void add() {
        mRate = Math.min(HIGHEST_RATE, mRate + 5);
        mTvProportion.setText(String.valueOf(mRate));
    }
}
