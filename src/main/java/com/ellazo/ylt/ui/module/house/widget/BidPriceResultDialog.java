/*
 * Shows the outcome of a bid in a full-screen dialog with a transparent background. The caller
 * builds it, then calls selectBidPriceDialogType with the bid type, result, step and rank. That
 * method swaps the icon, title, prompt and time line, and picks between a single close button and
 * a failure row with give-up and retry buttons. Retry cancels the dialog and then calls back
 * through the RepetitionOfferListener registered with setOnRepetitionOfferListener.
 */
package com.ellazo.ylt.ui.module.house.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellazo.ylt.R;
import com.ellazo.ylt.model.entity.BuildingBidInfoResultModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 出价结果弹窗
 *
 */
public class BidPriceResultDialog extends Dialog {
    /**
     * Step values and result values share the numbers 1 and 2, which does not clash because they
     * are compared against different parameters.
     */
    public static final int ENTER_PERIOD = 1;
    public static final int MAKE_APPOINTMENT_NEXT = 2;
    public static final int BID_PRICE_SUCCESS = 1;              //出价成功
    public static final int BID_PRICE_FAILURE = 2;         //出价失败
    @BindView(R.id.iv_bid_price_result_pic)
    ImageView bidPriceResultPic;
    @BindView(R.id.tv_bid_price_result_title)
    TextView bidPriceResultTitle;
    @BindView(R.id.tv_bid_price_result_prompt)
    TextView bidPriceResultPrompt;
    @BindView(R.id.tv_bid_price_sucess_button)
    TextView bidPriceSucceedButton;
    @BindView(R.id.ll_bid_price_failure)
    LinearLayout bidPriceFilure;
    @BindView(R.id.tv_show_bidprice_time)
    TextView mTvShowBidpriceTime;
    private RepetitionOfferListener repetitionOfferListener;

    public BidPriceResultDialog(@NonNull Context context) {
        this(context, 0);
    }

    public BidPriceResultDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    protected BidPriceResultDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    private void init() {
        // -1 is MATCH_PARENT for both width and height, so the window fills the screen.
        if (getWindow() != null) {
            getWindow().setLayout(-1, -1);
        }
        setContentView(R.layout.dialog_bid_price_result_layout);
        ButterKnife.bind(this);
        // A transparent window background leaves only what the layout itself draws visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * 弹窗类型入口
     *
     * @param bidType    19 为小区专家，其余为新盘顾问
     * @param resultType 出价成功或出价失败
     * @param stepType   入驻本期 or 预约下一期
     * @param rank       排名
     */
    public void selectBidPriceDialogType(int bidType, int resultType, int stepType, int rank) {
        // resultType picks the branch; any value other than BID_PRICE_SUCCESS or BID_PRICE_FAILURE
        // leaves every view as it was.
        switch (resultType) {
            case BID_PRICE_SUCCESS:
                bidPriceResultPic.setBackground(getContext().getResources().getDrawable(R.drawable.icon_bid_price_success_bg));
                // Within success, bidType picks expert or other wording and stepType picks
                // entering now or booking the next period; a stepType other than ENTER_PERIOD or
                // MAKE_APPOINTMENT_NEXT leaves the texts unchanged but still shows the success
                // button.
                if (bidType == BuildingBidInfoResultModel.BID_TYPE_EXPERT) {
                    if (stepType == ENTER_PERIOD) {
                        bidPriceResultTitle.setText("入驻成功");
                        bidPriceResultPrompt.setText("恭喜您成为本期的小区专家");
                        mTvShowBidpriceTime.setText(String.format(Locale.getDefault(), "入驻时间为：%s至%s", getStartTime(), getEndTiem(30)));
                    } else if (stepType == MAKE_APPOINTMENT_NEXT) {
                        bidPriceResultTitle.setText("预约成功!");
                        bidPriceResultPrompt.setText("恭喜您,成功预约下一期小区专家");
                        mTvShowBidpriceTime.setText("");
                    }
                } else {
                    if (stepType == ENTER_PERIOD) {
                        bidPriceResultTitle.setText("入驻成功");
                        // Example: a non-expert bid with ENTER_PERIOD and rank 3 gives a prompt
                        // ending in 第3名 and a time line from now to 30 days on.
                        bidPriceResultPrompt.setText("恭喜您,成功入驻本期新盘顾问第" + rank + "名");
                        mTvShowBidpriceTime.setText(String.format(Locale.getDefault(), "入驻时间为：%s至%s", getStartTime(), getEndTiem(30)));
                    } else if (stepType == MAKE_APPOINTMENT_NEXT) {
                        bidPriceResultTitle.setText("预约成功!");
                        mTvShowBidpriceTime.setText("");
                        bidPriceResultPrompt.setText("您的下期新盘顾问预约排名为第" + rank + "名");
                    }
                }

                // Success shows only the close button and hides the give-up/retry row; the failure
                // branch does the reverse.
                bidPriceSucceedButton.setVisibility(View.VISIBLE);
                bidPriceFilure.setVisibility(View.GONE);

                break;
            case BID_PRICE_FAILURE:
                // Failure clears the time line so text from an earlier success call on the same
                // dialog does not remain.
                mTvShowBidpriceTime.setText("");
                bidPriceResultPic.setBackground(getContext().getResources().getDrawable(R.drawable.icon_bid_price_failure_bg));
                bidPriceResultTitle.setText("出价失败！");
                bidPriceResultPrompt.setText("您的出价低于其他预约人，请重新出价");
                bidPriceSucceedButton.setVisibility(View.GONE);
                bidPriceFilure.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.tv_bid_price_sucess_button)
    void bidPriceSuccessButton() {
        this.cancel();
    }

    // 放弃出价
    @OnClick(R.id.tv_give_up_offer)
    void giveUpOffer() {
        this.cancel();
    }

    // 重复出价
    @OnClick(R.id.tv_repetition_offer)
    void repetitionOffer() {
        // Cancel comes before the callback, so the dialog is already closing when the listener
        // runs.
        this.cancel();
        repetitionOfferListener.OnRepetitionOfferListener();
    }

    public void setOnRepetitionOfferListener(RepetitionOfferListener repetitionOfferListener) {
        this.repetitionOfferListener = repetitionOfferListener;
    }

    public interface RepetitionOfferListener {
        void OnRepetitionOfferListener();
    }

    // 获取期数开始时间
    private String getStartTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd HH:mm");
        return sdf.format(System.currentTimeMillis());
    }

    // 获取期数结束时间
    private String getEndTiem(int days) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd HH:mm");
        Calendar calendar = Calendar.getInstance();
        // Calendar.add rolls over month and year ends, so 30 days from the 20th of a 30-day month
        // lands on the 20th of the next month; the format has no year.
        calendar.add(Calendar.DATE, days);
        return sdf.format(calendar.getTime());
    }
}
