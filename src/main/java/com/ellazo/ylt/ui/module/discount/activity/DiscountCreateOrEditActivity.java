/*
 * Loads the agent's discount from the repository, shows its sale and rent halves, lets the agent
 * change them and saves the same model back. Each half is an on/off switch, a rebate/cash radio
 * pair that shows one of two range views, and a period text. showSetting copies a setting into its
 * views, and readSetting copies the views back into the setting. mDiscount stays null until the
 * load succeeds, and clicks do nothing before then. The period dialog writes into the model at
 * once, while the other fields are copied in only when the agent commits.
 */
package com.ellazo.ylt.ui.module.discount.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ellazo.ylt.R;
import com.ellazo.ylt.data.repository.DiscountRepository;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.ylt.ui.module.customer.widget.RangeSelectView;
import com.ellazo.ylt.ui.module.discount.model.DiscountModel;
import com.ellazo.ylt.ui.module.discount.model.DiscountSettingModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;

/**
 * 优惠设置: the discount the agent offers on sale and on rent deals, created the first time and
 * edited after: on or off, a rebate of the commission (折) or cash off it (元) within a range, and
 * the period it runs.
 */
public class DiscountCreateOrEditActivity extends FrameActivity {
    /**
     * Scale marks for the rebate range views, in 折; CASH_GRADUATIONS below holds the marks for the
     * cash views, in 元.
     */
    private static final int[] REBATE_GRADUATIONS = {5, 6, 7, 8, 9};
    private static final int[] CASH_GRADUATIONS = {500, 1000, 2000, 3000, 5000};
    /**
     * PERIODS and PERIOD_MONTHS are parallel: the index the dialog returns picks both the label
     * and the month count, so they must keep the same length and order.
     */
    private static final String[] PERIODS = {"1个月", "3个月", "6个月", "12个月"};
    private static final int[] PERIOD_MONTHS = {1, 3, 6, 12};

    @Inject
    DiscountRepository mDiscountRepository;

    @BindView(R.id.switch_no_disturbing_buy)
    CheckBox mSwitchNoDisturbingBuy;
    @BindView(R.id.rbtn_rebate_buy)
    RadioButton mRbtnRebateBuy;
    @BindView(R.id.rbtn_cash_buy)
    RadioButton mRbtnCashBuy;
    @BindView(R.id.rsv_range_cash_buy)
    RangeSelectView mRsvRangeCashBuy;
    @BindView(R.id.rsv_range_discount_buy)
    RangeSelectView mRsvRangeDiscountBuy;
    @BindView(R.id.switch_no_disturbing_rent)
    CheckBox mSwitchNoDisturbingRent;
    @BindView(R.id.rbtn_rebate_rent)
    RadioButton mRbtnRebateRent;
    @BindView(R.id.rbtn_cash_rent)
    RadioButton mRbtnCashRent;
    @BindView(R.id.rsv_range_cash_rent)
    RangeSelectView mRsvRangeCashRent;
    @BindView(R.id.rsv_range_discount_rent)
    RangeSelectView mRsvRangeDiscountRent;
    @BindView(R.id.rg_buy)
    RadioGroup mRgBuy;
    @BindView(R.id.rg_rent)
    RadioGroup mRgRent;
    @BindView(R.id.tv_period_buy)
    TextView mTvPeriodBuy;
    @BindView(R.id.tv_period_rent)
    TextView mTvPeriodRent;
    @BindView(R.id.btn_commit)
    Button mBtnCommit;
    @BindView(R.id.lin_date_choose_rent)
    LinearLayout mLinDateChooseRent;

    /**
     * Null until getDiscount succeeds; onViewClicked returns early while it is null, and commit
     * relies on it being set.
     */
    private DiscountModel mDiscount;

    public static Intent navigateToDiscountCreateOrEdit(Context context) {
        return new Intent(context, DiscountCreateOrEditActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discount_create_or_edit);
        // The sale and rent views share one scale per type, and this is set up before any data
        // arrives.
        for (RangeSelectView rebate : new RangeSelectView[]{mRsvRangeDiscountBuy, mRsvRangeDiscountRent}) {
            rebate.setGraduations(REBATE_GRADUATIONS);
            rebate.setUnit("折");
        }
        for (RangeSelectView cash : new RangeSelectView[]{mRsvRangeCashBuy, mRsvRangeCashRent}) {
            cash.setGraduations(CASH_GRADUATIONS);
            cash.setUnit("元");
        }
        // Switching the radio in either group shows only the matching range view; showSetting also
        // calls showRange itself after checking a radio.
        mRgBuy.setOnCheckedChangeListener((group, checkedId) -> showRange(mRsvRangeDiscountBuy, mRsvRangeCashBuy, checkedId == R.id.rbtn_rebate_buy));
        mRgRent.setOnCheckedChangeListener((group, checkedId) -> showRange(mRsvRangeDiscountRent, mRsvRangeCashRent, checkedId == R.id.rbtn_rebate_rent));
        mDiscountRepository.getDiscount()
                .compose(getLifecycleProvider().<DiscountModel>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<DiscountModel>() {
                    @Override
                    public void onSuccess(DiscountModel discount) {
                        mDiscount = discount;
                        // created tells whether the agent saved a discount before, and the title
                        // follows it.
                        getActionBarToolbar().setTitle(discount.isCreated() ? "编辑优惠" : "创建优惠");
                        showSetting(discount.getBuy(), mSwitchNoDisturbingBuy, mRbtnRebateBuy, mRbtnCashBuy, mRsvRangeDiscountBuy, mRsvRangeCashBuy, mTvPeriodBuy);
                        showSetting(discount.getRent(), mSwitchNoDisturbingRent, mRbtnRebateRent, mRbtnCashRent, mRsvRangeDiscountRent, mRsvRangeCashRent, mTvPeriodRent);
                    }
                });
    }

