/*
 * Hosts a one-to-one NIM chat: a MessageFragment in message_container holds the messages, and this
 * activity adds a header about the other party, forwarding, payments and house-cooperation steps.
 * Requests go out through two presenters and come back through the View callbacks. showChatUser
 * fills the header and stores the user that the footprint and order taps read. Pay-way callbacks
 * open dialogs whose choice goes back to the presenter. HouseCooperationEvent posts reach the
 * cooperation presenter, which answers with the code, code-entry and red bag dialogs.
 */
package com.ellazo.ylt.ui.module.im.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ellazo.ylt.R;
import com.ellazo.ylt.data.repository.CommonRepository;
import com.ellazo.ylt.data.repository.MemberRepository;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.model.entity.ChatUserModel;
import com.ellazo.ylt.model.event.HouseCooperationEvent;
import com.ellazo.ylt.ui.module.common.WebActivity;
import com.ellazo.ylt.ui.module.house.activity.CooperationDetailsActivity;
import com.ellazo.ylt.ui.module.im.presenter.P2PHouseCooperationContract;
import com.ellazo.ylt.ui.module.im.presenter.P2PHouseCooperationPresenter;
import com.ellazo.ylt.ui.module.im.presenter.P2PMessageContract;
import com.ellazo.ylt.ui.module.im.presenter.P2PMessagePresenter;
import com.ellazo.ylt.ui.module.im.widge.PayWayDialog;
import com.ellazo.ylt.ui.module.im.widge.RedBagDialog;
import com.ellazo.ylt.ui.module.im.widge.RewardPayDialog;
import com.ellazo.ylt.utils.CallUtils;
import com.ellazo.ylt.utils.CompanyParameterUtils;
import com.ellazo.ylt.utils.PhoneCompat;
import com.ellazo.ylt.utils.QRCodeUtil;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A chat with one person (an IM account: a colleague or a customer of the app). Above the
 * messages, a customer's name, entrustment, footprint and orders; a long press forwards a message;
 * the agent may send a lucky money or a reward; the house cooperation cards take their steps here.
 * A helper account's chat (system notices) offers its settings.
 */
public class P2PMessageActivity extends FrameActivity implements P2PMessageContract.View, P2PHouseCooperationContract.View {
    /**
     * Extra carrying the other party's IM account; onCreate uses it for the title, the fragment
     * and the helper settings.
     */
    public static final String INTENT_PARAMS_ACCOUNT = "intent_params_account";
    /**
     * Matched in onActivityResult to tell the share list's answer apart from other results.
     */
    private static final int REQUEST_CODE_FORWARD = 1;

