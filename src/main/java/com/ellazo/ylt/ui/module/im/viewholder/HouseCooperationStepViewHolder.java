/*
 * Renders a chat message card for a house or client cooperation and turns taps on it into
 * cooperation events. bindContentView takes the photo, title and info text from the message
 * attachment, then reads the message's remote extension map into remoteMap for the cooperation
 * status, the two parties' archive ids, prices and brokerages. The current IM account is compared
 * with those ids to tell whether the viewer is the house side, the client side or the deal
 * initiator, and the status together with the side decides which buttons appear. Each button sets
 * a status code on one shared HouseCooperationEvent and posts it on the default EventBus, and
 * tapping the card opens the cooperation details screen. setHeadImageView lays out the avatars for
 * incoming cards.
 */
package com.ellazo.ylt.ui.module.im.viewholder;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ellazo.ylt.R;
import com.ellazo.ylt.model.event.HouseCooperationEvent;
import com.ellazo.ylt.ui.module.house.activity.CooperationDetailsActivity;
import com.ellazo.ylt.ui.module.im.extension.HouseCooperationStepAttachment;
import com.ellazo.ylt.utils.NumberUtil;
import com.ellazo.ylt.utils.PhoneCompat;
import com.ellazo.ylt.utils.StringUtil;
import com.ellazo.ylt.utils.html.Html;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.text.DecimalFormat;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 房源、客源合作
 */
public class HouseCooperationStepViewHolder extends FrameMsgViewHolderBase {

    private ImageView mImgHousePhoto;
    private LinearLayout mLayoutItemContent;
    private TextView mTvTitle;
    private TextView mTvHouseInfo;
    /**
     * The single button mTvOperation and the two-button row mLayoutTwoOperation are alternatives:
     * the status branches below show one of them and hide the other.
     */
    private TextView mTvOperation;
    private TextView mTvOperationLeft;
    private TextView mTvOperationRight;
    private LinearLayout mLayoutTwoOperation;
    /**
     * Index 0 is the grey used for waiting, refused and ended states; index 1 is the blue used for
     * actionable buttons and for success.
     */
    private String[] textColors = new String[]{"#bbbbbb", "#2a98ff"};
    private DecimalFormat decimalFormat = new DecimalFormat("#.##");
    /**
     * Keys into the message's remote extension map. Id, case-type and cooperate-type values are
     * cast straight to Integer where they are read, so they must be stored as Integer objects or
     * that cast throws ClassCastException.
     */
    public static final String COOPERATION_CUST_STATUS = "cooperation_cust_status";
    public static final String COOPERATION_HOUSE_STATUS = "cooperation_house_status";
    public static final String COOPERATION_ID = "cooperationId";
    public static final String COOPERATION_STATUS = "cooperationStatus";
    public static final String CUST_ID = "custId";
    public static final String CUST_CASE_TYPE = "custCaseType";
    public static final String HOUSE_ID = "houseId";
    public static final String HOUSE_PRICE_UNITCN = "housePriceUnitCn";
    public static final String CUSTCOMPNAME = "custCompName";
    public static final String HOUSECOMPNAME = "houseCompName";
    public static final String CUST_ARCHIVEID = "custArchiveId";
    public static final String HOUSE_ARCHIVEID = "houseArchiveid";
    public static final String HOUSE_CASE_TYPE = "houseCaseType";
    public static final String HOUSE_USAGE = "houseUsage";
    public static final String TIPS = "tips";
    public static final String HOUSEBROKERAGE = "houseBrokerage";
    public static final String CUSTBROKERAGE = "custBrokerage";
    public static final String HOUSEDEALPRICE = "houseDealPrice";
    public static final String CUSTDEALPRICE = "custDealPrice";
    public static final String DEALARCHIVEID = "dealArchiveId";
    public static final String COOPERATE_TYPE = "cooperateType";
    public static final String COMMISSION_RATE = "commissionRate";//佣金比例
    private TextView mTvTips;
    /**
     * Set on every bind after the status checks pass, and read by the card's click listener when
     * it fires.
     */
    private String mCooperationId;
    private LinearLayout mLinParentCooperation;
    /**
     * Replaced at the start of every bind. The account helpers read it, and the click lambdas read
     * it at click time rather than copying values in advance.
     */
    Map<String, Object> remoteMap;

