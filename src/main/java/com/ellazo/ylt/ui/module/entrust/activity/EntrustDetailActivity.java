/*
 * Shows one entrustment that the presenter delivers through showEntrustDetail, and passes the
 * agent's recommend and complain actions to the presenter, which answers through the other show
 * and refresh methods. Handlers that need the entrustment get it from mPresenter.getEntrust() and
 * do nothing while that is null. The entrustment's status picks the fragment in the content frame
 * and decides whether the bottom bar and the complaint menu item appear. Calling, messaging and
 * sharing use the consumer's phone, IM account and texts.
 */
package com.ellazo.ylt.ui.module.entrust.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ellazo.ylt.R;
import com.ellazo.ylt.data.repository.MemberRepository;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.model.entity.CustomerExclusEntrustInfoModel;
import com.ellazo.ylt.model.entity.EntrustCustomerInfoModel;
import com.ellazo.ylt.model.entity.EntrustInfoModel;
import com.ellazo.ylt.ui.module.entrust.fragment.CustomerEntrustFinishFragment;
import com.ellazo.ylt.ui.module.entrust.fragment.CustomerExclusiveEntrustFragment;
import com.ellazo.ylt.ui.module.entrust.fragment.OrderRecHouseFragment;
import com.ellazo.ylt.ui.module.entrust.presenter.EntrustDetailContract;
import com.ellazo.ylt.ui.module.entrust.presenter.EntrustDetailPresenter;
import com.ellazo.ylt.ui.module.entrust.widget.RealNameAuthAndVipDialog;
import com.ellazo.ylt.ui.module.entrust.widget.RewardComplaintDialog;
import com.ellazo.ylt.ui.module.entrust.widget.StatusBar;
import com.ellazo.ylt.ui.module.im.session.SessionHelper;
import com.ellazo.ylt.utils.CallUtils;
import com.ellazo.ylt.utils.CompanyParameterUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 委托详情: the consumer and what they want, the reward and the stage; by the stage, the wishes
 * of an exclusive entrustment to complete, the houses recommended, or the finished deal. The
 * agent calls or messages the consumer and shares the entrustment.
 */
public class EntrustDetailActivity extends FrameActivity implements EntrustDetailContract.View {
    public static final String INTENT_PARAMS_ENTRUST_ID = "intent_params_entrust_id";
    /**
     * Stage labels in order for the status bar; showEntrustDetail passes the status plus one with
     * them.
     */
    private static final String[] STAGES = {"发布", "接单", "推荐房源", "成交"};

