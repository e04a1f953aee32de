/*
 * Dialog for bidding house beans on a consultant seat of a new building. The constructor builds
 * and binds the view, so setBidInfo can fill it before show. setBidInfo must run before the offer
 * button is tapped, because the bid info it stores is what the listener receives. While the period
 * is full a countdown runs, and every dismissal stops it. The offer button closes the dialog and
 * reports the bar's value with the stored bid info.
 */
package com.ellazo.ylt.ui.module.house.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellazo.ylt.R;
import com.ellazo.ylt.model.entity.BuildingBidInfoResultModel;
import com.ellazo.ylt.ui.widget.SeekBarIndicated;
import com.ellazo.ylt.utils.DialogCompat;

/**
 * A new building's consultants (新盘顾问): the seats taken this period and until when, the
 * bookings of the next, and a bid of house beans for a seat (this period's while one is free,
 * else the next period's, ranked by price).
 */
public class NewDishConsultantDialog extends Dialog {
    @BindView(R.id.consultant_bid_state_pic)
    ImageView consultantBidStatePic;
    @BindView(R.id.consultant_bid_state_content)
    TextView consultantBidStateContent;
    @BindView(R.id.si_consultant_last_offer_price)
    SeekBarIndicated consultantLastOfferPrice;
    @BindView(R.id.ll_only_personal_homebean)
    LinearLayout mLlOnlyPersonalHomebean;
    @BindView(R.id.tv_only_personal_beans)
    TextView mTvOnlyPersonalBeans;
    @BindView(R.id.consultant_account_balance)
    TextView consultantAccountbalance;
    @BindView(R.id.rv_consultant_infors)
    RecyclerView showConsultantInfor;
    @BindView(R.id.expert_village_statue_change)
    TextView mStatueChange;
    @BindView(R.id.tv_show_maxprice)
    TextView mShowMaxprice;
    @BindView(R.id.tv_show_minprice)
    TextView mTvShowMinPrice;
    @BindView(R.id.consultant_offer_price)
    Button mConsultantOfferPrice;
    @BindView(R.id.tv_show_new_dish_consultant)
    TextView mTvShowNewDishConsultant;
    @BindView(R.id.fl_original_price)
    FrameLayout mFlOriginalPrice;
    @BindView(R.id.tv_original_price)
    TextView mTvOriginalPrice;
    @BindView(R.id.tv_vip_member)
    TextView mTvVipMember;
    @BindView(R.id.tv_build_name)
    TextView mTvBuildName;

    private final CountDownView mCountDown;
    private BuildingBidInfoResultModel mBidInfo;
    /**
     * The listener type is shared with ExpertVillageDialog, so both dialogs report bids through
     * the same callback.
     */
    private ExpertVillageDialog.OnOfferPriceListener mOnOfferPriceListener;

    public NewDishConsultantDialog(Context context) {
        super(context, R.style.Theme_DefaultDialog);
        DialogCompat.makeDialogWindow(this);
        setContentView(R.layout.dialog_new_dish_consultant);
        ButterKnife.bind(this);
        mCountDown = findViewById(R.id.view_count_down);
        // Every dismissal stops the countdown, including the one done by the offer button.
        setOnDismissListener(dialog -> mCountDown.stop());
    }

    public void setOnOfferPriceListener(ExpertVillageDialog.OnOfferPriceListener listener) {
        mOnOfferPriceListener = listener;
    }

    public void setBidInfo(BuildingBidInfoResultModel bidInfo) {
        mBidInfo = bidInfo;
        // Whether the period is full decides the status text, the button label and the countdown
        // below.
        boolean full = BidDialogViews.full(bidInfo);
        mTvBuildName.setText(bidInfo.getBuildingInfo().getBuildingName());
        // Free seats are seats minus current occupants, e.g. 5 seats and 3 occupants show
        // 本期还有2个顾问席位.
        consultantBidStateContent.setText(full ? "本期顾问已满，出价预约下一期" : "本期还有" + (bidInfo.getSeats() - bidInfo.getOccupants().size()) + "个顾问席位，出价即可入驻");
        mStatueChange.setText(full ? "预约下期" : "入驻本期");
        mCountDown.setVisibility(full ? View.VISIBLE : View.GONE);
        if (full) {
            // The remaining seconds, truncated to int, go to the countdown only when the period is
            // full; otherwise it stays hidden and is not started.
            mCountDown.addTime((int) bidInfo.getEndSeconds());
            mCountDown.start();
        }
        mTvOnlyPersonalBeans.setText("仅可使用个人好房豆出价");
        consultantAccountbalance.setText("好房豆余额：" + bidInfo.getCoin());
        mTvShowMinPrice.setText("最低" + bidInfo.getMinPrice());
        mShowMaxprice.setText("最高" + bidInfo.getMaxPrice());
        // This dialog keeps the original-price frame hidden.
        mFlOriginalPrice.setVisibility(View.GONE);
        // The count covers occupants and bookings together, e.g. 3 occupants and 2 bookings show
        // 查看顾问（5）.
        mTvShowNewDishConsultant.setText("查看顾问（" + (bidInfo.getOccupants().size() + bidInfo.getReservations().size()) + "）");
        // The price bar and the consultant list are both filled from the same bid info.
        BidDialogViews.showPrice(consultantLastOfferPrice, bidInfo);
        BidDialogViews.showConsultants(showConsultantInfor, bidInfo);
    }

    /**
     * Bids the price set on the bar.
     */
    @OnClick(R.id.consultant_offer_price)
    void consultantCancel() {
        // Dismissing first also stops the countdown before the listener runs.
        dismiss();
        if (mOnOfferPriceListener != null) {
            mOnOfferPriceListener.onOfferPrice(mBidInfo, consultantLastOfferPrice.getValue());
        }
    }

    /**
     * Shows or hides the list of the building's consultants and bookings.
     */
    @OnClick(R.id.tv_show_new_dish_consultant)
    void clickNewDishCOnsultant() {
        showConsultantInfor.setVisibility(showConsultantInfor.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.consultant_cancel_dialog)
    void consultantCancelDialog() {
        // Closes without bidding; the listener is not called.
        dismiss();
    }
}
