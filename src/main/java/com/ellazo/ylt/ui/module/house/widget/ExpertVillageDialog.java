/*
 * Binds the bid dialog's views. On setBidInfo it picks the free-seat or full-seat layout by
 * whether the occupants fill the seats, then fills in the expert's name, the time left, the coin
 * balance, the bid bounds, the seek bar's start and the consultant list through the shared bid
 * helpers. The offer button closes the dialog and passes the bid info with the chosen price to the
 * listener.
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
import com.ellazo.ylt.model.entity.ConsultantInfoModel;
import com.ellazo.ylt.ui.widget.SeekBarIndicated;
import com.ellazo.ylt.utils.DialogCompat;

/**
 * A building's community expert (小区专家): who holds the seat this period and until when, who
 * booked the next, and a bid of house beans for it (this period's seat while it is free, else the
 * next period's).
 */
public class ExpertVillageDialog extends Dialog {
    @BindView(R.id.iv_expert_infor_head_portrait)
    ImageView expertInforHeadPortrait;
    @BindView(R.id.iv_expert_infor_state)
    ImageView expertInforState;
    @BindView(R.id.iv_expert_infor_name)
    TextView expertInforName;
    @BindView(R.id.tv_village_name)
    TextView villageNameTv;
    @BindView(R.id.iv_expert_current_state_pic)
    ImageView expertCurrentStatePicView;
    @BindView(R.id.tv_expert_current_state_content)
    TextView expertCurrentStateContentView;
    @BindView(R.id.bt_expert_village_offer_price)
    Button mOfferPrice;
    @BindView(R.id.ll_only_personal_homebean)
    LinearLayout mLlOnlyPersonalHomebean;
    @BindView(R.id.tv_only_personal_beans)
    TextView mTvOnlyPersonalBeans;
    @BindView(R.id.tv_no_expert_village_title)
    TextView noExpertVillageTitle;
    @BindView(R.id.tv_have_expert_village_title)
    LinearLayout haveExpertVillageTitle;
    @BindView(R.id.si_expert_last_offer_price)
    SeekBarIndicated expertProgressView;
    @BindView(R.id.cd_count_down_view)
    TextView countDownView;
    @BindView(R.id.tv_expert_village_show_gold_balance)
    TextView showGoldBalance;
    @BindView(R.id.tv_show_bid_minprice)
    TextView mTvShowBidMinPrice;
    @BindView(R.id.tv_show_bid_maxprice)
    TextView mTvShowBidMaxprice;
    @BindView(R.id.fl_original_price)
    FrameLayout mFlOriginalPrice;
    @BindView(R.id.tv_original_price)
    TextView mTvOriginalPrice;
    @BindView(R.id.tv_vip_member)
    TextView mTvVipMember;
    @BindView(R.id.tv_expert_village_statue_change)
    TextView expertVillageStatueChange;
    @BindView(R.id.rv_consultant_infors)
    RecyclerView showConsultantInfor;

    /**
     * Counts down the time left in the current period; it is shown and started only while the
     * seats are full.
     */
    private final CountDownView mCountDown;
    /**
     * The info last set, handed back with the price; it stays null until setBidInfo is called.
     */
    private BuildingBidInfoResultModel mBidInfo;
    private OnOfferPriceListener mOnOfferPriceListener;

    public ExpertVillageDialog(Context context) {
        super(context, R.style.Theme_DefaultDialog);
        DialogCompat.makeDialogWindow(this);
        setContentView(R.layout.dialog_expert_village);
        ButterKnife.bind(this);
        mCountDown = findViewById(R.id.view_count_down);
        // Stopping on dismiss, whatever the path, keeps the countdown from running after the
        // dialog closes.
        setOnDismissListener(dialog -> mCountDown.stop());
    }

    public void setOnOfferPriceListener(OnOfferPriceListener listener) {
        mOnOfferPriceListener = listener;
    }

    public void setBidInfo(BuildingBidInfoResultModel bidInfo) {
        mBidInfo = bidInfo;
        // Example: with 1 seat and 1 occupant, full is true, so the dialog names that occupant and
        // offers a booking for the next period. With 0 occupants it offers this period's seat and
        // hides the countdown.
        boolean full = BidDialogViews.full(bidInfo);
        villageNameTv.setText(bidInfo.getBuildingInfo().getBuildingName());
        noExpertVillageTitle.setVisibility(full ? View.GONE : View.VISIBLE);
        haveExpertVillageTitle.setVisibility(full ? View.VISIBLE : View.GONE);
        if (full) {
            // Only the first occupant is named, whatever the number of seats.
            ConsultantInfoModel expert = bidInfo.getOccupants().get(0);
            expertInforName.setText(expert.getUserName());
        }
        expertCurrentStateContentView.setText(full ? "本期专家已入驻，出价预约下一期" : "本期专家虚位以待，出价即可入驻");
        expertVillageStatueChange.setText(full ? "预约下期" : "入驻本期");
        countDownView.setText(full ? "本期剩余" : "");
        mCountDown.setVisibility(full ? View.VISIBLE : View.GONE);
        if (full) {
            mCountDown.addTime((int) bidInfo.getEndSeconds());
            mCountDown.start();
        }
        mTvOnlyPersonalBeans.setText("仅可使用个人好房豆出价");
        showGoldBalance.setText("好房豆余额：" + bidInfo.getCoin());
        mTvShowBidMinPrice.setText("最低" + bidInfo.getMinPrice());
        mTvShowBidMaxprice.setText("最高" + bidInfo.getMaxPrice());
        mFlOriginalPrice.setVisibility(View.GONE);
        // The seek bar's range and starting value come from the helper shared with the other bid
        // dialog.
        BidDialogViews.showPrice(expertProgressView, bidInfo);
        BidDialogViews.showConsultants(showConsultantInfor, bidInfo);
    }

    @OnClick(R.id.bt_expert_village_offer_price)
    void expertVillageOfferPrice() {
        // The price sent is the seek bar's value at the moment of the tap.
        dismiss();
        if (mOnOfferPriceListener != null) {
            mOnOfferPriceListener.onOfferPrice(mBidInfo, expertProgressView.getValue());
        }
    }

    /**
     * Cancelling only closes the dialog; the dismiss listener still stops the countdown.
     */
    @OnClick(R.id.ll_cancel_expert_cillage)
    void cancelExpertVillage() {
        dismiss();
    }

    /**
     * Told of the price the agent bids for the building.
     */
    public interface OnOfferPriceListener {
        /**
         * bidInfo is the object last passed to setBidInfo, so the listener can tell whether the
         * bid is for this period or the next.
         */
        void onOfferPrice(BuildingBidInfoResultModel bidInfo, int price);
    }
}