    private void showSetting(DiscountSettingModel setting, CheckBox open, RadioButton rebate, RadioButton cash,
                             RangeSelectView rebateRange, RangeSelectView cashRange, TextView period) {
        open.setChecked(setting.isOpen());
        // Any type other than TYPE_CASH counts as a rebate, so a default or unknown type shows the
        // rebate range.
        boolean isRebate = setting.getDiscountType() != DiscountSettingModel.TYPE_CASH;
        (isRebate ? rebate : cash).setChecked(true);
        showRange(rebateRange, cashRange, isRebate);
        // A highNum of 0 means no range was saved, and the range view is left as it is. Otherwise
        // the view gets "low,high": low 6 and high 8 give "6,8".
        if (setting.getHighNum() > 0) {
            (isRebate ? rebateRange : cashRange).setBuiltSelectedNum(setting.getLowNum() + "," + setting.getHighNum());
        }
        // A null start date means no period has been chosen, so the text is cleared; readSetting
        // tests the same null.
        period.setText(setting.getStartDate() == null ? null : setting.getStartDate() + " 至 " + setting.getEndDate());
    }

    private static void showRange(RangeSelectView rebateRange, RangeSelectView cashRange, boolean isRebate) {
        rebateRange.setVisibility(isRebate ? View.VISIBLE : View.GONE);
        cashRange.setVisibility(isRebate ? View.GONE : View.VISIBLE);
    }

    public void onViewClicked(View view) {
        if (mDiscount == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_period_buy:
                choosePeriod(mDiscount.getBuy(), mTvPeriodBuy);
                break;
            case R.id.tv_period_rent:
                choosePeriod(mDiscount.getRent(), mTvPeriodRent);
                break;
            case R.id.btn_commit:
                commit();
                break;
            default:
                break;
        }
    }

    /**
     * The discount runs from today for the months chosen.
     */
    private void choosePeriod(DiscountSettingModel setting, TextView period) {
        // The chosen index gives the month count, for example index 2 gives 6. Calendar.add moves
        // the date forward that many months and clamps the day to the end of the target month, so
        // a start on the 31st can end on an earlier day number.
        new AlertDialog.Builder(this)
                .setTitle("优惠期限")
                .setItems(PERIODS, (dialog, which) -> {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                    Calendar day = Calendar.getInstance();
                    String start = format.format(day.getTime());
                    day.add(Calendar.MONTH, PERIOD_MONTHS[which]);
                    // Writes straight into the model that commit later saves, so the period is
                    // kept even if no other field changes.
                    setting.setPeriod(start, format.format(day.getTime()));
                    period.setText(setting.getStartDate() + " 至 " + setting.getEndDate());
                })
                .show();
    }

    private void commit() {
        // Because of short-circuiting, the rent half is read only if the sale half passes. A sale
        // discount that is on but has no period stops here with the sale message alone.
        if (!readSetting(mDiscount.getBuy(), mSwitchNoDisturbingBuy, mRbtnRebateBuy, mRsvRangeDiscountBuy, mRsvRangeCashBuy, "买卖")
                || !readSetting(mDiscount.getRent(), mSwitchNoDisturbingRent, mRbtnRebateRent, mRsvRangeDiscountRent, mRsvRangeCashRent, "租赁")) {
            return;
        }
        // The whole model goes to the repository, and the screen closes only on success.
        mDiscountRepository.saveDiscount(mDiscount)
                .compose(getLifecycleProvider().<DiscountModel>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<DiscountModel>() {
                    @Override
                    public void onSuccess(DiscountModel discount) {
                        toast("保存成功");
                        finish();
                    }
                });
    }

    /**
     * Takes what the screen shows into the setting; a discount that is on needs its period.
     */
    private boolean readSetting(DiscountSettingModel setting, CheckBox open, RadioButton rebate,
                                RangeSelectView rebateRange, RangeSelectView cashRange, String dealName) {
        // Copies every field, whether the discount is on or off.
        setting.setOpen(open.isChecked());
        setting.setDiscountType(rebate.isChecked() ? DiscountSettingModel.TYPE_REBATE : DiscountSettingModel.TYPE_CASH);
        // Only the visible type's range is stored, so a range set on the hidden view is dropped.
        RangeSelectView range = rebate.isChecked() ? rebateRange : cashRange;
        setting.setRange(range.getLowNum(), range.getHightNum());
        // A discount that is off may have no period; one that is on must have one.
        if (setting.isOpen() && setting.getStartDate() == null) {
            toast("请选择" + dealName + "优惠期限");
            return false;
        }
        return true;
    }
}
