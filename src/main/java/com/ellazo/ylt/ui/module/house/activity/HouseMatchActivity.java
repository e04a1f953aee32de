/*
 * Shows how one house listing matches one customer. The injected presenter pushes data into this
 * view through the HouseMatchContact.View callbacks: showDetailInfo fills the house card, one
 * customer section and the bottom actions; showAgentInfo fills the agent header; addDataList feeds
 * the match list; and the status callbacks switch the MultipleStatusView. The presenter's
 * isTheSameCompany flag is state shared with showDetailInfo and showHouseInfo, and it must be set
 * before showDetailInfo runs. The list adapter is attached in onCreate, so data callbacks are
 * expected only after that.
 */
package com.ellazo.ylt.ui.module.house.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.classic.common.MultipleStatusView;
import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.model.entity.BrokerInfoModel;
import com.ellazo.ylt.model.entity.CustomerInfoModel;
import com.ellazo.ylt.model.entity.HouseInfoModel;
import com.ellazo.ylt.model.entity.HouseMatchDataModel;
import com.ellazo.ylt.model.entity.HouseMatchDetailModel;
import com.ellazo.ylt.ui.module.customer.activity.CustomerDetailActivity;
import com.ellazo.ylt.ui.module.house.adapter.HouseMatchDataModelAdapter;
import com.ellazo.ylt.ui.module.house.presenter.HouseMatchContact;
import com.ellazo.ylt.ui.module.house.presenter.HouseMatchPresenter;
import com.ellazo.ylt.ui.module.house.viewholder.CustCustomerInfoViewHolder;
import com.ellazo.ylt.ui.module.house.viewholder.HouseCustomerInfoViewHolder;
import com.ellazo.ylt.ui.module.im.session.SessionHelper;
import com.ellazo.ylt.utils.HouseRuleUtils;
import com.ellazo.ylt.utils.PhoneCompat;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * View side of the house–customer match screen, driven entirely by HouseMatchPresenter.
 */
public class HouseMatchActivity extends FrameActivity implements HouseMatchContact.View {

