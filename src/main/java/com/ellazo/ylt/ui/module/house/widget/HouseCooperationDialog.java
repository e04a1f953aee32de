/*
 * Shows a cooperation dialog with a commission text and either a bottom button or a tappable phone
 * row; the phone row or its text places a call through CallUtils. ButterKnife binds the views in
 * onCreate, which Dialog runs on the first show or create. So setProportion, setBtnBottom,
 * setTvCallPhone and setBtnBottomOnclick need the dialog to be created first. Both phone setters
 * store phone and imId for callPhone, then run formatPhone to rewrite the phone text.
 */
package com.ellazo.ylt.ui.module.house.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellazo.ylt.R;
import com.ellazo.ylt.utils.CallUtils;
import com.ellazo.ylt.utils.DialogCompat;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 房源合作dialog
 */

public class HouseCooperationDialog extends Dialog {
    @BindView(R.id.image_title)
    ImageView mImageTitle;
    @BindView(R.id.tv_commission)
    TextView mTvCommission;
    @BindView(R.id.btn_bottom)
    Button mBtnBottom;
    @BindView(R.id.tv_call_phone)
    TextView mTvCallPhone;
    @BindView(R.id.layout_call_phone)
    LinearLayout mLayoutCallPhone;
    private CallUtils mCallUtil;
    private Activity activity;
    private String phone;
    private String imId;

    public HouseCooperationDialog(Activity activity, CallUtils callUtils) {
        // Only this constructor sets the CallUtils and the activity that callPhone passes on.
        this(activity, R.style.Theme_DefaultDialog);
        mCallUtil = callUtils;
        this.activity = activity;
    }

    public HouseCooperationDialog(Context context, int themeResId) {
        super(context, themeResId);
        DialogCompat.makeDialogWindow(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cooperation_house);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.image_cancel)
    void close() {
        dismiss();
    }

    @OnClick({R.id.layout_call_phone, R.id.tv_call_phone})
    void callPhone() {
        // With no phone stored by either setter, a tap does nothing and the dialog stays open.
        if (TextUtils.isEmpty(phone)) return;
        mCallUtil.callNromal(activity, phone, imId, "2");
        dismiss();
    }

    public void setProportion(String proportion) {
        mTvCommission.setText(proportion);
    }

    public void setBtnBottom(String phone, String imId) {
        mLayoutCallPhone.setVisibility(View.GONE);
        mBtnBottom.setVisibility(View.VISIBLE);
        // This sets only the label; the caller supplies the button's action through
        // setBtnBottomOnclick.
        mBtnBottom.setText("我要合作");
        this.phone = phone;
        this.imId = imId;
        formatPhone(phone);
    }

    public void setTvCallPhone(String phone, String imId) {
        mLayoutCallPhone.setVisibility(View.VISIBLE);
        mBtnBottom.setVisibility(View.GONE);
        mTvCallPhone.setText(phone);
        this.phone = phone;
        this.imId = imId;
        formatPhone(phone);

    }

    /**
     * Compiles the reg_phone_number resource pattern and, on the first match, writes groups 1, 3
     * and 4 into the phone_format string on mTvCallPhone. If nothing matches, the text is left as
     * it was. It writes that view even when setBtnBottom has hidden it. phoneNumber must be
     * non-null, since Pattern.matcher does not accept null.
     */
    private void formatPhone(String phoneNumber) {
        Pattern pattern = Pattern.compile(getContext().getString(R.string.reg_phone_number));
        Matcher matcher = pattern.matcher(phoneNumber);

        if (matcher.find()) {
            String num1 = matcher.group(1);//获取PatternString中第一个括号里的匹配字符串
            String num2 = matcher.group(3);
            String num3 = matcher.group(4);
            mTvCallPhone.setText(getContext().getString(R.string.phone_format, num1, num2, num3));
        }
    }

    public void setBtnBottomOnclick(View.OnClickListener onclick) {
        // A null listener is ignored, and the button keeps whatever listener it already had.
        if (onclick == null) return;
        mBtnBottom.setOnClickListener(onclick);
    }

}
