/*
 * Shows the top of a house detail from a HouseDetailModel and a keeper flag that newInstance puts
 * in the arguments. onViewCreated hands the detail to HouseDetailIntroPresenter before filling the
 * title, prices, room counts, tags and flag states. The operation buttons forward to that
 * presenter, directly or after a confirming dialog. The presenter answers through showShiftUsers,
 * showLeasePayTypes, showRealNameDialog and notifyHouseDetail. Only the title edit and the lease
 * pay-type row check the keeper flag themselves; the other operations are reachable only because
 * their row is shown for the keeper.
 */
package com.ellazo.ylt.ui.module.house.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ellazo.ylt.R;
import com.ellazo.ylt.data.repository.CommonRepository;
import com.ellazo.ylt.data.repository.MemberRepository;
import com.ellazo.ylt.frame.FrameFragment;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.model.entity.DicDefinitionModel;
import com.ellazo.ylt.model.entity.DicFunTagModel;
import com.ellazo.ylt.model.entity.HouseDetailModel;
import com.ellazo.ylt.model.entity.HouseInfoModel;
import com.ellazo.ylt.model.entity.UsersListModel;
import com.ellazo.ylt.ui.module.common.widget.BottomMenuForDicDefinitionFragment;
import com.ellazo.ylt.ui.module.common.widget.UpgradeO2ODialog;
import com.ellazo.ylt.ui.module.house.activity.HouseDetailActivity;
import com.ellazo.ylt.ui.module.house.activity.HouseIntroEditActivity;
import com.ellazo.ylt.ui.module.house.presenter.HouseDetailIntroContract;
import com.ellazo.ylt.ui.module.house.presenter.HouseDetailIntroPresenter;
import com.ellazo.ylt.ui.module.house.widget.CooperateWayDialog;
import com.ellazo.ylt.ui.module.house.widget.HouseFaFunListDialog;
import com.ellazo.ylt.ui.module.house.widget.HouseListEmployeeDialog;
import com.ellazo.ylt.ui.module.house.widget.NoCardShareSaleDialog;
import com.ellazo.ylt.ui.module.house.widget.RealHouseDialog;
import com.ellazo.ylt.ui.module.house.widget.RealNameDialog;
import com.ellazo.ylt.ui.module.member.activity.AutonymApproveActivity;
import com.ellazo.ylt.utils.CompanyParameterUtils;
import com.ellazo.ylt.utils.FaceDiscernHelper;
import com.ellazo.ylt.utils.NumberUtil;
import com.ellazo.ylt.utils.ShareUtils;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

import javax.inject.Inject;

/**
 * The house's intro on its detail: title, price, type, area, tags and marks, and for the keeping
 * agent the operations on it (true house, cooperation, promotion, share, hand over, lease pay type).
 */
public class HouseDetailIntroFragment extends FrameFragment implements HouseDetailIntroContract.View {
    /**
     * Bundle keys written by newInstance and read back in onViewCreated.
     */
    private static final String ARGS_HOUSE_DETAIL = "args_house_detail";
    private static final String ARGS_OWNER = "args_owner";

    @BindView(R.id.tv_house_title)
    TextView mTvHouseTitle;
    @BindView(R.id.layout_house_tags)
    FlexboxLayout mLayoutHouseTags;
    @BindView(R.id.tv_house_total_price)
    TextView mTvHouseTotalPrice;
    @BindView(R.id.tv_house_unit_price)
    TextView mTvHouseUnitPrice;
    @BindView(R.id.linear_house_type)
    LinearLayout mLinearHouseType;
    @BindView(R.id.tv_house_type)
    TextView mTvHouseType;
    @BindView(R.id.layout_house_operation)
    ViewGroup mLayoutHouseOperation;
    @BindView(R.id.tv_house_acreage)
    TextView mTvHouseAcreage;
    @BindView(R.id.ct_reality_house)
    CheckedTextView mCtRealityHouse;
    @BindView(R.id.ct_cooperation_house)
    CheckedTextView mCtCooperationHouse;
    @BindView(R.id.ct_house_popularize)
    CheckedTextView mCtHousePopularize;
    @BindView(R.id.ct_moments)
    CheckedTextView mCtMoments;
    @BindView(R.id.tv_shift)
    TextView mTvShift;
    @BindView(R.id.img_have_key)
    ImageView mImaHaveKey;
    @BindView(R.id.layout_soso_tags)
    FlexboxLayout mLayoutSosoTags;
    @BindView(R.id.ibtn_mark)
    ImageButton mBtnSosomark;
    @BindView(R.id.img_true_house)
    ImageView mImgTrueHouse;
    @BindView(R.id.tv_rent_installment)
    TextView mTvRentInstallment;
    @BindView(R.id.linear_instalment)
    LinearLayout mLinearInstalment;
    @BindView(R.id.layout_soso_status)
    View mLayoutSosoStatus;

