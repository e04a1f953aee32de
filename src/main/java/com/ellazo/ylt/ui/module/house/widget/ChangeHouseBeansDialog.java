/*
 * Shows a full-height bottom sheet where the user picks how many beans to buy, either the amount
 * still lacking or one of the preset packages in a three-column grid, and then opens the recharge
 * screen with that amount. A caller fills it through one of the showRoomBeans overloads, which
 * seed lackRoomBean and rechargeCoin. The caller may also switch the lower area to a real-name or
 * send-VIP panel with the setLinear...Show methods. Every selection path ends in setPriceData,
 * which applies a half-price discount for qualifying VIP users by rewriting lackRoomBean, so
 * sure() sends the discounted amount.
 */
package com.ellazo.ylt.ui.module.house.widget;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ellazo.ylt.R;
import com.ellazo.ylt.model.entity.RechargeBeanModel;
import com.ellazo.ylt.ui.module.common.activity.WebFullTransparentActivity;
import com.ellazo.ylt.ui.module.house.adapter.ChangeHouseBeansAdapter;
import com.ellazo.ylt.ui.module.member.activity.AutonymApproveActivity;
import com.ellazo.ylt.ui.module.member.activity.CoinRechargeActivity;
import com.ellazo.ylt.ui.module.member.widget.GridSpacingItemDecoration;
import com.ellazo.ylt.utils.CompanyParameterUtils;
import com.ellazo.ylt.utils.DensityUtil;

import java.util.List;
import java.util.Locale;

/**
 * 功能描述：好房豆充值选择
 */

public class ChangeHouseBeansDialog extends BottomSheetDialog {