    public HouseCooperationStepViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        // bindContentView uses these cached views without null checks, so every id must exist in
        // the layout returned by getContentResId.
        mImgHousePhoto = findViewById(R.id.img_house_photo);
        mTvTitle = findViewById(R.id.tv_title);
        mTvHouseInfo = findViewById(R.id.tv_house_info);
        mTvOperation = findViewById(R.id.tv_operation);
        mTvOperationLeft = findViewById(R.id.tv_operation_left);
        mTvOperationRight = findViewById(R.id.tv_operation_right);
        mLayoutTwoOperation = findViewById(R.id.layout_two_operation);
        mLayoutItemContent = findViewById(R.id.layout_item_content);
        mTvTips = findViewById(R.id.tv_tips_content);
        mLinParentCooperation = findViewById(R.id.lin_parent_cooperation);
    }

    @Override
    protected void bindContentView() {
        HouseCooperationStepAttachment mHouseCooperationStepAttachment = (HouseCooperationStepAttachment) message.getAttachment();
        // Without an attachment nothing on the card is updated, and the views keep their previous
        // content.
        if (mHouseCooperationStepAttachment == null) {
            return;
        }
        remoteMap = message.getRemoteExtension();
        // The same default picture serves as placeholder while loading and as the image on error.
        Glide.with(context).load(mHouseCooperationStepAttachment.getHousePhoto())
                .apply(new RequestOptions().error(R.drawable.default_house_list_pic)
                        .placeholder(R.drawable.default_house_list_pic)).into(mImgHousePhoto);
        mTvTitle.setText(mHouseCooperationStepAttachment.getHouseTitle());
        if (!TextUtils.isEmpty(mHouseCooperationStepAttachment.getHouseInfo())) {
            // Only info text that splits into exactly two lines is styled. "A\nB" shows A in large
            // dark text with B below it; text with one line or three lines is shown as it stands.
            String[] infos = mHouseCooperationStepAttachment.getHouseInfo().split("\n");
            if (2 == infos.length) {
                if (remoteMap != null && remoteMap.get(COOPERATION_STATUS) != null) {
                    // The status must be an integer string; any other value makes parseInt throw
                    // NumberFormatException.
                    int cooperationStatus = Integer.parseInt(remoteMap.get(COOPERATION_STATUS).toString());
                    // For status 3 or 7, and only when all three values are present, the second
                    // info line becomes a commission breakdown. The client percentage is 100 minus
                    // the formatted house rate, so a rate of 60 shows the house side at 60% and
                    // the client side at 40%.
                    if (3 == cooperationStatus || 7 == cooperationStatus) {
                        if (remoteMap.get(HOUSEBROKERAGE) != null
                                && remoteMap.get(CUSTBROKERAGE) != null
                                && remoteMap.get(COMMISSION_RATE) != null) {
                            String totalCommission = "总佣金:" + NumberUtil.formatData(StringUtil.parseNumberOrZero(remoteMap.get(HOUSEBROKERAGE).toString())
                                    + StringUtil.parseNumberOrZero(NumberUtil.formatData(remoteMap.get(CUSTBROKERAGE).toString()))) + "元,";
                            String houseCommission = String.format("房源方%s元(%s", NumberUtil.formatData(remoteMap.get(HOUSEBROKERAGE).toString()), NumberUtil.formatData(remoteMap.get(COMMISSION_RATE).toString())) + "%),";
                            String custCommission = String.format("客源方%s元(%s", NumberUtil.formatData(remoteMap.get(CUSTBROKERAGE).toString()), NumberUtil.formatData(100 - Double.parseDouble(NumberUtil.formatData(remoteMap.get(COMMISSION_RATE).toString())))) + "%)";
                            infos[1] = totalCommission + houseCommission + custCommission;
                        }
                    }
                }
                // The first line is wrapped in font and big tags and joined to the second with a
                // br tag, then the project's Html parser turns the markup into styled text.
                String infoText = "<font color='#333333'><big>" + infos[0] + "</big></font><br/>"
                        + infos[1];
                mTvHouseInfo.setText(new Html().fromHtml(infoText));
            } else {
                mTvHouseInfo.setText(mHouseCooperationStepAttachment.getHouseInfo());
            }
        } else {
            mTvHouseInfo.setText("");
        }
        // Without a status or a cooperation id the bind stops here, so tips, buttons and listeners
        // keep whatever an earlier bind gave them.
        if (remoteMap == null || remoteMap.get(COOPERATION_STATUS) == null || remoteMap.get(COOPERATION_ID) == null) {
            return;
        }
        // Clears the icon and disabled state left by an earlier bind before the status branch sets
        // them again.
        restoreView();
        if (remoteMap.get(TIPS) != null && !TextUtils.isEmpty(remoteMap.get(TIPS).toString())) {
            //提示语
            mTvTips.setVisibility(View.VISIBLE);
            mTvTips.setText(remoteMap.get(TIPS).toString());
        } else {
            mTvTips.setVisibility(View.GONE);
        }
        // One event per bind, shared by every listener set below. Each click sets its own status
        // code and posts this same object, so fields filled by an earlier click, such as custId,
        // stay on it.
        HouseCooperationEvent houseCooperationEvent = new HouseCooperationEvent();
        mCooperationId = remoteMap.get(COOPERATION_ID).toString();
        if (remoteMap.get(CUSTCOMPNAME) != null) {
            houseCooperationEvent.setCustCompName(remoteMap.get(CUSTCOMPNAME).toString());
        }
        if (remoteMap.get(HOUSECOMPNAME) != null) {
            houseCooperationEvent.setHouseCompName(remoteMap.get(HOUSECOMPNAME).toString());
        }
        if (remoteMap.get(HOUSE_PRICE_UNITCN) != null) {
            houseCooperationEvent.setHousePriceUnitCn(remoteMap.get(HOUSE_PRICE_UNITCN).toString());
        }
        houseCooperationEvent.setCooperationId(mCooperationId);
        // 1 when the viewer is the house side; 2 otherwise, which also covers an account that
        // matches neither side.
        houseCooperationEvent.setFrom(isHouseAccount() ? 1 : 2);
        if (remoteMap.get(COMMISSION_RATE) != null) {
            houseCooperationEvent.setCommissionRate(StringUtil.parseNumberOrZero(remoteMap.get(COMMISSION_RATE).toString()));
        }
        if (remoteMap.get(HOUSE_USAGE) != null) {
            houseCooperationEvent.setHouseUsage(remoteMap.get(HOUSE_USAGE).toString());
        }
        if (remoteMap.get(COOPERATE_TYPE) != null) {
            houseCooperationEvent.setCooperateType((Integer) remoteMap.get(COOPERATE_TYPE));
        }
        // Tapping anywhere on the card opens the details screen for this cooperation, passing true
        // as the third argument.
        mLayoutItemContent.setOnClickListener(v ->
                context.startActivity(CooperationDetailsActivity.navigateCooperationDetailsActivity(context, mCooperationId, true)));
        // A status with no matching case leaves the buttons as they were, apart from the reset
        // done by restoreView.
        switch (Integer.parseInt(remoteMap.get(COOPERATION_STATUS).toString())) {
            case 0://0-待对方确认
                // If the account matches neither archive id, neither branch runs and the buttons
                // are left unchanged.
                if (isCustAccount()) {
                    //客源方，不要显示操作按钮
                    mLayoutTwoOperation.setVisibility(View.GONE);
                    mTvOperation.setVisibility(View.VISIBLE);
                    mTvOperation.setText("请等待对方同意合作");
                    mTvOperation.setOnClickListener(null);
                    mTvOperation.setTextColor(Color.parseColor(textColors[0]));
                } else if (isHouseAccount()) {
                    mLayoutTwoOperation.setVisibility(View.VISIBLE);
                    mTvOperation.setVisibility(View.GONE);
                    mTvOperationLeft.setText("拒绝");
                    mTvOperationRight.setText("同意");
                    // The left button (拒绝) posts status 12 and the right button (同意) posts status
                    // 11.
                    mTvOperationLeft.setOnClickListener(view -> {
                        houseCooperationEvent.setCooperationStatus(12);
                        EventBus.getDefault().post(houseCooperationEvent);
                    });
                    mTvOperationRight.setOnClickListener(view -> {
                        houseCooperationEvent.setCooperationStatus(11);
                        EventBus.getDefault().post(houseCooperationEvent);
                    });
                }
                break;
            case 1://1-同意，待认筹
                mLayoutTwoOperation.setVisibility(View.GONE);
                mTvOperation.setVisibility(View.VISIBLE);
                // Adds 5dp between the icon set below and the button text.
                mTvOperation.setCompoundDrawablePadding(ScreenUtil.dip2px(5));
                mTvOperation.setTextColor(Color.parseColor(textColors[1]));
                Drawable drawable = null;
                if (isCustAccount()) {
                    mTvOperation.setText("出示二维码");
                    drawable = context.getResources().getDrawable(R.drawable.icon_cooperation_code);
                    // The client side posts 14 with both parties' ids, case types and archive ids;
                    // the house side, below, posts 13 with the house fields only.
                    mTvOperation.setOnClickListener(view -> {
                        houseCooperationEvent.setCooperationStatus(14);//出示二维码,是针对客源方
                        houseCooperationEvent.setCustId((Integer) remoteMap.get(CUST_ID));
                        houseCooperationEvent.setCustCaseType((Integer) remoteMap.get(CUST_CASE_TYPE));
                        houseCooperationEvent.setCustArchiveId((Integer) remoteMap.get(CUST_ARCHIVEID));
                        houseCooperationEvent.setHouseId((Integer) remoteMap.get(HOUSE_ID));
                        houseCooperationEvent.setHouseCaseType((Integer) remoteMap.get(HOUSE_CASE_TYPE));
                        houseCooperationEvent.setHouseArchiveId((Integer) remoteMap.get(HOUSE_ARCHIVEID));
                        EventBus.getDefault().post(houseCooperationEvent);
                    });
                } else if (isHouseAccount()) {
                    mTvOperation.setText("扫码确认");
                    drawable = context.getResources().getDrawable(R.drawable.icon_cooperation_scan);
                    mTvOperation.setOnClickListener(view -> {
                        houseCooperationEvent.setCooperationStatus(13);//房源方就是扫二维码
                        houseCooperationEvent.setHouseId((Integer) remoteMap.get(HOUSE_ID));
                        houseCooperationEvent.setHouseCaseType((Integer) remoteMap.get(HOUSE_CASE_TYPE));
                        houseCooperationEvent.setHouseArchiveId((Integer) remoteMap.get(HOUSE_ARCHIVEID));
                        EventBus.getDefault().post(houseCooperationEvent);
                    });
                }
                if (drawable != null) {
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//必须调用到，否则图片不显示
                    mTvOperation.setCompoundDrawables(drawable, null, null, null);
                }
                break;
            case 2://2-不同意
                mLayoutTwoOperation.setVisibility(View.GONE);
                mTvOperation.setVisibility(View.VISIBLE);
                if (isCustAccount()) {
                    mTvOperation.setEnabled(true);//重新申请的时候就是true
                    mTvOperation.setText("重新申请合作");
                    mTvOperation.setTextColor(Color.parseColor(textColors[1]));
                    mTvOperation.setOnClickListener(view -> {
                        houseCooperationEvent.setCustId((Integer) remoteMap.get(CUST_ID));
                        houseCooperationEvent.setCustCaseType((Integer) remoteMap.get(CUST_CASE_TYPE));
                        houseCooperationEvent.setHouseId((Integer) remoteMap.get(HOUSE_ID));
                        houseCooperationEvent.setHouseCaseType((Integer) remoteMap.get(HOUSE_CASE_TYPE));
                        houseCooperationEvent.setCooperationStatus(17);
                        EventBus.getDefault().post(houseCooperationEvent);
                    });
                } else if (isHouseAccount()) {
                    // The house side gets a disabled grey label and no new listener, and the
                    // disabled state stops any listener left from an earlier bind from firing.
                    mTvOperation.setEnabled(false);
                    mTvOperation.setTextColor(Color.parseColor(textColors[0]));
                    mTvOperation.setText("已拒绝");
                }
                break;
            case 3://3-合作成功
                // Statuses 3, 4 and 6 show a disabled label only. No listener is set here, and
                // disabling the view stops any old listener from firing.
                mTvOperation.setEnabled(false);
                mLayoutTwoOperation.setVisibility(View.GONE);
                mTvOperation.setVisibility(View.VISIBLE);
                mTvOperation.setText("合作成功");
                mTvOperation.setTextColor(Color.parseColor(textColors[1]));
                break;
            case 4://4-已终止
                mTvOperation.setEnabled(false);
                mLayoutTwoOperation.setVisibility(View.GONE);
                mTvOperation.setVisibility(View.VISIBLE);
                mTvOperation.setText("终止合作");
                mTvOperation.setTextColor(Color.parseColor(textColors[0]));
                break;
            case 5://5-确认成交
                // Status 5 gives both sides the two-button row: the left button posts 15 and the
                // right button posts 16.
                mLayoutTwoOperation.setVisibility(View.VISIBLE);
                mTvOperation.setVisibility(View.GONE);
                mTvOperationLeft.setText("终止合作");
                mTvOperationRight.setText("确认成交");
                mTvOperationLeft.setOnClickListener(view -> {
                    houseCooperationEvent.setCooperationStatus(15);
                    EventBus.getDefault().post(houseCooperationEvent);
                });
                mTvOperationRight.setOnClickListener(view -> {
                    houseCooperationEvent.setCooperationStatus(16);
                    EventBus.getDefault().post(houseCooperationEvent);
                });
                break;
            case 6://6-已拒绝
                mTvOperation.setEnabled(false);
                mLayoutTwoOperation.setVisibility(View.GONE);
                mTvOperation.setVisibility(View.VISIBLE);
                mTvOperation.setText("已拒绝");
                mTvOperation.setTextColor(Color.parseColor(textColors[0]));
                break;
            case 7://待审核
                // The deal prices and brokerages are copied onto the event as strings before the
                // layout is chosen, so both buttons below post them.
                if (remoteMap.get(HOUSEDEALPRICE) != null) {
                    houseCooperationEvent.setHouseDealPrice(remoteMap.get(HOUSEDEALPRICE).toString());
                }
                if (remoteMap.get(HOUSEBROKERAGE) != null) {
                    houseCooperationEvent.setHouseBrokerage(remoteMap.get(HOUSEBROKERAGE).toString());
                }
                if (remoteMap.get(CUSTDEALPRICE) != null) {
                    houseCooperationEvent.setCustDealPrice(remoteMap.get(CUSTDEALPRICE).toString());
                }
                if (remoteMap.get(CUSTBROKERAGE) != null) {
                    houseCooperationEvent.setCustBrokerage(remoteMap.get(CUSTBROKERAGE).toString());
                }
                // The return ends the bind, so the initiator only sees the waiting text and never
                // the two buttons.
                if (isOwnerApply()) {
                    //自己发起的成交，等待对方确认
                    mLayoutTwoOperation.setVisibility(View.GONE);
                    mTvOperation.setVisibility(View.VISIBLE);
                    mTvOperation.setText("您已发起合作成交，请等待对方确认");
                    mTvOperation.setOnClickListener(null);
                    mTvOperation.setTextColor(Color.parseColor(textColors[0]));
                    return;
                }
                mLayoutTwoOperation.setVisibility(View.VISIBLE);
                mTvOperation.setVisibility(View.GONE);
                mTvOperationLeft.setText("不同意");
                mTvOperationRight.setText("确认成交");
                // Other viewers get two buttons: the left posts 19 and the right posts 20.
                mTvOperationLeft.setOnClickListener(view -> {
                    houseCooperationEvent.setCooperationStatus(19);//19对方不同意
                    EventBus.getDefault().post(houseCooperationEvent);
                });
                mTvOperationRight.setOnClickListener(view -> {
                    houseCooperationEvent.setCooperationStatus(20);
                    EventBus.getDefault().post(houseCooperationEvent);
                });
                break;
        }
    }

    /**
     * 恢复View的状态
     */
    private void restoreView() {
        // Holders are reused across messages, so without this a row could keep the status-1 icon
        // or stay disabled from an earlier status.
        mTvOperation.setCompoundDrawables(null, null, null, null);
        mTvOperation.setEnabled(true);
    }

    /**
     * 判断当前的登录的是 客源方
     */
    private boolean isCustAccount() {
        // Compares the string form of the stored client archive id with the current IM account;
        // isHouseAccount and isOwnerApply below do the same with the house and deal archive ids.
        return remoteMap != null && remoteMap.get(CUST_ARCHIVEID) != null
                && String.valueOf(remoteMap.get(CUST_ARCHIVEID)).equals(NimUIKit.getAccount());
    }

    /**
     * 判断当前的登录的是 房源方
     */
    private boolean isHouseAccount() {
        return remoteMap != null && remoteMap.get(HOUSE_ARCHIVEID) != null
                && String.valueOf(remoteMap.get(HOUSE_ARCHIVEID)).equals(NimUIKit.getAccount());
    }

    /**
     * 判断当前的登录人是否发起人
     */
    private boolean isOwnerApply() {
        return remoteMap != null && remoteMap.get(DEALARCHIVEID) != null
                && String.valueOf(remoteMap.get(DEALARCHIVEID)).equals(NimUIKit.getAccount());
    }

    @Override
    protected boolean shouldDisplayReceipt() {
        // Returns false, so no read receipt is shown for this card.
        return false;
    }

    @Override
    public void setHeadImageView() {
        HouseCooperationStepAttachment mHouseCooperationStepAttachment = (HouseCooperationStepAttachment) message.getAttachment();
        // The context must be an Activity, or this cast throws. The intent_hind_head extra
        // defaults to false, which means a normal avatar.
        boolean hindHeadPortrait = ((Activity) (context)).getIntent().getBooleanExtra("intent_hind_head", false);
        // Only incoming messages that have an attachment get this custom avatar layout; all other
        // messages fall back to the base behaviour.
        if (null != mHouseCooperationStepAttachment && message.getDirect() == MsgDirectionEnum.In) {
            // headImageView is the avatar on the sender's side, and systemHeadImageView is the
            // avatar on the opposite side.
            HeadImageView headImageView = isReceivedMessage() ? avatarLeft : avatarRight;
            HeadImageView systemHeadImageView = isReceivedMessage() ? avatarRight : avatarLeft;
            if (isMiddleItem()) {
                headImageView.setVisibility(View.GONE);
            } else {
                headImageView.setVisibility(View.VISIBLE);
                if (!hindHeadPortrait) {
                    headImageView.loadBuddyAvatar(message.getFromAccount());
                } else {
                    // When hiding is requested, the avatar URL comes from the user info provider
                    // and is blurred; a null URL is passed if no user info is found.
                    UserInfo userInfo = NimUIKit.getUserInfoProvider().
                            getUserInfo(message.getFromAccount());
                    headImageView.loadBlurAvatar(userInfo != null ? userInfo.getAvatar() : null);
                }
                if (isReceivedMessage()) {
                    // The opposite avatar is narrowed to 22dp and made INVISIBLE rather than GONE,
                    // so it still takes up space in the row.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) systemHeadImageView.getLayoutParams();
                    layoutParams.width = ScreenUtil.dip2px(22);
                    systemHeadImageView.setLayoutParams(layoutParams);
                }
                systemHeadImageView.setVisibility(View.INVISIBLE);
            }
            // This check runs last and overrides the choices above: when head images are off, both
            // avatars are hidden.
            if (!isShowHeadImage()) {
                headImageView.setVisibility(View.GONE);
                systemHeadImageView.setVisibility(View.GONE);
            } else {
                if (isReceivedMessage()) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) systemHeadImageView.getLayoutParams();
                    layoutParams.width = ScreenUtil.dip2px(22);
                    systemHeadImageView.setLayoutParams(layoutParams);
                }
                systemHeadImageView.setVisibility(View.INVISIBLE);
            }
        } else {
            super.setHeadImageView();
        }
    }

    @Override
    protected int getContentResId() {
        // Supplies the layout whose ids inflateContentView looks up.
        return R.layout.house_cooperation_step_viewholder;
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }


    @Override
    protected boolean onItemLongClick() {
        // Returns true, marking the long click as handled by this holder.
        return true;
    }
}