    @Inject
    @Presenter
    EntrustDetailPresenter mPresenter;
    @Inject
    SessionHelper sessionHelper;
    @Inject
    MemberRepository memberRepository;
    @Inject
    CallUtils mCallUtils;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    @BindView(R.id.layout_empty_view)
    FrameLayout mLayoutEmptyView;
    @BindView(R.id.image_user_photo)
    ImageView mImageUserPhoto;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_entrust_type)
    TextView mTvEntrustType;
    @BindView(R.id.tv_entrust_info)
    TextView mTvEntrustInfo;
    @BindView(R.id.status_bar)
    StatusBar mStatusBar;
    @BindView(R.id.tv_red)
    TextView mTvRed;
    @BindView(R.id.tv_push_time)
    TextView mTvPushTime;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_unit)
    TextView mTvUnit;
    @BindView(R.id.ll_price)
    LinearLayout mLlPrice;
    @BindView(R.id.rl_recommend)
    RelativeLayout mRlRecommentd;
    @BindView(R.id.rl_share)
    RelativeLayout mRlShare;
    @BindView(R.id.fram_send_message)
    RelativeLayout mFlSendMessage;
    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;
    @BindView(R.id.fram_no_net)
    FrameLayout mFramNoNet;
    @BindView(R.id.tv_im_message_new)
    TextView mTvImMessageNew;
    @BindView(R.id.tv_red_num)
    TextView mTvRedNum;
    @BindView(R.id.img_im_news)
    ImageView mImgImNews;
    @BindView(R.id.tv_voice_phone)
    TextView mTvVoicePhone;
    @BindView(R.id.tv_send_message)
    TextView mTvSendMessage;
    @BindView(R.id.tv_demand)
    TextView mTvDemand;
    @BindView(R.id.tv_subject)
    TextView mTvSubject;
    @BindView(R.id.rl_remark)
    RelativeLayout mRlRemark;

    /**
     * The entrust id travels as an int extra under INTENT_PARAMS_ENTRUST_ID.
     */
    public static Intent navigateToEntrustDetail(Context context, int entrustId) {
        return new Intent(context, EntrustDetailActivity.class).putExtra(INTENT_PARAMS_ENTRUST_ID, entrustId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entrust_detail);
        getActionBarToolbar();
        setTitle("委托详情");
    }

    @Override
    public void showEntrustDetail(EntrustInfoModel entrust) {
        // Data has arrived, so the no-network and empty views are hidden.
        mFramNoNet.setVisibility(View.GONE);
        mLayoutEmptyView.setVisibility(View.GONE);
        Glide.with(this).load(entrust.getUserPhoto())
                .apply(new RequestOptions().placeholder(R.drawable.icon_default_user_photo).error(R.drawable.icon_default_user_photo))
                .into(mImageUserPhoto);
        mTvUserName.setText(entrust.getUserName());
        // An exclusive entrustment of type X shows as "X·独家".
        mTvEntrustType.setText(entrust.isExclusive() ? entrust.getEntrustType() + "·独家" : entrust.getEntrustType());
        mTvEntrustInfo.setText(entrust.getEntrustInfo());
        mStatusBar.setStatus(STAGES, entrust.getStatus() + 1);
        mTvRed.setText(getString(R.string.entrust_red_money, entrust.getRedMoney()));
        mTvPushTime.setText(entrust.getPushTime());
        // TextUtils.isEmpty also treats null as empty, so a missing price hides the whole price
        // row.
        mLlPrice.setVisibility(TextUtils.isEmpty(entrust.getPrice()) ? View.GONE : View.VISIBLE);
        mTvPrice.setText(entrust.getPrice());
        mTvUnit.setText(entrust.getPriceUnit());
        mTvDemand.setText(entrust.getDemand());
        mTvSubject.setText(entrust.getRemark());
        mRlRemark.setVisibility(TextUtils.isEmpty(entrust.getRemark()) ? View.GONE : View.VISIBLE);
        // A count above zero shows the badge and its number and labels the button "新消息"; zero
        // hides the badge and shows "发消息".
        mImgImNews.setVisibility(entrust.getUnreadCount() > 0 ? View.VISIBLE : View.GONE);
        mTvRedNum.setVisibility(entrust.getUnreadCount() > 0 ? View.VISIBLE : View.GONE);
        mTvRedNum.setText(String.valueOf(entrust.getUnreadCount()));
        mTvImMessageNew.setText(entrust.getUnreadCount() > 0 ? "新消息" : "发消息");
        // A finished entrustment has no bottom bar for calling or messaging.
        mLlBottom.setVisibility(entrust.getStatus() == EntrustInfoModel.STATUS_FINISHED ? View.GONE : View.VISIBLE);
        // Hidden on every fill; only a later showRecommendButton(true) brings it back.
        mRlRecommentd.setVisibility(View.GONE);
        Fragment content;
        // STATUS_TO_COMPLETE shows the exclusive-wishes form, which also gets the push log id.
        // STATUS_IN_PROGRESS shows the recommended houses, and any other status shows the
        // finished-deal view.
        if (entrust.getStatus() == EntrustInfoModel.STATUS_TO_COMPLETE) {
            content = CustomerExclusiveEntrustFragment.newInstance(
                    new CustomerExclusEntrustInfoModel(entrust.getEntrustId(), entrust.getCaseType()), entrust.getPushLogId());
        } else if (entrust.getStatus() == EntrustInfoModel.STATUS_IN_PROGRESS) {
            content = OrderRecHouseFragment.newInstance(entrust.getEntrustId());
        } else {
            content = CustomerEntrustFinishFragment.newInstance(entrust.getEntrustId());
        }
        // replace swaps out any earlier fragment, so filling the screen again does not stack
        // content.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_entrust_content, content).commit();
        // Rebuilds the menu so onCreateOptionsMenu can add or drop the complaint item for the new
        // status.
        invalidateOptionsMenu();
    }

    @Override
    public void showNoNetwork() {
        mFramNoNet.setVisibility(View.VISIBLE);
    }

    /**
     * The recommended houses tell whether more may be recommended.
     */
    public void showRecommendButton(boolean show) {
        mRlRecommentd.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.rl_recommend)
    void onClick() {
        mPresenter.onClickRecommend();
    }

    @Override
    public void showRecommendableHouses(List<EntrustCustomerInfoModel> houses) {
        // titles and checked follow the order of houses, and every box starts unchecked.
        String[] titles = new String[houses.size()];
        boolean[] checked = new boolean[houses.size()];
        for (int i = 0; i < houses.size(); i++) {
            EntrustCustomerInfoModel house = houses.get(i);
            // A house with 3 rooms and 89 ㎡ reads "<building> 3室 89㎡ <price><unit>".
            titles[i] = house.getBuildName() + " " + house.getHouseRoom() + "室 " + house.getHouseArea() + "㎡ "
                    + house.getHouseTotalPrice() + house.getPriceUnitCn();
        }
        new AlertDialog.Builder(this)
                .setTitle("选择推荐的房源")
                .setMultiChoiceItems(titles, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton("推荐", (dialog, which) -> {
                    // Collects the ids of the checked rows in list order.
                    List<Integer> houseIds = new ArrayList<>();
                    for (int i = 0; i < checked.length; i++) {
                        if (checked[i]) {
                            houseIds.add(houses.get(i).getHouseId());
                        }
                    }
                    // Pressing 推荐 with nothing checked sends nothing.
                    if (!houseIds.isEmpty()) {
                        mPresenter.recommendHouses(houseIds);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    @Override
    public void refreshRecommendHouses() {
        // Refreshes only while the recommended-houses fragment fills the frame; with any other
        // fragment the call does nothing.
        Fragment content = getSupportFragmentManager().findFragmentById(R.id.frame_entrust_content);
        if (content instanceof OrderRecHouseFragment) {
            ((OrderRecHouseFragment) content).refresh();
        }
    }

    @Override
    public void showRealNameAuthAndVip() {
        RealNameAuthAndVipDialog dialog = new RealNameAuthAndVipDialog(this, mCompanyParameterUtils);
        dialog.show();
        dialog.setTitle("推荐房源需先完成以下两步");
        dialog.setDesc("认证本人信息并开通PLUS会员后，即可为客户推荐房源");
        dialog.setBanner(null);
    }

    @OnClick(R.id.rl_share)
    void setShare() {
        EntrustInfoModel entrust = mPresenter.getEntrust();
        if (entrust == null) {
            return;
        }
        // The shared text is the consumer's name, the type and the details, sent as plain text
        // through the system chooser.
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, entrust.getUserName() + " " + entrust.getEntrustType() + "：" + entrust.getEntrustInfo());
        startActivity(Intent.createChooser(share, "分享委托"));
    }

    /**
     * The message area, the send-message text and the IM frame all open the same chat.
     */
    @OnClick(R.id.fram_send_message)
    void clickMessage() {
        chatWithConsumer();
    }

    @OnClick(R.id.tv_send_message)
    void clickSendMessAge() {
        chatWithConsumer();
    }

    @OnClick(R.id.frame_im)
    void toIm() {
        chatWithConsumer();
    }

    /**
     * The chat with the consumer: the im module's P2P session with their IM account.
     */
    private void chatWithConsumer() {
        EntrustInfoModel entrust = mPresenter.getEntrust();
        if (entrust != null) {
            sessionHelper.startP2PSession(this, entrust.getImAccount());
        }
    }

    @OnClick(R.id.tv_voice_phone)
    void clickVoicePhone() {
        EntrustInfoModel entrust = mPresenter.getEntrust();
        if (entrust != null) {
            // Calls the consumer's phone number and also passes their IM account.
            mCallUtils.callNromal(this, entrust.getUserPhone(), entrust.getImAccount(), "1");
        }
    }

    /**
     * A finished entrustment's reward may be complained about.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        EntrustInfoModel entrust = mPresenter.getEntrust();
        // Only a finished entrustment gets the item; since showEntrustDetail invalidates the menu,
        // it appears once the status is known.
        if (entrust != null && entrust.getStatus() == EntrustInfoModel.STATUS_FINISHED) {
            menu.add(0, R.id.menu_reward_complaint, 0, "投诉").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The presenter handles the complaint and answers with showRewardComplaint and the
        // reasons.
        if (item.getItemId() == R.id.menu_reward_complaint) {
            mPresenter.onClickComplain();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showRewardComplaint(List<String> reasons) {
        RewardComplaintDialog dialog = new RewardComplaintDialog(this, false);
        dialog.show();
        dialog.setTitle("悬赏投诉");
        dialog.setCheckArray(reasons);
        dialog.setNegativeButton(v -> dialog.dismiss());
        dialog.setPositiveButton("提交", v -> {
            // The dialog stays open until at least one reason is checked; the checked reasons and
            // any typed text then go to the presenter.
            if (dialog.getCheckedItem().isEmpty()) {
                toast("请选择投诉原因");
                return;
            }
            mPresenter.complainReward(dialog.getCheckedItemString(), dialog.getInputText());
            dialog.dismiss();
        });
    }
}
