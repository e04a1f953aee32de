/*
 * Shows a house's details from a HouseDetailModel that newInstance or withDetail put in the
 * fragment's arguments, so the fragment must be created through them. onViewCreated fills the
 * shared fields and then calls showOwnerInformation for the codes, price, papers and dates. A
 * subclass can override that hook and layoutId; the Fafa variant inflates its own layout and
 * leaves the hook empty, which also skips the core-info request. Clicks go to two injected
 * presenters: HouseDetailInformationPresenter loads the core info and saves descriptions, and
 * IpCallPresenter places hidden-number calls. Presenter results come back through showOwnerNames
 * and notifyHouseDetail.
 */
package com.ellazo.ylt.ui.module.house.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameFragment;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.model.entity.HouseCoreInfoModel;
import com.ellazo.ylt.model.entity.HouseDetailModel;
import com.ellazo.ylt.model.entity.HouseInfoModel;
import com.ellazo.ylt.ui.module.common.presenter.IpCallContract;
import com.ellazo.ylt.ui.module.common.presenter.IpCallPresenter;
import com.ellazo.ylt.ui.module.house.activity.HouseDetailActivity;
import com.ellazo.ylt.ui.module.house.presenter.HouseDetailInformationContract;
import com.ellazo.ylt.ui.module.house.presenter.HouseDetailInformationPresenter;
import com.ellazo.ylt.ui.module.house.widget.CauseInputDialog;
import com.ellazo.ylt.utils.NumberUtil;

import java.util.Arrays;

import javax.inject.Inject;

/**
 * The house's information on the detail of its keeping agent: codes, price, building, floors,
 * papers, dates, the description, and calls to the owners without showing their phones.
 */
public class HouseDetailInformationFragment extends FrameFragment implements HouseDetailInformationContract.View, IpCallContract.View {
    /**
     * Bundle key that withDetail writes and onViewCreated reads. It is package-private so both
     * steps, and any subclass in this package, use the same key.
     */
    static final String ARGS_HOUSE_DETAIL = "args_house_detail";

