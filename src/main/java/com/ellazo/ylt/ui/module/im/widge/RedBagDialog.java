/*
 * Shows a centered, full-width dialog with a money amount and a reward description, closing on the
 * close icon and passing taps on the details text to an OnSelectWhichListener. The two content
 * setters return the dialog itself so calls can be chained. They write to views bound in onCreate,
 * so they belong after the dialog has been created.
 */
package com.ellazo.ylt.ui.module.im.widge;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellazo.ylt.R;

/**
 *  红包 dialog
 */
public class RedBagDialog extends Dialog {
    private OnSelectWhichListener listener;

    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_desc)
    TextView mTvDesc;
    @BindView(R.id.tv_details)
    TextView mTvDetails;
    @BindView(R.id.img_close)
    ImageView mImgClose;
    @BindView(R.id.red_bag_bg)
    LinearLayout mRedBagBg;


    public RedBagDialog(Context context) {
        this(context, R.style.DefaultStyle);
    }

    public RedBagDialog(Context context, int themeResId) {
        super(context, themeResId);
        // Settings go on the window in the constructor, so the first layout already uses them.
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        View decorView = window.getDecorView();
        decorView.setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Zero decor padding plus MATCH_PARENT width lets the content span the full screen width,
        // while the height follows the content.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.red_bag_dialog);
        ButterKnife.bind(this);
    }
    public RedBagDialog setMoney(String str) {
        mTvMoney.setText(str);
        return this;
    }
    public RedBagDialog setDesc(String nameStr, String moneyStr) {
        // For nameStr "A" and moneyStr "8.88" the text ends in "…“A”成交的订单，奖励8.88元现金开单红包".
        mTvDesc.setText("系统对您与客户“" + nameStr + "”成交的订单，奖励" + moneyStr + "元现金开单红包");
        return this;
    }
    public void setOnSelectListener(OnSelectWhichListener listener) {
        this.listener = listener;
    }

    @OnClick({R.id.tv_details, R.id.img_close})
    public void onViewClicked(View view) {
        // One handler serves both clickable ids, and the view id picks the branch.
        switch (view.getId()) {
            case R.id.img_close:
                this.dismiss();
                break;
            case R.id.tv_details:
                listener.onSelectedDetails();
                break;
        }
    }
    public interface OnSelectWhichListener {
        void onSelectedDetails();
    }

}