    @BindView(R.id.recycle_room_bean_prices)
    RecyclerView mRecycleRoomBeanPrices;
    @BindView(R.id.tv_purchase_room_bean)
    CheckedTextView mTvPurchaseRoomBean;
    @BindView(R.id.tv_consume_room_bean)
    TextView mTvConsumeRoomBean;
    @BindView(R.id.img_alert)
    ImageView mImgAlert;
    @BindView(R.id.tv_real_name_tips)
    TextView mTvRealNameTips;
    @BindView(R.id.tv_togo_real_name)
    TextView mTvTogoRealName;
    @BindView(R.id.linear_real_name)
    LinearLayout mLinearRealName;
    @BindView(R.id.relative_send_vip_btn)
    FrameLayout mRelativeSendVipBtn;
    @BindView(R.id.linear_send_vip)
    LinearLayout mLinearSendVip;
    @BindView(R.id.linear_coin)
    LinearLayout mLinearCoin;
    @BindView(R.id.tv_real_name_title)
    TextView mTvRealNameTitle;
    @BindView(R.id.linear_send_vip_split)
    LinearLayout mLinearSendVipSplit;
    @BindView(R.id.tv_send_vip_title)
    TextView mTvSendVipTitle;
    @BindView(R.id.tv_send_vip_tips)
    TextView mTvSendVipTips;
    @BindView(R.id.tv_hfd_count)
    TextView mTvHfdCount;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_plus_tip)
    TextView mTvPlusTip;
    @BindView(R.id.tv_plus_price)
    TextView mTvPlusPrice;
    @BindView(R.id.tv_plus_original_price)
    TextView mTvPlusOriginalPrice;
    @BindView(R.id.tv_sure)
    TextView mTvSure;
    @BindView(R.id.layout_plus)
    View mLayoutPlus;

    private ChangeHouseBeansAdapter changeHouseBeansAdapter;

    /**
     * Amount that sure() charges. It is set from the lacking count, a chosen grid item's price or
     * rechargeCoin, and setPriceData halves it in place when a discount applies.
     */
    private int lackRoomBean;

    private CompanyParameterUtils mCompanyParameterUtils;

    private String mBusinessType;

    /**
     * Comes from the first item's hasRechargeCoin flag, where 1 means true, or is passed in
     * directly. When it is true, a real-name VIP without Plus gets no discount.
     */
    private boolean hasRechargeCoin;

    /**
     * The lacking count as passed to showRoomBeans, kept unchanged so that clickPurchaseRoomBean
     * can restore it after a grid choice replaced lackRoomBean.
     */
    private int rechargeCoin;

    private int mMoney;

    public ChangeHouseBeansDialog(@NonNull Context context,
                                  CompanyParameterUtils mCompanyParameterUtils) {
        super(context);
        // getWindow() is nullable for a dialog, so it is checked before the window is sized to the
        // full screen.
        if (getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        }
        this.mCompanyParameterUtils = mCompanyParameterUtils;
        View dialogView = LayoutInflater.from(getContext())
                .inflate(R.layout.dialog_change_house_beans, null, false);
        setContentView(dialogView);
        // Binding must follow setContentView because the binding searches the window's decor view
        // for every annotated id.
        ButterKnife.bind(this);
        // The sheet container is the content view's parent. A peek height equal to the screen
        // height opens the sheet fully at once, and setHideable(false) stops a downward drag from
        // hiding it.
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) dialogView.getParent());
        behavior.setPeekHeight(DensityUtil.getScreenHeight(getContext()));
        behavior.setHideable(false);

        changeHouseBeansAdapter = new ChangeHouseBeansAdapter();
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3,
                RecyclerView.VERTICAL, false);
        mRecycleRoomBeanPrices.setLayoutManager(layoutManager);
        mRecycleRoomBeanPrices.addItemDecoration(new GridSpacingItemDecoration(3, getContext().getResources()
                .getDimensionPixelSize(R.dimen.padding_space), true));
        mRecycleRoomBeanPrices.setHasFixedSize(true);
        mRecycleRoomBeanPrices.setAdapter(changeHouseBeansAdapter);
        // Each item the adapter emits becomes the new amount. Its price is truncated to int, the
        // lacking-amount option is unchecked so only one choice looks selected, and the price area
        // is redrawn. Example: choosing an item priced 50.0 sets lackRoomBean to 50 before any
        // discount.
        changeHouseBeansAdapter.getPublishSubject()
                .subscribe(rechargeBeanModel -> {
                    lackRoomBean = (int) rechargeBeanModel.getPrice();
                    mTvPurchaseRoomBean.setChecked(false);
                    setPriceData();
                });

    }

    /**
     * Redraws the price area from lackRoomBean. Plus VIPs see a tip instead of the Plus purchase
     * layout. The discount applies to Plus VIPs, and to real-name VIPs when hasRechargeCoin is
     * false. Because the halving works on the field itself, every caller resets lackRoomBean
     * first.
     */
    private void setPriceData() {
        if (mCompanyParameterUtils.isPlusVip()) {
            mLayoutPlus.setVisibility(View.GONE);
            mTvPlusTip.setVisibility(View.VISIBLE);
        } else {
            mLayoutPlus.setVisibility(View.VISIBLE);
            mTvPlusTip.setVisibility(View.GONE);
        }
        if (mCompanyParameterUtils.isPlusVip()
                || (!hasRechargeCoin && mCompanyParameterUtils.isRealVip())) {
            SpannableString spanPrice = new SpannableString("原价¥" + lackRoomBean);
            spanPrice.setSpan(new StrikethroughSpan(), 0, spanPrice.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTvPlusOriginalPrice.setText(spanPrice);
            // Example: 15 becomes ceil(7.5) = 8, while the struck-through label still reads 原价¥15
            // because it was built before this step.
            lackRoomBean = (int) Math.ceil(lackRoomBean * 0.5f);
            mTvPlusOriginalPrice.setVisibility(View.VISIBLE);
        } else {
            mTvPlusOriginalPrice.setVisibility(View.GONE);
        }
        SpannableString spanPrice = new SpannableString("¥" + lackRoomBean);
        // Only the first character, the currency sign, is drawn at half size.
        spanPrice.setSpan(new RelativeSizeSpan(0.5f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvPlusPrice.setText(spanPrice);

        // The first-pay icon marks only the discount from the real-name VIP case. Plus VIPs, and
        // users with hasRechargeCoin true, get no icon.
        if (!hasRechargeCoin && !mCompanyParameterUtils.isPlusVip()
                && mCompanyParameterUtils.isRealVip()) {
            mTvPlusOriginalPrice.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(getContext(), R.drawable.icon_first_pay), null);
        } else {
            mTvPlusOriginalPrice.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    null, null);
        }
    }

    @OnClick(R.id.btn_open_plus_vip)
    void openPlusVip() {
        getContext().startActivity(WebFullTransparentActivity.navigateToWebFullTransparentActivity(
                getContext(), mCompanyParameterUtils.getmPlusUrl(), false));
    }

    @OnClick(R.id.tv_purchase_room_bean)
    void clickPurchaseRoomBean() {
        // Tapping the option while it is already checked changes nothing, so the current amount is
        // not reset.
        if (mTvPurchaseRoomBean.isChecked()) {
            return;
        }
        // Restores the lacking count, since a grid choice may have replaced lackRoomBean and an
        // earlier discount may have halved it.
        lackRoomBean = rechargeCoin;
        mTvPurchaseRoomBean.setChecked(!mTvPurchaseRoomBean.isChecked());
        // Index -1 clears the grid selection, leaving the checked lacking-amount option as the
        // only choice.
        changeHouseBeansAdapter.setSelectedIndex(-1);
        setPriceData();
    }

    @OnClick(R.id.ll_cancel_show)
    void clickCancelShow() {
        cancel();
    }

    @OnClick(R.id.relative_send_vip_btn)
    void navigateToVip() {
        // Sends mMoney from setMoney, not the selected amount, and closes the dialog once the
        // screen is started.
        getContext().startActivity(CoinRechargeActivity.navigateToAccountRecharge(getContext(),
                mMoney, 0, mBusinessType, "预存公司好房豆",
                3));
        cancel();
    }

    @OnClick(R.id.tv_sure)
    void sure() {
        // Zero or less means nothing to buy, for example when the lacking count was 0 and no grid
        // item supplied a price. The user gets a toast and the dialog stays open.
        if (lackRoomBean <= 0) {
            Toast.makeText(getContext(), "没有选择购买类型", Toast.LENGTH_SHORT).show();
            return;
        }
        getContext().startActivity(CoinRechargeActivity.navigateToAccountRecharge(getContext(),
                lackRoomBean, 0, mBusinessType, ""));
        cancel();
    }

    @OnClick(R.id.tv_togo_real_name)
    void navigateToRealName() {
        getContext().startActivity(AutonymApproveActivity.navigateToAutonymApprove(getContext()));
        cancel();
    }

    public void setLinearRealNameShow(String title, String tips) {
        // Only the coin panel is hidden; a send-VIP panel shown earlier stays visible.
        if (mLinearCoin.getVisibility() == View.VISIBLE) {
            mLinearCoin.setVisibility(View.GONE);
        }
        mLinearRealName.setVisibility(View.VISIBLE);
        mTvRealNameTitle.setText(title);
        mTvRealNameTips.setText(tips);
    }

    public void setLinearSendVipShow(String title, String tips, String money) {
        if (mLinearCoin.getVisibility() == View.VISIBLE) {
            mLinearCoin.setVisibility(View.GONE);
        }
        mLinearSendVip.setVisibility(View.VISIBLE);
        mTvSendVipTips.setText(tips);
        mTvSendVipTitle.setText(title);
        // A later setPriceData call, from showRoomBeans or from a selection, shows this layout
        // again for non-Plus users.
        mLayoutPlus.setVisibility(View.GONE);
        // Example: money "100" shows ¥100 with the sign at 28 px, and 100好房豆 in the count label.
        SpannableString spanPrice = new SpannableString("¥" + money);
        spanPrice.setSpan(new AbsoluteSizeSpan(28), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvMoney.setText(spanPrice);
        mTvHfdCount.setText(money + "好房豆");
    }

    public void setLinearCoinShow() {
        mLinearSendVip.setVisibility(View.GONE);
        mLinearRealName.setVisibility(View.GONE);
        mLinearCoin.setVisibility(View.VISIBLE);
    }

    public void setMoney(int money) {
        mMoney = money;
    }

    /**
     * Builds the label "N 好房豆" with only the digits of lackRoomBean enlarged to 20 dp, so 120
     * enlarges the first three characters. Each showRoomBeans overload calls it before
     * setPriceData, so it shows the undiscounted amount.
     */
    private SpannableString getPriceSpan() {
        String spanText = String.format(Locale.getDefault(), "%s 好房豆", String
                .valueOf(lackRoomBean));
        SpannableString spannableString = new SpannableString(spanText);
        int textSize = DensityUtil.dip2px(getContext(), 20.0f);
        spannableString.setSpan(new AbsoluteSizeSpan(textSize),
                0, String.valueOf(lackRoomBean).length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        return spannableString;
    }

    /**
     * Seeds both amounts from lackCount. When lackCount is 0 or less and data has items, the first
     * item's price becomes the amount while rechargeCoin keeps lackCount. Example: lackCount 0
     * with a first price of 30 gives lackRoomBean 30 and rechargeCoin 0. The lacking-amount option
     * is always shown checked here.
     */
    public void showRoomBeans(List<RechargeBeanModel> data, int lackCount) {
        lackRoomBean = lackCount;
        rechargeCoin = lackCount;
        if (data != null && data.size() > 0) {
            hasRechargeCoin = data.get(0).getHasRechargeCoin() == 1;
            if (lackCount <= 0) {
                lackRoomBean = (int) data.get(0).getPrice();
            }
        }
        changeHouseBeansAdapter.flushData(data);
        // The label and the consumption text both read lackRoomBean before setPriceData, so they
        // show the amount without discount.
        mTvPurchaseRoomBean.setText(getPriceSpan());
        mTvPurchaseRoomBean.setChecked(true);
        mTvConsumeRoomBean.setText(String.format(Locale.getDefault(),
                "您的好房豆余额不足，本次还需消耗%s好房豆", String.valueOf(lackRoomBean)));
        changeHouseBeansAdapter.setSelectedIndex(-1);
        setPriceData();
    }

    public void setImgAlert(String url) {
        Glide.with(getContext())
                .load(Uri.parse(url))
                .apply(new RequestOptions().placeholder(R.drawable.bg_fund_account))
                .into(mImgAlert);
    }

    public void setBusinessType(String businessType) {
        mBusinessType = businessType;
    }

    /**
     * Takes the lacking count as a string plus custom consumption text, and hides the
     * lacking-amount option when the count is empty or 0.
     */
    public void showRoomBeans(List<RechargeBeanModel> data, String consumeTips, String
            lackCount) {
        // A null or empty lackCount counts as 0. A non-numeric string throws NumberFormatException.
        lackRoomBean = TextUtils.isEmpty(lackCount) ? 0 : Integer.parseInt(lackCount);
        rechargeCoin = TextUtils.isEmpty(lackCount) ? 0 : Integer.parseInt(lackCount);
        if (data != null && data.size() > 0) {
            hasRechargeCoin = data.get(0).getHasRechargeCoin() == 1;
            if (lackRoomBean <= 0) {
                lackRoomBean = (int) data.get(0).getPrice();
            }
        }
        changeHouseBeansAdapter.flushData(data);
        // With no lacking count, the option is hidden and the first grid item is selected. This
        // matches lackRoomBean, which already took that item's price when data had items.
        if (TextUtils.isEmpty(lackCount) || Integer.parseInt(lackCount) == 0) {
            mTvPurchaseRoomBean.setVisibility(View.GONE);
            changeHouseBeansAdapter.setSelectedIndex(0);
        } else {
            mTvPurchaseRoomBean.setVisibility(View.VISIBLE);
            mTvPurchaseRoomBean.setChecked(true);
            changeHouseBeansAdapter.setSelectedIndex(-1);
            mTvPurchaseRoomBean.setText(getPriceSpan());
        }
        mTvConsumeRoomBean.setText(TextUtils.isEmpty(consumeTips) ? "" : consumeTips);
        setPriceData();
    }

    /**
     * Has no package list, so the grid is left as it was and hasRechargeCoin comes from the
     * caller. An empty or 0 count leaves lackRoomBean at 0, so sure() refuses until a grid item is
     * chosen.
     */
    public void showRoomBeans(String consumeTips,
                              String lackCount,
                              boolean isHasRechargeCoin) {
        lackRoomBean = TextUtils.isEmpty(lackCount) ? 0 : Integer.parseInt(lackCount);
        rechargeCoin = TextUtils.isEmpty(lackCount) ? 0 : Integer.parseInt(lackCount);
        hasRechargeCoin = isHasRechargeCoin;
        if (TextUtils.isEmpty(lackCount) || Integer.parseInt(lackCount) == 0) {
            mTvPurchaseRoomBean.setVisibility(View.GONE);
        } else {
            mTvPurchaseRoomBean.setVisibility(View.VISIBLE);
            mTvPurchaseRoomBean.setChecked(true);
            mTvPurchaseRoomBean.setText(getPriceSpan());
        }
        mTvConsumeRoomBean.setText(consumeTips);
        setPriceData();
    }
}