    @BindView(R.id.tv_building_name)
    TextView mTvBuildingName;
    @BindView(R.id.tv_building_section)
    TextView mTvBuildingSection;
    @BindView(R.id.tv_house_orientation)
    TextView mTvHouseOrientation;
    @BindView(R.id.tv_house_fitment)
    TextView mTvHouseFitment;
    @BindView(R.id.tv_house_floors)
    TextView mTvHouseFloors;
    @BindView(R.id.tv_house_permission_type)
    TextView mTvHousePermissionType;
    @BindView(R.id.tv_house_ladder_doors)
    TextView mTvHouseLadderDoors;
    @BindView(R.id.tv_house_type)
    TextView mTvHouseType;
    @BindView(R.id.tv_building_years)
    TextView mTvBuildingYears;
    @BindView(R.id.tv_start_time)
    TextView mTvStartTime;
    @BindView(R.id.tv_house_introduce)
    TextView mTvHouseIntroduce;
    @BindView(R.id.tv_check_code)
    TextView mTvCheckCode;
    @BindView(R.id.tv_effective_date)
    TextView mTvEffectiveDate;
    @BindView(R.id.ibtn_house_info_edit)
    ImageButton mIbtnHouseInfoEdit;
    @BindView(R.id.ibtn_house_describe_edit)
    ImageButton mIbtnHouseDescribeEdit;
    @BindView(R.id.tv_joint_name)
    TextView mTvJointName;
    @BindView(R.id.tv_owner_name)
    TextView mTvOwnerName;
    @BindView(R.id.tv_track_time)
    TextView mTvTrackTime;
    @BindView(R.id.tv_house_status)
    TextView mTvHouseStatus;
    @BindView(R.id.btn_house_describe)
    Button mBtnHouseDescribe;
    @BindView(R.id.tv_system_code)
    TextView mTvSytemCode;
    @BindView(R.id.tv_label_system_code)
    TextView mTvLableSytemCode;
    @BindView(R.id.tv_house_code)
    TextView mTvHouseCode;
    @BindView(R.id.tv_label_house_code)
    TextView mTvLableHouseCode;
    @BindView(R.id.tv_entrust_book)
    TextView mTvEntrustBook;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_price_cn)
    TextView mPriceCn;
    @BindView(R.id.layout_joint_info)
    View mLayoutJointInfo;
    @BindView(R.id.layout_owner_info)
    View mLayoutOwnerInfo;

    @Inject
    @Presenter
    HouseDetailInformationPresenter houseDetailInformationPresenter;
    @Inject
    @Presenter
    IpCallPresenter ipCallPresenter;

    /**
     * Read from the arguments in onViewCreated. Every click handler and hook reads it, so they
     * assume the view has been created.
     */
    HouseDetailModel mHouseDetail;

    public static HouseDetailInformationFragment newInstance(HouseDetailModel houseDetail) {
        return withDetail(new HouseDetailInformationFragment(), houseDetail);
    }

    /**
     * Generic so that subclasses reuse the same argument packing and get their own type back
     * without a cast. For example, the Fafa newInstance passes a new
     * HouseDetailInformationForFafaFragment and gets back that type.
     */
    static <T extends HouseDetailInformationFragment> T withDetail(T fragment, HouseDetailModel houseDetail) {
        Bundle args = new Bundle();
        args.putParcelable(ARGS_HOUSE_DETAIL, houseDetail);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Layout hook that onCreateView inflates. A subclass overrides it to use a different layout
     * while keeping the same binding and filling code.
     */
    int layoutId() {
        return R.layout.fragment_house_detail_information;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(layoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // If the fragment was built without withDetail, getArguments() returns null and this line
        // throws.
        mHouseDetail = getArguments().getParcelable(ARGS_HOUSE_DETAIL);
        HouseInfoModel house = mHouseDetail.getHouseInfoModel();
        mTvBuildingName.setText(house.getBuildingName());
        // Region and section are joined with one space, for example "A" and "B" give "A B".
        mTvBuildingSection.setText(house.getRegionName() + " " + house.getSectionName());
        mTvHouseType.setText(house.getHouseUsage());
        // Current floor 5 with 18 total floors shows "5/18层".
        mTvHouseFloors.setText(house.getCurrentFloor() + "/" + house.getTotalFloors() + "层");
        mTvHouseOrientation.setText(house.getHouseOrientation());
        mTvHouseFitment.setText(house.getHouseFitment());
        // Stairs and households per floor: 2 and 4 show "2梯4户".
        mTvHouseLadderDoors.setText(house.getHouseLadder() + "梯" + house.getHouseFamily() + "户");
        mTvBuildingYears.setText(house.getBuildingYears());
        mTvHousePermissionType.setText(house.getPermissionType());
        // A null or empty track time shows the "no follow-up" placeholder instead of a blank.
        mTvTrackTime.setText(TextUtils.isEmpty(house.getTrackTime()) ? "暂无跟进" : house.getTrackTime());
        mTvHouseIntroduce.setText(TextUtils.isEmpty(house.getHouseDescribe()) ? "暂无描述" : house.getHouseDescribe());
        // Generic owner and joint-owner labels stay on screen until showOwnerNames replaces them
        // with real names from the core info.
        mTvOwnerName.setText("业主");
        mTvJointName.setText("共有人");
        // Runs last, after the shared fields are filled, so an override only has to handle the
        // owner-only part.
        showOwnerInformation(house);
    }

    /**
     * What only the keeping agent sees: the codes, status, price, papers, dates and the owners' names.
     */
    void showOwnerInformation(HouseInfoModel house) {
        // Starts the core-info request first. The owners' names arrive later through
        // showOwnerNames, and the remaining fields are filled synchronously below. A case type of
        // 1 is a sale; any other value is treated as a lease.
        houseDetailInformationPresenter.loadCoreInfo(mHouseDetail);
        boolean sale = mHouseDetail.getCaseType() == 1;
        mTvLableHouseCode.setText("房源编号");
        mTvHouseCode.setText(house.getHouseNo());
        mTvLableSytemCode.setText("系统编号");
        mTvSytemCode.setText(String.valueOf(house.getHouseId()));
        mTvHouseStatus.setText(house.getHouseStatus());
        mPriceCn.setText(sale ? "售价" : "租价");
        // A sale shows the formatted total price followed by "万". A lease shows the lease total
        // followed by the house's own price-unit text.
        mTvPrice.setText(NumberUtil.rvZeroAndDot(String.valueOf(sale ? house.getSaleTotalPrice() : house.getLeaseTotalPrice()))
                + (sale ? "万" : house.getHousePriceUnitCn()));
        mTvCheckCode.setText(house.getCheckCode());
        mTvEffectiveDate.setText(house.getValidDate());
        mTvStartTime.setText(house.getCreateTime());
    }

    @OnClick(R.id.btn_house_describe)
    void showHouseDescribe() {
        // Exactly two max lines counts as folded. Any other value is treated as expanded, so the
        // first click on an unfolded text folds it to two lines.
        boolean folded = mTvHouseIntroduce.getMaxLines() == 2;
        mTvHouseIntroduce.setMaxLines(folded ? Integer.MAX_VALUE : 2);
        mBtnHouseDescribe.setText(folded ? "收起" : "展开");
    }

    @OnClick(R.id.ibtn_house_describe_edit)
    void editHouseDescribe() {
        // The dialog opens prefilled with the current description, so the agent edits it rather
        // than retyping it.
        CauseInputDialog dialog = new CauseInputDialog(getActivity()).setTitle("房源描述").setHint("请输入房源描述")
                .setText(mHouseDetail.getHouseInfoModel().getHouseDescribe());
        // A submitted text goes only to the presenter. This method does not change the text shown
        // on screen.
        dialog.getSubmitSubject().subscribe(describe -> houseDetailInformationPresenter.updateHouseDescribe(mHouseDetail, describe));
        dialog.show();
    }

    @OnClick(R.id.ibtn_house_info_edit)
    void editHouseIntro() {
        // Passes the whole detail, which HouseInfoEditActivity puts in its intent extras.
        startActivity(HouseInfoEditActivity.navigateToHouseInfoEdit(getActivity(), mHouseDetail));
    }

    /**
     * The owner's phone or spare phone, picked from a menu that does not show them, through the
     * call platform (contact types 1 and 2).
     */
    @OnClick(R.id.ibtn_owner_hidden_call)
    void onClickOwnerHiddenCall() {
        // Menu position 0 maps to contact type 1 (owner phone) and position 1 to type 2 (spare
        // phone), because of the position + 1.
        new HiddenCallPhoneFragment.Builder(getChildFragmentManager())
                .setMenuTitle("隐号拨打业主")
                .setMenuItem(Arrays.asList("拨打业主电话", "拨打业主备用电话"))
                .setSelectItemListener(position -> ipCallPresenter.ipCall(mHouseDetail.getCaseType(), position + 1,
                        mHouseDetail.getHouseInfoModel().getHouseId()))
                .show();
    }

    /**
     * The joint owner's phone through the call platform (contact type 3).
     */
    @OnClick(R.id.ibtn_joint_hidden_call)
    void onClickJointHiddenCall() {
        // The joint owner always uses contact type 3. Case type and house id identify the house to
        // the presenter, in the same way as the owner calls.
        ipCallPresenter.ipCall(mHouseDetail.getCaseType(), 3, mHouseDetail.getHouseInfoModel().getHouseId());
    }

    /** The entrust of the house: its paper and until when it holds. */
    @OnClick(R.id.tv_entrust_book)
    void seeEntrustBook() {
        HouseInfoModel house = mHouseDetail.getHouseInfoModel();
        // The valid date alone decides the message. When it is empty, the toast says there is no
        // entrust paper; otherwise it joins the permission type and the valid date.
        toast(TextUtils.isEmpty(house.getValidDate()) ? "暂无委托书" : "委托书：" + house.getPermissionType() + "，有效期至" + house.getValidDate());
    }

    @OnClick({R.id.tv_house_code, R.id.tv_system_code})
    void copyText(View view) {
        // Shared by the house-code and system-code views. The cast relies on both bound views
        // being TextViews.
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("code", ((TextView) view).getText()));
        toast("已复制");
    }

    @Override
    public void showOwnerNames(HouseCoreInfoModel coreInfo) {
        // Replaces the placeholder labels set in onViewCreated.
        mTvOwnerName.setText(coreInfo.getOwnerName());
        mTvJointName.setText(coreInfo.getCommonOwnerName());
        // The joint-owner row is hidden when the common owner name is null or empty, and shown
        // otherwise.
        mLayoutJointInfo.setVisibility(TextUtils.isEmpty(coreInfo.getCommonOwnerName()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void notifyHouseDetail(HouseDetailModel houseDetail) {
        // Only a HouseDetailActivity host gets the refreshed detail. Under any other host the
        // update is dropped, without a failing cast.
        if (getActivity() instanceof HouseDetailActivity) {
            ((HouseDetailActivity) getActivity()).showHouseDetail(houseDetail);
        }
    }
}