    /**
     * Extra keys written by navigateHouseMatchActivity; all four values are stored as strings, so
     * any reader must use getStringExtra with these same keys.
     */
    public static final String INTENT_HOUSE_ID = "houseId";
    public static final String INTENT_HOUSE_CASE_TYPE = "houseCaseType";
    public static final String INTENT_CUSTOMER_ID = "custId";
    public static final String INTENT_CUSTOMER_CASE_TYPE = "custCaseType";
    @BindView(R.id.scrollView)
    NestedScrollView mScrollView;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @Presenter
    @Inject
    HouseMatchPresenter mHouseMatchPresenter;
    @BindView(R.id.iv_house_head)
    ImageView mIvHouseHead;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_call_phone)
    TextView mTvCallPhone;
    @BindView(R.id.tv_house_chat)
    TextView mTvHouseChat;
    @BindView(R.id.layout_house_agent)
    RelativeLayout mLayoutHouseAgent;
    @BindView(R.id.img_house)
    ImageView mIvBuildPhoto;
    @BindView(R.id.tv_matching_degree)
    TextView mTvMatchingDegree;
    @BindView(R.id.frame_phone)
    FrameLayout mFramePhone;
    @BindView(R.id.frame_chat)
    FrameLayout mFrameChat;
    @BindView(R.id.tv_intruduce)
    TextView mTvBuildTitle;
    @BindView(R.id.tv_detail)
    TextView mTvBuildInfo;
    @BindView(R.id.tv_build_name)
    TextView mTvBuildName;
    @BindView(R.id.tv_price)
    TextView mTvBuildPrice;
    @BindView(R.id.tv_unit)
    TextView mTvBuildPriceunit;
    @BindView(R.id.recycle_data)
    RecyclerView mRecycleData;
    @BindView(R.id.tv_owner_house_tips)
    TextView mTvOwnerHouseTips;
    @BindView(R.id.tv_owner_customer_tips)
    TextView mTvOwnerCustomerTips;
    @BindView(R.id.layout_house_info)
    RelativeLayout mLayoutHouseInfo;
    @BindView(R.id.view_stub_house_customer_info)
    ViewStub mViewStubHouseCustomerInfo;
    @BindView(R.id.view_stub_cust_customer_info)
    ViewStub mViewStubCustCustomerInfo;
     @BindView(R.id.layout_chat)
    LinearLayout mLayoutChat;
    @BindView(R.id.layout_apply)
    LinearLayout mLayoutApply;
    /**
     * Injected match-list adapter; bound to mRecycleData in onCreate and filled only through
     * addDataList.
     */
    @Inject
    HouseMatchDataModelAdapter mHouseMatchDataModelAdapter;
    @BindView(R.id.layout_operation)
    LinearLayout mLayoutOperation;
  @BindView(R.id.img_is_cooperation)
    ImageView imgIsCooperation;
    @BindView(R.id.img_is_company)
    ImageView imgIsCompany;
    @BindView(R.id.rl_gs)
    RelativeLayout mRlGs;
    @BindView(R.id.tv_cooperation_text)
    TextView mTvCooperationText;
    @BindView(R.id.ll_iscooperation_chat)
    LinearLayout mLlIscooperationChat;
    /**
     * Keeps at most two decimals and drops trailing zeros, so 89.50 prints "89.5", 90.0 prints
     * "90" and 72.456 prints "72.46".
     */
    private DecimalFormat mDecimalFormat = new DecimalFormat("#.##");
    /**
     * Opens one-to-one chats keyed by an archive id passed as a string.
     */
    @Inject
    SessionHelper mSessionHelper;
    /**
     * Builds the launch intent; null arguments are stored as null extras, not skipped.
     */
    public static Intent navigateHouseMatchActivity(Context context, String houseId, String houseCaseType,
                                                    String custId, String custCaseType) {
        Intent intent = new Intent(context, HouseMatchActivity.class);
        intent.putExtra(INTENT_HOUSE_ID, houseId);
        intent.putExtra(INTENT_HOUSE_CASE_TYPE, houseCaseType);
        intent.putExtra(INTENT_CUSTOMER_ID, custId);
        intent.putExtra(INTENT_CUSTOMER_CASE_TYPE, custCaseType);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_match);
        // mRecycleData is used right after setContentView, so the bound fields must already be
        // populated at this point.
        mRecycleData.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is attached before any presenter callback, so rows added by addDataList show
        // up on an already-configured list.
        mRecycleData.setAdapter(mHouseMatchDataModelAdapter);
    }

    @Override
    public void addDataList(List<HouseMatchDataModel> dataList) {
        // Forwards to the adapter, which owns the list contents; repeated calls go through the
        // adapter's addDataList each time.
        mHouseMatchDataModelAdapter.addDataList(dataList);
    }

    @Override
    public void showDetailInfo(boolean isHouseConfigMatch, HouseMatchDetailModel model) {
        // The labels flip with isHouseConfigMatch: when true, the house belongs to the other party
        // ("TA的房源") and the customer is yours ("您的客户"); when false, the roles are reversed.
        mTvOwnerHouseTips.setText(isHouseConfigMatch ? "TA的房源" : "我的房源信息");
        mTvOwnerCustomerTips.setText(isHouseConfigMatch ? "您的客户" : "TA的客户信息");
        // Exactly one of the two customer stubs is shown per call: true fills the customer stub
        // from the model, false uses the house-side stub.
        if (isHouseConfigMatch) {
            loadCustCustomerInfo(model);
        } else {
            loadHouseCustomerInfo();
        }
        showHouseInfo(model);
        // In the same company, the bottom operation bar is hidden, a single chat bar is shown and
        // the scroll padding is cleared. Otherwise 55dp of bottom padding keeps the last content
        // from sitting under the operation bar.
        if(mHouseMatchPresenter.isTheSameCompany){
            mLayoutOperation.setVisibility(View.GONE);
            mLlIscooperationChat.setVisibility(View.VISIBLE);
            mScrollView.setPadding(0,0,0,0);
            mLlIscooperationChat.setOnClickListener(v->{
                // The chat target is the archive id from the house info, turned into a string.
                mSessionHelper.startP2PSession(HouseMatchActivity.this, String.valueOf(model.getHouseInfoModel().getArchiveId()));
            });
        }else {
            mScrollView.setPadding(0, 0, 0, PhoneCompat.dp2px(this, 55f));
            mLayoutOperation.setVisibility(View.VISIBLE);
            mLlIscooperationChat.setVisibility(View.GONE);
            mLayoutChat.setOnClickListener(v->{
                mSessionHelper.startP2PSession(HouseMatchActivity.this, String.valueOf(model.getHouseInfoModel().getArchiveId()));
            });
            // A cooperation detail with a non-zero cooperateId counts as an existing cooperation
            // and opens its details. A null detail or an id of 0 turns the button into an apply
            // action handled by the presenter.
            if(model.getCooperateDetail() != null && model.getCooperateDetail().getCooperateId() != 0){
                mTvCooperationText.setText("查看合作");
                mLayoutApply.setOnClickListener(v->{
                    startActivity(CooperationDetailsActivity.navigateCooperationDetailsActivity(HouseMatchActivity.this, String.valueOf(model.getCooperateDetail().getCooperateId())));
                });
            }else {
                mTvCooperationText.setText("申请合作");
                mLayoutApply.setOnClickListener(V->{
                    mHouseMatchPresenter.onClickApply(model);
                });
            }
        }
        // The house card opens the in-company detail screen for the same company and the
        // cooperation detail screen otherwise. Both parse houseCaseType with Integer.parseInt,
        // which throws if the string is not a number.
        mLayoutHouseInfo.setOnClickListener(v->{
            startActivity(mHouseMatchPresenter.isTheSameCompany ?
                    HouseDetailActivity.navigateToHouseDetail(HouseMatchActivity.this, Integer.parseInt(model.getHouseCaseType()),model.getHouseInfoModel().getHouseId()):
                    HouseCooperationDetailActivity.navigateToHouseDetail(HouseMatchActivity.this, Integer.parseInt(model.getHouseCaseType()),model.getHouseInfoModel().getHouseId()));
        });
    }

    @Override
    public void showAgentInfo(BrokerInfoModel model) {
        // Loads a circle-cropped avatar, showing the default head icon while it loads.
        Glide.with(this).load(model.getSocialImage())
                .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.icon_default_heard))
                .into(mIvHouseHead);
        // The name line is the user name, a space, then the department name only if store info
        // exists and the name is non-empty; for example, a user "A" with no store info shows "A ".
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(model.getUserName());
        stringBuilder.append(" ");
        if (model.getStoreInfo() != null) {
            if (!TextUtils.isEmpty(model.getStoreInfo().getDeptCname())) {
                stringBuilder.append(model.getStoreInfo().getDeptCname());
            }
        }
        mTvName.setText(stringBuilder);
        mTvPhone.setText(model.getUserPhone());
        // An empty or null phone makes the tap do nothing. Otherwise ACTION_DIAL opens the dialer
        // with the number filled in, without placing the call.
        mTvCallPhone.setOnClickListener(v -> {
            if (TextUtils.isEmpty(model.getUserPhone())) {
                return;
            }
            String number = "tel:" + model.getUserPhone();
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_DIAL);
            intent.setData(Uri.parse(number));
            startActivity(intent);
        });
        mTvHouseChat.setOnClickListener(v -> {
            mSessionHelper.startP2PSession(HouseMatchActivity.this, String.valueOf(model.getArchiveId()));
        });
    }

    @Override
    public void showErrorView(Throwable throwable) {
        // tv_error is looked up after showError so that it is found inside the error layout now on
        // screen; its text comes from the inherited analysisExceptionMessage.
        mLayoutStatus.showError();
        TextView mTvError = mLayoutStatus.findViewById(R.id.tv_error);
        mTvError.setText(analysisExceptionMessage(throwable));
    }

    @Override
    public void showNetWorkError(Throwable throwable) {
        mLayoutStatus.showNoNetwork();
        View tvNetError = mLayoutStatus.findViewById(R.id.tv_error);
        // Tapping the message in the no-network layout retries by asking the presenter to load the
        // match info again.
        tvNetError.setOnClickListener(v -> mHouseMatchPresenter.loadMatchInfo());
    }

    @Override
    public void showContent() {
        mLayoutStatus.showContent();
    }

    private void showHouseInfo(HouseMatchDetailModel model) {
        HouseInfoModel houseInfoModel = model.getHouseInfoModel();
        Glide.with(this).load(houseInfoModel.getThumbnailUrl())
                .apply(new RequestOptions().placeholder(R.drawable.img_location_default).error(R.drawable.img_location_default))
                .into(mIvBuildPhoto);
        // The matching degree is shown with a percent sign, for example 87 becomes "87%".
        mTvMatchingDegree.setText(model.getMatchingDegree() + "%");
        //判断是否合作房源
        boolean isShowIcon = !mHouseMatchPresenter.isTheSameCompany;
        // A house from another company shows the cooperation badge; a same-company house hides
        // that badge and shows the company badge.
        if(isShowIcon){
            imgIsCooperation.setVisibility(View.VISIBLE);
        }else {
            imgIsCooperation.setVisibility(View.GONE);
            imgIsCompany.setVisibility(View.VISIBLE);
        }
        mTvBuildTitle.setText(1 == Integer.parseInt(model.getHouseCaseType()) ?
                houseInfoModel.getHouseTitle() : houseInfoModel.getHouseTitle());
        StringBuilder houseMsg = new StringBuilder();
        String houseUsage = houseInfoModel.getHouseUsage();
        houseMsg.append(houseUsage);
        // A room, hall or bathroom count of 0 prints as "-", so 3, 2 and 0 give "3室2厅-卫".
        String roomStr = String.format(Locale.getDefault(), "%s室%s厅%s卫",
                houseInfoModel.getHouseRoom() == 0 ? "-" : String.valueOf(houseInfoModel.getHouseRoom()),
                houseInfoModel.getHouseHall() == 0 ? "-" : String.valueOf(houseInfoModel.getHouseHall()),
                houseInfoModel.getHouseToilet() == 0 ? "-" : String.valueOf(houseInfoModel.getHouseToilet())
        );
        // Combined with the usage, this gives, for example, "住宅 | 3室2厅1卫 | 89.5m²".
        String floorAreaStr = " | " + mDecimalFormat.format(houseInfoModel.getHouseAcreage()) + "m²";
        houseMsg.append(" | ");
        houseMsg.append(roomStr);
        houseMsg.append(floorAreaStr);

        // Floor info is skipped for garages, factories and warehouses (车库, 厂房, 仓库). A villa shows
        // only the total, and only when it is above 0 ("共3层"). Other usages show current/total,
        // e.g. " | 5/18层", with the current floor replaced by HouseRuleUtils.getDivideFloor for
        // houses from another company.
        if (!"车库".equals(houseUsage)
                && !"厂房".equals(houseUsage)
                && !"仓库".equals(houseUsage)) {
            int totalFloor = houseInfoModel.getTotalFloors();
            int currFloor = houseInfoModel.getCurrentFloor();
            if ("别墅".equals(houseUsage)) {
                if (totalFloor > 0) {
                    houseMsg.append(" | ");
                    houseMsg.append("共");
                    houseMsg.append(totalFloor);
                    houseMsg.append("层");
                }
            } else {
                houseMsg.append(" | ");
                houseMsg.append((isShowIcon ? HouseRuleUtils.getDivideFloor(totalFloor, currFloor) : currFloor));
                houseMsg.append("/");
                houseMsg.append(totalFloor);
                houseMsg.append("层");
            }
        }
        mTvBuildInfo.setText(houseMsg);
        // A null or empty building name clears the field instead of showing "null".
        mTvBuildName.setText(TextUtils.isEmpty(houseInfoModel.getBuildingName()) ? "" : houseInfoModel.getBuildingName());
        // Case type 1 shows the sale total price with the fixed unit "万". Any other type shows the
        // lease price with the unit text supplied by the model.
        if (1 == Integer.parseInt(model.getHouseCaseType())) {
            mTvBuildPrice.setText(mDecimalFormat.format(houseInfoModel.getSaleTotalPrice()));
            mTvBuildPriceunit.setVisibility(View.VISIBLE);
            mTvBuildPriceunit.setText("万");
        } else {
            mTvBuildPrice.setText(mDecimalFormat.format(houseInfoModel.getLeaseTotalPrice()));
            mTvBuildPriceunit.setVisibility(View.VISIBLE);
            mTvBuildPriceunit.setText(houseInfoModel.getHousePriceUnitCn());
        }
    }

    /**
     * ViewStub.inflate works only once; a second call throws because the stub has already left its
     * parent. The first inflated view is kept in the stub's tag so later calls can refill it.
     */
    private void loadCustCustomerInfo(HouseMatchDetailModel model) {
        View customerInfoLayout = null;
        try {
            customerInfoLayout = mViewStubCustCustomerInfo.inflate();
            mViewStubCustCustomerInfo.setTag(customerInfoLayout);
        } catch (Exception e) {
            // stub already inflated: show it again and reuse the view kept in its tag
            mViewStubCustCustomerInfo.setVisibility(View.VISIBLE);
            customerInfoLayout = (View) mViewStubCustCustomerInfo.getTag();
            if (customerInfoLayout == null) return;
        } finally {
            // This block runs on both the first-inflate and the reuse path. The layout is null
            // only when the tag was never set, and then nothing is filled.
            if (customerInfoLayout != null) {
                CustomerInfoModel customerInfoModel = model.getCustomerInfoModel();
                CustCustomerInfoViewHolder custCustomerInfoViewHolder = new CustCustomerInfoViewHolder(customerInfoLayout);
                custCustomerInfoViewHolder.mTvCustomerName.setText(customerInfoModel.getCustomerName());
                // If custCaseType equals CASE_TYPE_BUY, the tag is orange "求购" (wants to buy); any
                // other value gives green "求租" (wants to rent). A non-numeric case type makes
                // parseInt throw.
                if (CustomerInfoModel.CASE_TYPE_BUY == Integer.parseInt(model.getCustCaseType())) {
                    custCustomerInfoViewHolder.mTvCustomerType.setBackgroundResource(R.drawable.bg_ffa963_radius_7);
                    custCustomerInfoViewHolder.mTvCustomerType.setText("求购");
                } else {
                    custCustomerInfoViewHolder.mTvCustomerType.setBackgroundResource(R.drawable.bg_tv_0ace9d_radius_7);
                    custCustomerInfoViewHolder.mTvCustomerType.setText("求租");
                }
                StringBuilder custMsg = new StringBuilder();
                // Wanted usages are joined with single spaces and left out when the list is null
                // or empty.
                if (customerInfoModel.getHouseUsageCns() != null && !customerInfoModel.getHouseUsageCns().isEmpty()) {
                    custMsg.append(TextUtils.join(" ", customerInfoModel.getHouseUsageCns()));
                }
                // The room range prints the upper bound only when it exceeds the lower one: 2 and
                // 3 give " 2-3室", 3 and 3 give " 3室", and 0 and 3 give " --3室".
                String custRoomStr = String.format(Locale.getDefault(), " %s%s室",
                        customerInfoModel.getHouseRoom() == 0 ? "-" : String.valueOf(customerInfoModel.getHouseRoom()),
                        customerInfoModel.getHouseRoom1() <= customerInfoModel.getHouseRoom() ? "" : "-" + customerInfoModel.getHouseRoom1()
                );
                // The area range always prints both ends, e.g. 50 and 90.5 give " 50-90.5m²".
                String custFloorAreaStr = String.format(Locale.getDefault(), " %s-%sm²",
                        mDecimalFormat.format(customerInfoModel.getHouseAreaLow()),
                        mDecimalFormat.format(customerInfoModel.getHouseAreaHigh()));
                custMsg.append(custRoomStr);
                custMsg.append(custFloorAreaStr);
                custCustomerInfoViewHolder.mTvCustomerDetail.setText(custMsg);
                custCustomerInfoViewHolder.mTvCustHintWantArea.setText("意向区域：" + customerInfoModel.getRegionName());
                custCustomerInfoViewHolder.mHintCustWantBuild.setText("意向楼盘：" + customerInfoModel.getBuildingNames());
                // The customer card opens customer details only when the presenter reports that
                // the customer is owned; otherwise no click listener is set.
                if (mHouseMatchPresenter.isCustomerOwner()) {
                    custCustomerInfoViewHolder.mLayoutCustomerInfo.setOnClickListener(v -> startActivity(CustomerDetailActivity.navigateToCustomerDetail(HouseMatchActivity.this, Integer.parseInt(model.getCustCaseType()), customerInfoModel.getCustomerId())));
                }
            }
        }
    }

    /**
     * Uses the same inflate-once, reuse-from-tag pattern as loadCustCustomerInfo, applied to the
     * house-side customer stub.
     */
    private void loadHouseCustomerInfo() {
        View HouseCustomerInfoLayout = null;
        try {
            HouseCustomerInfoLayout = mViewStubHouseCustomerInfo.inflate();
            mViewStubHouseCustomerInfo.setTag(HouseCustomerInfoLayout);
        } catch (Exception e) {
            // stub already inflated: show it again and reuse the view kept in its tag
            mViewStubHouseCustomerInfo.setVisibility(View.VISIBLE);
            HouseCustomerInfoLayout = (View) mViewStubHouseCustomerInfo.getTag();
            if (HouseCustomerInfoLayout == null) return;
        } finally {
            if (HouseCustomerInfoLayout != null) {
                HouseCustomerInfoViewHolder mHouseCustomerInfoViewHolder = new HouseCustomerInfoViewHolder(HouseCustomerInfoLayout);
            }
        }
    }

}
