/*
 * Top panel of BuildingStatusActivity's status screen. It reads the block details from its
 * activity when its view is created, and again whenever onDataLoaded is called. It shows the block
 * name and principal and keeps the chosen show status highlighted. Each status change goes to the
 * host through OnFragmentUnitClickListener, so the host must be a BuildingStatusActivity that also
 * implements that interface. The change-block dialog sends the chosen block to the activity's
 * onChangeRoof.
 */
package com.ellazo.ylt.ui.module.buildingrule.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameFragment;
import com.ellazo.ylt.ui.module.buildingrule.activity.BuildingStatusActivity;
import com.ellazo.ylt.ui.module.buildingrule.adapter.BuildingRoomAdapter;
import com.ellazo.ylt.ui.module.buildingrule.model.BuildRoofDetailsModel;
import com.ellazo.ylt.ui.module.buildingrule.widget.ChooseRidgepoleDialog;

/**
 * The top of a building's status: the block shown and its person in charge (a tap calls them),
 * the change of block, and the type of houses the rooms show: for sale, for lease or both.
 */
public class BuildingStatusTopFragment extends FrameFragment {
    @BindView(R.id.tv_build_ridgepole)
    TextView mTvBuildRidgepole;
    @BindView(R.id.tv_person)
    TextView mTvPerson;
    @BindView(R.id.tv_sale)
    TextView mTvSale;
    @BindView(R.id.tv_rent)
    TextView mTvRent;
    @BindView(R.id.tv_rent_sale)
    TextView mTvRentSale;
    @BindView(R.id.iv_sale_line)
    ImageView mIvSaleLine;
    @BindView(R.id.iv_rent_line)
    ImageView mIvRentLine;
    @BindView(R.id.iv_rent_sale_line)
    ImageView mIvRentSaleLine;

    /**
     * Latest details; the phone and change-block taps read it, and it is set in onViewCreated
     * before any tap can happen.
     */
    private BuildRoofDetailsModel mBuildRoofDetailsModel;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_building_status_top, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The activity must have its details loaded by the time this view is created, because they
        // are read at once.
        onDataLoaded(((BuildingStatusActivity) getActivity()).getBuildRoofDetailsModel());
        // Selects sale and reports it to the activity, which matches BuildingRoomAdapter's default
        // status.
        showStatus(BuildingRoomAdapter.SHOW_SALE);
    }

    public void onDataLoaded(BuildRoofDetailsModel data) {
        mBuildRoofDetailsModel = data;
        mTvBuildRidgepole.setText(data.getRoofName());
        // A null or empty name shows 暂无.
        mTvPerson.setText("负责人：" + (TextUtils.isEmpty(data.getPrincipalName()) ? "暂无" : data.getPrincipalName()));
    }

    private void showStatus(int status) {
        // The chosen tab gets the primary colour and a visible underline; the others get INVISIBLE
        // underlines, which keeps their space, so the tabs do not shift.
        int checked = ContextCompat.getColor(getContext(), R.color.colorPrimary);
        int normal = ContextCompat.getColor(getContext(), R.color.color_black_333333);
        mTvSale.setTextColor(status == BuildingRoomAdapter.SHOW_SALE ? checked : normal);
        mTvRent.setTextColor(status == BuildingRoomAdapter.SHOW_RENT ? checked : normal);
        mTvRentSale.setTextColor(status == BuildingRoomAdapter.SHOW_RENT_SALE ? checked : normal);
        mIvSaleLine.setVisibility(status == BuildingRoomAdapter.SHOW_SALE ? View.VISIBLE : View.INVISIBLE);
        mIvRentLine.setVisibility(status == BuildingRoomAdapter.SHOW_RENT ? View.VISIBLE : View.INVISIBLE);
        mIvRentSaleLine.setVisibility(status == BuildingRoomAdapter.SHOW_RENT_SALE ? View.VISIBLE : View.INVISIBLE);
        ((OnFragmentUnitClickListener) getActivity()).onCaseTypeChange(status);
    }

    @OnClick({R.id.tv_person, R.id.iv_change_ridgepole, R.id.rl_sale, R.id.rl_rent, R.id.rl_rent_sale})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_person:
                // The dialer opens only when a mobile number is present; ACTION_DIAL fills in the
                // number without placing the call.
                if (!TextUtils.isEmpty(mBuildRoofDetailsModel.getPrincipalMobile())) {
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mBuildRoofDetailsModel.getPrincipalMobile())));
                }
                break;
            case R.id.iv_change_ridgepole:
                BuildingStatusActivity activity = (BuildingStatusActivity) getActivity();
                // The dialog gets the activity's block list and template, plus the current block's
                // name and id so it can mark it; the chosen block goes to the activity's
                // onChangeRoof.
                ChooseRidgepoleDialog dialog = new ChooseRidgepoleDialog(activity);
                dialog.setRoofList(activity.getBuildRoofModel().getRoofList(), activity.getCheckTemplateModel(),
                        mBuildRoofDetailsModel.getRoofName(), mBuildRoofDetailsModel.getBuildingSetRoofId());
                dialog.getOnItemClick().subscribe(activity::onChangeRoof);
                dialog.show();
                break;
            case R.id.rl_sale:
                showStatus(BuildingRoomAdapter.SHOW_SALE);
                break;
            case R.id.rl_rent:
                showStatus(BuildingRoomAdapter.SHOW_RENT);
                break;
            case R.id.rl_rent_sale:
                showStatus(BuildingRoomAdapter.SHOW_RENT_SALE);
                break;
        }
    }
}