    @Inject
    ShareUtils mShareUtils;
    @Inject
    @Presenter
    HouseDetailIntroPresenter mHouseDetailIntroPresenter;
    @Inject
    MemberRepository mMemberRepository;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    FaceDiscernHelper faceDiscernHelper;
    @Inject
    UpgradeO2ODialog upgradeO2ODialog;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    /**
     * Both this field and mOwner are filled in onViewCreated and read by every click handler.
     */
    private HouseDetailModel mHouseDetail;
    private boolean mOwner;

    /**
     * owner: the logged-in agent keeps the house, and so may operate on it.
     */
    public static HouseDetailIntroFragment newInstance(HouseDetailModel houseDetail, boolean owner) {
        HouseDetailIntroFragment fragment = new HouseDetailIntroFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARGS_HOUSE_DETAIL, houseDetail);
        // Stored in the bundle so the flag comes back with the arguments when the fragment is
        // recreated.
        args.putBoolean(ARGS_OWNER, owner);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_house_detail_intro, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mHouseDetail = getArguments().getParcelable(ARGS_HOUSE_DETAIL);
        mOwner = getArguments().getBoolean(ARGS_OWNER);
        // Handing over the detail first means that later presenter calls such as updateShareFlag
        // or changeToTrueHouse, which take no house argument, act on this house.
        mHouseDetailIntroPresenter.setHouseDetail(mHouseDetail);
        HouseInfoModel house = mHouseDetail.getHouseInfoModel();
        // Case type 1 is a sale; any other value is handled as a lease in the lines below.
        boolean sale = mHouseDetail.getCaseType() == 1;
        mTvHouseTitle.setText(house.getHouseTitle());
        // A sale shows the total in 万. A lease shows the lease total followed by the house's
        // price-unit text.
        mTvHouseTotalPrice.setText(sale ? NumberUtil.rvZeroAndDot(String.valueOf(house.getSaleTotalPrice())) + "万"
                : NumberUtil.rvZeroAndDot(String.valueOf(house.getLeaseTotalPrice())) + house.getHousePriceUnitCn());
        // Only a sale shows a unit price, suffixed "元/m²". A lease clears the field with an empty
        // string.
        mTvHouseUnitPrice.setText(sale ? NumberUtil.rvZeroAndDot(String.valueOf(house.getSaleUnitPrice())) + "元/m²" : "");
        // Rooms, halls and toilets of 3, 2 and 1 show "3室2厅1卫".
        mTvHouseType.setText(house.getHouseRoom() + "室" + house.getHouseHall() + "厅" + house.getHouseToilet() + "卫");
        mTvHouseAcreage.setText(NumberUtil.rvZeroAndDot(String.valueOf(house.getHouseAcreage())) + "m²");
        // Clears any children the layout already holds, so only this detail's tags are shown.
        mLayoutHouseTags.removeAllViews();
        // A null tag list leaves the tag area empty.
        if (mHouseDetail.getHouseFunTags() != null) {
            for (DicFunTagModel tag : mHouseDetail.getHouseFunTags()) {
                // Inflated with the flexbox as parent but not attached, so the tag gets flexbox
                // layout params before addView adds it.
                TextView tagView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_house_tag, mLayoutHouseTags, false);
                tagView.setText(tag.getTagName());
                mLayoutHouseTags.addView(tagView);
            }
        }
        mImaHaveKey.setVisibility(house.isKeyFlag() ? View.VISIBLE : View.GONE);
        mImgTrueHouse.setVisibility(house.isTrueFlag() ? View.VISIBLE : View.GONE);
        // The three checked states mirror the house's true, share and publish flags. The true flag
        // also drives the badge above.
        mCtRealityHouse.setChecked(house.isTrueFlag());
        mCtCooperationHouse.setChecked(house.isShareFlag());
        mCtHousePopularize.setChecked(house.isPublishFlag());
        // The whole operation row is visible only to the keeping agent.
        mLayoutHouseOperation.setVisibility(mOwner ? View.VISIBLE : View.GONE);
        // Marks of houses found on the web (the soso module); a company's own house has none.
        mLayoutSosoStatus.setVisibility(View.GONE);
        mLayoutSosoTags.setVisibility(View.GONE);
        mBtnSosomark.setVisibility(View.GONE);
        // The lease pay-type row is shown only for leases.
        mLinearInstalment.setVisibility(sale ? View.GONE : View.VISIBLE);
        // Only null shows "未设置". An empty string is shown as it is, which leaves the row blank.
        mTvRentInstallment.setText(house.getLeasePayType() == null ? "未设置" : house.getLeasePayType());
    }

    @OnClick(R.id.tv_house_title)
    void editHouseIntro() {
        // Any agent can see the title, but only the keeper gets to the editor; others get a toast.
        if (!mOwner) {
            toast("只有该房源的维护人可以修改");
            return;
        }
        startActivity(HouseIntroEditActivity.navigateToHouseIntroEdit(getActivity(), mHouseDetail));
    }

    /**
     * Takes the house back from cooperation, or opens it to cooperation in the way the agent picks.
     */
    @OnClick(R.id.ct_cooperation_house)
    void updateShareFlag() {
        // A house already in cooperation is taken back immediately, without a dialog.
        if (mHouseDetail.getHouseInfoModel().isShareFlag()) {
            mHouseDetailIntroPresenter.updateShareFlag();
            return;
        }
        CooperateWayDialog dialog = new CooperateWayDialog(getActivity());
        // The way chosen in the dialog is passed straight to the presenter's shareHouse.
        dialog.getSubject().subscribe(mHouseDetailIntroPresenter::shareHouse);
        dialog.show();
    }

    @OnClick(R.id.ct_house_popularize)
    void onlineMarketing() {
        // The dialog opens with the button that matches the current publish state preselected.
        HouseFaFunListDialog dialog = new HouseFaFunListDialog(getActivity(),
                mHouseDetail.getHouseInfoModel().isPublishFlag() ? R.id.btn_publish : R.id.btn_not_publish);
        // The first callback publishes and the second withdraws; both go to the same presenter
        // method.
        dialog.setClickFunctions(() -> mHouseDetailIntroPresenter.setPublish(true), () -> mHouseDetailIntroPresenter.setPublish(false));
        dialog.show();
    }

    /**
     * Shares the house without the owner's contact to other apps, after the agent confirms.
     */
    @OnClick(R.id.ct_moments)
    void share() {
        NoCardShareSaleDialog dialog = new NoCardShareSaleDialog(getActivity());
        // The shared text uses the price as displayed in the header, so it has the same 万 or unit
        // suffix. It also contains the title, the building and the agent's user name, but no owner
        // contact. Intent.createChooser lets the agent pick the target app.
        dialog.getBtnSubject().subscribe(shown -> {
            HouseInfoModel house = mHouseDetail.getHouseInfoModel();
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("text/plain");
            send.putExtra(Intent.EXTRA_TEXT, house.getHouseTitle() + " " + mTvHouseTotalPrice.getText() + " "
                    + house.getBuildingName() + " 联系人：" + house.getUserName());
            startActivity(Intent.createChooser(send, "分享房源"));
        });
        dialog.show();
    }

    @OnClick(R.id.ct_reality_house)
    void onRealityHouse() {
        // A house that is already a true house gets a toast, and no dialog is opened.
        if (mHouseDetail.getHouseInfoModel().isTrueFlag()) {
            toast("该房源已是真房源");
            return;
        }
        RealHouseDialog dialog = new RealHouseDialog(getActivity());
        dialog.getmOnClickSubject().subscribe(shown -> {
            // The dialog is dismissed before the presenter call, so any dialog the presenter opens
            // next, such as the real-name one, is not shown underneath it.
            dialog.dismiss();
            mHouseDetailIntroPresenter.changeToTrueHouse();
        });
        dialog.show();
    }

    @OnClick(R.id.ibtn_mark)
    void onClickSosoMark() {
        // Only toggles the button's selected state; nothing is sent to the presenter.
        mBtnSosomark.setSelected(!mBtnSosomark.isSelected());
    }

    @OnClick(R.id.linear_instalment)
    void onLinerInstalmentClick() {
        // Clicks from agents who do not keep the house are ignored without any message.
        if (mOwner) {
            mHouseDetailIntroPresenter.onClickInstalment();
        }
    }

    @OnClick(R.id.tv_shift)
    void shift() {
        // The presenter loads the candidate agents and returns them through showShiftUsers.
        mHouseDetailIntroPresenter.onClickShift();
    }

    @Override
    public void showShiftUsers(List<UsersListModel> users) {
        HouseListEmployeeDialog dialog = new HouseListEmployeeDialog(getActivity(), users, -1);
        // The agent picked in the dialog is passed straight to the presenter's shiftTo.
        dialog.setOnCheckValueListener(mHouseDetailIntroPresenter::shiftTo);
        dialog.show();
    }

    @Override
    public void showLeasePayTypes(String selected, List<DicDefinitionModel> payTypes) {
        // The menu opens with the current pay type selected. The chosen item's Chinese text, not a
        // code, is what the presenter receives.
        new BottomMenuForDicDefinitionFragment.Builder(getFragmentManager())
                .setMenuTitle("付款方式")
                .setMenuItem(payTypes)
                .setSelectedItem(selected)
                .setSelectItem(item -> mHouseDetailIntroPresenter.setLeasePayType(item.getDicCnMsg()))
                .show();
    }

    @Override
    public void showRealNameDialog(String message) {
        RealNameDialog dialog = new RealNameDialog(getActivity())
                .setTitle("实名认证")
                .setContent(message)
                .setConfirmText("去认证")
                .setCancelText("暂不认证");
        // Confirming closes the dialog and opens real-name verification. Nothing is retried here
        // after verification.
        dialog.getClickSubject().subscribe(confirmed -> {
            dialog.dismiss();
            startActivity(AutonymApproveActivity.navigateToAutonymApprove(getActivity()));
        });
        dialog.show();
    }

    @Override
    public void notifyHouseDetail(HouseDetailModel houseDetail) {
        // Forwards a refreshed detail only when the host is HouseDetailActivity; under any other
        // host it does nothing.
        if (getActivity() instanceof HouseDetailActivity) {
            ((HouseDetailActivity) getActivity()).showHouseDetail(houseDetail);
        }
    }
}