    @Inject
    @Presenter
    P2PMessagePresenter presenter;
    @Inject
    @Presenter
    P2PHouseCooperationPresenter mP2PHouseCooperationPresenter;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    CallUtils mCallUtils;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    MemberRepository mMemberRepository;

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.img_avatar)
    ImageView mImgAvatar;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_entrust_info)
    TextView mTvEntrustInfo;
    @BindView(R.id.linea_user_info)
    LinearLayout mLineaUserInfo;
    @BindView(R.id.tv_footprint)
    TextView mTvFootprint;
    @BindView(R.id.tv_user_order)
    TextView mTvUserOrder;
    @BindView(R.id.tv_userType)
    TextView mTvUserType;
    @BindView(R.id.tv_sub_title)
    TextView mTvSubTitle;
    @BindView(R.id.tv_type_tag)
    TextView mTvTypeTag;
    @BindView(R.id.img_avatar_discount)
    ImageView mImgAvatarDiscount;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_mobile)
    TextView mTvMobile;
    @BindView(R.id.tv_create_time)
    TextView mTvCreateTime;
    @BindView(R.id.tv_valid_end_date)
    TextView mTvValidEndDate;
    @BindView(R.id.tv_cash_money)
    TextView mTvCashMoney;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_discount_type)
    TextView mTvDiscountType;
    @BindView(R.id.linea_user_info_discount)
    LinearLayout mLineaUserInfoDiscount;
    @BindView(R.id.tv_cash_money_discount)
    TextView mTvCashMoneyDiscount;
    @BindView(R.id.tv_money_discount)
    TextView mTvMoneyDiscount;
    @BindView(R.id.tv_discount_type_top)
    TextView mTvDiscountTypeTop;
    @BindView(R.id.tv_valid_end_date_top)
    TextView mTvValidEndDateTop;
    @BindView(R.id.lin_discount_top)
    LinearLayout mLinDiscountTop;
    @BindView(R.id.img_avatar_store)
    ImageView mImgAvatarStore;
    @BindView(R.id.tv_user_name_store)
    TextView mTvUserNameStore;
    @BindView(R.id.tv_user_order_store)
    TextView mTvUserOrderStore;
    @BindView(R.id.tv_content_store)
    TextView mTvContentStore;
    @BindView(R.id.lin_user_info_store)
    LinearLayout mLinUserInfoStore;
    @BindView(R.id.tv_intention_area)
    TextView mTvIntentionArea;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_price_unit)
    TextView mTvPriceUnit;
    @BindView(R.id.tv_room)
    TextView mTvRoom;
    @BindView(R.id.lin_content_store)
    LinearLayout mLinContentStore;
    @BindView(R.id.lin_intention_info)
    LinearLayout mLinIntentionInfo;
    @BindView(R.id.lin_order_info)
    LinearLayout mLinOrderInfo;
    @BindView(R.id.tv_case_type)
    TextView mTvCaseType;
    @BindView(R.id.tv_build_name)
    TextView mTvBuildName;
    @BindView(R.id.tv_build_info)
    TextView mTvBuildInfo;

    /**
     * Set only by showChatUser; footprint and userOrder read it, so they depend on that callback
     * having run.
     */
    private ChatUserModel mChatUser;
    /**
     * Content of the last long-pressed message, kept from starting the share list until its result
     * arrives.
     */
    private String mForwardText;

    public static Intent navigateToP2PMessage(Context context, String account) {
        Intent intent = new Intent(context, P2PMessageActivity.class);
        intent.putExtra(INTENT_PARAMS_ACCOUNT, account);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_p2p_message);
        getActionBarToolbar();
        String account = getIntent().getStringExtra(INTENT_PARAMS_ACCOUNT);
        // A first title from UserInfoHelper; showChatUser replaces it with the user name once the
        // presenter answers.
        mToolbarTitle.setText(UserInfoHelper.getUserTitleName(account, SessionTypeEnum.P2P));
        // A fresh start makes a new fragment. After recreation the fragment manager has already
        // restored it, so it is looked up by container id instead of a second one being added.
        MessageFragment messageFragment = savedInstanceState == null ? MessageFragment.newInstance(account, SessionTypeEnum.P2P)
                : (MessageFragment) getSupportFragmentManager().findFragmentById(R.id.message_container);
        // Set in both branches because a restored fragment is a new object. A message with empty
        // content is not consumed (false) and starts no forward.
        messageFragment.setOnItemLongClickListener(message -> {
            if (TextUtils.isEmpty(message.getContent())) {
                return false;
            }
            mForwardText = message.getContent();
            startActivityForResult(IMShareListActivity.navigateToIMShareList(this, false, mForwardText), REQUEST_CODE_FORWARD);
            return true;
        });
        // Only a fresh start commits the fragment; replace keeps a single fragment in the
        // container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.message_container, messageFragment).commit();
        }
        // Both buttons share askAmount and differ only in the dialog title and the presenter call
        // that receives the parsed amount.
        findViewById(R.id.tv_lucky_money).setOnClickListener(v -> askAmount("红包金额", amount -> presenter.luckyMoney(amount)));
        findViewById(R.id.tv_reward).setOnClickListener(v -> askAmount("打赏金额", amount -> presenter.reward(amount)));
        // This button is visible only for helper accounts, as showChatUser sets it.
        findViewById(R.id.tv_helper_setting).setOnClickListener(v ->
                startActivity(ImHelperSettingActivity.navigateToImHelperSettingActivity(this, account)));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three checks must pass; a cancelled or other result, or a missing intent, forwards
        // nothing. The target id, session type and extra content come from the share list, and the
        // text comes from mForwardText.
        if (requestCode == REQUEST_CODE_FORWARD && resultCode == RESULT_OK && data != null) {
            presenter.forward(data.getStringExtra(IMShareListActivity.REQUEST_RESULT_DATA_ID),
                    (SessionTypeEnum) data.getSerializableExtra(IMShareListActivity.REQUEST_RESULT_DATA_TYPE),
                    mForwardText, data.getStringExtra(IMShareListActivity.REQUEST_RESULT_DATA_CONTENT));
        }
    }

    @Override
    public void showChatUser(ChatUserModel chatUser) {
        mChatUser = chatUser;
        mToolbarTitle.setText(chatUser.getUserName());
        // Both views are toggled on every call, so a later non-customer user hides the customer
        // header again.
        mLineaUserInfo.setVisibility(chatUser.isCustomer() ? View.VISIBLE : View.GONE);
        findViewById(R.id.tv_helper_setting).setVisibility(chatUser.isHelper() ? View.VISIBLE : View.GONE);
        if (chatUser.isCustomer()) {
            // The avatar is cropped to a circle and shows the default icon while loading and on
            // error.
            Glide.with(this).load(chatUser.getUserPhoto())
                    .apply(new RequestOptions().circleCrop().placeholder(R.drawable.icon_default_avatar).error(R.drawable.icon_default_avatar))
                    .into(mImgAvatar);
            mTvUserName.setText(chatUser.getUserName());
            mTvEntrustInfo.setText(chatUser.getEntrustInfo());
        }
    }

    @OnClick(R.id.tv_footprint)
    void footprint() {
        startActivity(WebActivity.navigateToWebActivity(this, mChatUser.getFootprintUrl()));
    }

    @OnClick({R.id.tv_user_order, R.id.tv_user_order_store})
    void userOrder() {
        startActivity(WebActivity.navigateToWebActivity(this, mChatUser.getOrderUrl()));
    }

    /**
     * A store customer's detail: their orders.
     */
    @OnClick(R.id.lin_content_store)
    void custDetailStore() {
        userOrder();
    }

    /**
     * A tap on the header folds the customer's details away, or opens them again.
     */
    @OnClick({R.id.lin_intention_info, R.id.lin_order_info, R.id.ll_top})
    void topOrBottomClick(View view) {
        // Before showChatUser, or for a non-customer, taps do nothing. The entrust line's
        // visibility is the state for all three views: if it is visible, all three become GONE; if
        // it is gone, all three become VISIBLE, so they move together.
        if (mChatUser != null && mChatUser.isCustomer()) {
            boolean open = mTvEntrustInfo.getVisibility() == View.VISIBLE;
            mTvEntrustInfo.setVisibility(open ? View.GONE : View.VISIBLE);
            mTvFootprint.setVisibility(open ? View.GONE : View.VISIBLE);
            mTvUserOrder.setVisibility(open ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Callback that receives the amount parsed in askAmount.
     */
    private interface OnAmount {
        void onAmount(double amount);
    }

    /**
     * Opens a dialog with numeric, decimal input; the callback runs only on the positive button,
     * and only when the text parses.
     */
    private void askAmount(String title, OnAmount onAmount) {
        EditText input = new EditText(this);
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        new AlertDialog.Builder(this).setTitle(title).setView(input)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    try {
                        // "12.5" parses to 12.5 and is passed on, and so is zero. Empty text
                        // throws NumberFormatException, which becomes a toast instead of a call.
                        onAmount.onAmount(Double.parseDouble(input.getText().toString()));
                    } catch (NumberFormatException e) {
                        toast("请输入金额");
                    }
                })
                .show();
    }

    @Override
    public void showLuckyMoneyPayWay(String payMoney, String cashMoney, boolean canPayByCashMoney) {
        // The dialog gets the amount, the cash balance and whether that balance may pay. Each
        // choice dismisses the dialog before calling the presenter.
        PayWayDialog dialog = new PayWayDialog(this);
        dialog.show();
        dialog.setPayMoney(payMoney);
        dialog.setCashMoney(cashMoney);
        dialog.canPayByCashMoney(canPayByCashMoney);
        dialog.setOnPayClickListener(new PayWayDialog.PaySuccessListener() {
            @Override
            public void weiXinPay() {
                dialog.dismiss();
                // Channel "1" is also what the reward dialog's WeChat choice sends; "2" is the
                // other channel in both dialogs.
                presenter.payByChannel(P2PMessageActivity.this, "1");
            }

            @Override
            public void apiPay() {
                dialog.dismiss();
                presenter.payByChannel(P2PMessageActivity.this, "2");
            }

            @Override
            public void balancePay() {
                dialog.dismiss();
                // Balance payment goes to its own presenter call, with no channel code and no
                // activity argument.
                presenter.payByBalance();
            }
        });
    }

    @Override
    public void showRewardPayWay(String payMoney) {
        // Offers only the two channel choices; this dialog has no balance option.
        RewardPayDialog dialog = new RewardPayDialog(this);
        dialog.show();
        dialog.setTvPayMoney(payMoney);
        dialog.setOnSelectPayWayListener(new RewardPayDialog.OnSelectPayWayListener() {
            @Override
            public void onSelectedWeChat() {
                dialog.dismiss();
                presenter.payByChannel(P2PMessageActivity.this, "1");
            }

            @Override
            public void onSelectedAlipay() {
                dialog.dismiss();
                presenter.payByChannel(P2PMessageActivity.this, "2");
            }
        });
    }

    @Override
    public void showPaySuccess() {
        // The presenter reports success through this callback and handles the follow-up itself in
        // onPaySuccess.
        presenter.onPaySuccess();
    }

    @Override
    public void showPayDialog() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHouseCooperation(HouseCooperationEvent event) {
        // Delivered on the main thread, so the presenter's answers can open dialogs directly.
        mP2PHouseCooperationPresenter.onHouseCooperation(event);
    }

    @Override
    public void showCooperationCode(String code) {
        ImageView qrCode = new ImageView(this);
        // The QR bitmap is 200 dp square, converted to pixels for this screen; the code is also
        // shown as text.
        qrCode.setImageBitmap(QRCodeUtil.createQRBitmap(code, PhoneCompat.dp2px(this, 200), PhoneCompat.dp2px(this, 200)));
        new AlertDialog.Builder(this).setTitle("合作码").setMessage(code).setView(qrCode)
                .setPositiveButton("确定", null)
                .show();
    }

    @Override
    public void askCooperationCode(HouseCooperationEvent event) {
        EditText input = new EditText(this);
        input.setHint("请输入对方出示的合作码");
        // The event is captured so the presenter confirms the code for that same cooperation.
        // Blank input is passed on as an empty string after trim.
        new AlertDialog.Builder(this).setTitle("扫码确认").setView(input)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> mP2PHouseCooperationPresenter.confirmCode(event, input.getText().toString().trim()))
                .show();
    }

    @Override
    public void showRedBag(String cooperationId, String custName, String money) {
        RedBagDialog dialog = new RedBagDialog(this);
        dialog.show();
        // The amount line gets a ¥ prefix, while the description takes the bare money string.
        dialog.setMoney("¥" + money).setDesc(custName, money);
        dialog.setOnSelectListener(() -> {
            dialog.dismiss();
            // Tapping the red bag opens the details of the cooperation whose id came with it.
            startActivity(CooperationDetailsActivity.navigateCooperationDetailsActivity(this, cooperationId, true));
        });
    }
}
