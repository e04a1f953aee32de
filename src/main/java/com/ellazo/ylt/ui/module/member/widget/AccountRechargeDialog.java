/*
 * Shows a full-height bottom sheet that lists recharge options and works out the price to pay for
 * the selected one. The caller sets the coin type first, then passes the option list to
 * showRechargeBean, which selects the first entry and renders it. Later taps in the list arrive
 * through the adapter's subject and render again through setPriceData. setPriceData reads the VIP
 * flags from the shared CompanyParameterUtils and stores the final amount in buyPrice. The confirm
 * button hands that amount to CoinRechargeActivity and then closes the sheet.
 */
package com.ellazo.ylt.ui.module.member.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellazo.ylt.R;
import com.ellazo.ylt.model.entity.RechargeBeanModel;
import com.ellazo.ylt.ui.module.common.activity.WebFullTransparentActivity;
import com.ellazo.ylt.ui.module.member.activity.CoinRechargeActivity;
import com.ellazo.ylt.ui.module.member.adapter.AccountRechargeAdapter;
import com.ellazo.ylt.utils.CompanyParameterUtils;
import com.ellazo.ylt.utils.DensityUtil;
import com.ellazo.ylt.utils.NumberUtil;

import java.util.List;

public class AccountRechargeDialog extends BottomSheetDialog {
    @BindView(R.id.recycle_recharge)
    RecyclerView mRecycleRecharge;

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
    /**
     * Supplies the plus and real VIP flags and the plus page URL; it comes from the creator and is
     * read on every price update.
     */
    private CompanyParameterUtils mCompanyParameterUtils;
    private AccountRechargeAdapter accountRechargeAdapter;
    /**
     * The currently selected option; it stays null until showRechargeBean runs or the list emits a
     * selection, which is what the confirm handler checks.
     */
    private RechargeBeanModel rechargeBeanModel;
    /**
     * Taken from the first option of the last list shown and reused for every later selection in
     * that list.
     */
    private boolean hasRechargeCoin;
    /**
     * The amount shown and passed on to the recharge screen; after setPriceData it may be half the
     * list price, rounded up.
     */
    private double buyPrice;
    /**
     * Defaults to 1; only type 1 allows the half-price branch and the plus tip, and type 2 hides
     * the plus layout for users who are not plus VIPs.
     */
    private int coinType = 1;

    public AccountRechargeDialog(@NonNull Context context, CompanyParameterUtils companyParameterUtils) {
        super(context);
        if (getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        this.mCompanyParameterUtils = companyParameterUtils;
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_account_recharge, null, false);
        setContentView(mView);
        ButterKnife.bind(this, mView);
        // A peek height equal to the screen height makes the sheet open fully, and turning off
        // hiding stops a downward swipe from dismissing it.
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from((View) mView.getParent());
        behavior.setPeekHeight(DensityUtil.getScreenHeight(getContext()));
        behavior.setHideable(false);
        accountRechargeAdapter = new AccountRechargeAdapter();
        mRecycleRecharge.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleRecharge.setAdapter(accountRechargeAdapter);
        // Each selection the adapter emits replaces the current option and recomputes the
        // displayed price.
        accountRechargeAdapter.getPublishSubject().subscribe(rechargeBeanModel -> {
            this.rechargeBeanModel = rechargeBeanModel;
            setPriceData();
        });
    }

    /**
     * 更新默认plus的内容
     */
    private void setPriceData() {
        // Starts again from the list price on every call, so repeated calls never halve an amount
        // that is already halved.
        buyPrice = rechargeBeanModel.getPrice();
        if (mCompanyParameterUtils.isPlusVip()) {
            if (coinType == 1) {
                mTvPlusTip.setVisibility(View.VISIBLE);
            } else {
                mTvPlusTip.setVisibility(View.GONE);
            }
            mLayoutPlus.setVisibility(View.GONE);
        } else {
            mTvPlusTip.setVisibility(View.GONE);
            if (coinType != 2) {
                mLayoutPlus.setVisibility(View.VISIBLE);
            } else {
                mLayoutPlus.setVisibility(View.GONE);
            }
        }
        // The discount applies only for coin type 1 and either a plus VIP or a real VIP who has
        // not recharged before; for example, a plus VIP with coin type 1 and price 99 sees the
        // original price struck through and pays ceil(49.5) = 50.
        if ((!mCompanyParameterUtils.isPlusVip() && (hasRechargeCoin || !mCompanyParameterUtils.isRealVip())) ||
                coinType != 1) {
            mTvPlusOriginalPrice.setVisibility(View.GONE);
        } else {
            SpannableString costSpan = new SpannableString("原价¥" + NumberUtil.formatData(buyPrice));
            StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
            costSpan.setSpan(strikethroughSpan, 0, costSpan.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTvPlusOriginalPrice.setText(costSpan);
            mTvPlusOriginalPrice.setVisibility(View.VISIBLE);
            //实际实付
            buyPrice = Math.ceil(buyPrice * 0.5);
        }
        SpannableString costSpan = new SpannableString("¥" + NumberUtil.formatData(buyPrice));
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.5F);
        // Only the leading currency sign is drawn at half size.
        costSpan.setSpan(sizeSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvPlusPrice.setText(costSpan);
        // This condition is the real-VIP route into the discount branch, not the plus route; the
        // icon is cleared otherwise because the same view is reused across selections.
        if (!hasRechargeCoin && !mCompanyParameterUtils.isPlusVip() && mCompanyParameterUtils.isRealVip() && coinType == 1) {
            mTvPlusOriginalPrice.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(getContext(), R.drawable.icon_first_pay), null);
        } else {
            mTvPlusOriginalPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    @OnClick(R.id.tv_sure)
    void clickEnsureRecharge() {
        // Reached only when no list has been shown and nothing has been selected yet.
        if (rechargeBeanModel == null) {
            Toast.makeText(getContext(), "没有选择购买类型", Toast.LENGTH_SHORT).show();
            return;
        }
        // Passes the buyPrice last computed, which may be discounted, and the current coin type,
        // then cancels the sheet.
        getContext().startActivity(CoinRechargeActivity.navigateToAccountRecharge(getContext(),
                        buyPrice, 0, true, coinType));
        cancel();
    }

    @OnClick(R.id.tv_cancel_button)
    void clickCancelButton() {
        cancel();
    }

    @OnClick(R.id.btn_open_plus_vip)
    void openPlusVip() {
        // Opens the plus membership page and leaves this sheet open.
        getContext().startActivity(WebFullTransparentActivity.navigateToWebFullTransparentActivity(getContext(),
                mCompanyParameterUtils.getmPlusUrl(), false));
    }

    /**
     * Takes effect only on the next setPriceData call, so call it before showRechargeBean.
     */
    public void setCoinType(int coinType) {
        this.coinType = coinType;
    }

    /**
     * The list must not be empty, because its first entry is read directly and an empty list
     * throws; that entry is marked selected and rendered.
     */
    public void showRechargeBean(List<RechargeBeanModel> rechargeBeanModels) {
        accountRechargeAdapter.flushData(rechargeBeanModels);
        rechargeBeanModel = rechargeBeanModels.get(0);
        hasRechargeCoin = rechargeBeanModel.getHasRechargeCoin() == 1;
        rechargeBeanModel.setSelect(true);
        setPriceData();
    }
}
