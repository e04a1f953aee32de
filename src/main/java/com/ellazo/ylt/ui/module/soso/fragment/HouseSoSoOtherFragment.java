/*
 * Shows a list of other recommended houses and hands its logic to an injected presenter. Loading
 * starts when onLoadOtherHouse is called. The presenter then pushes results back through
 * showHouseList, opens a house through navigateToHouseSoSoDetail, or hides the fragment through
 * hiddenSelf. Item clicks in the list travel from the adapter back to the presenter.
 */
package com.ellazo.ylt.ui.module.soso.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameFragment;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.model.entity.HouseInfoModel;
import com.ellazo.ylt.ui.module.soso.activity.HouseSoSoDetailActivity;
import com.ellazo.ylt.ui.module.soso.adapter.HouseSoSoListIntroAdapter;
import com.ellazo.ylt.ui.module.soso.presenter.HouseSoSoOtherContract;
import com.ellazo.ylt.ui.module.soso.presenter.HouseSoSoOtherPresenter;
import com.ellazo.ylt.ui.module.soso.presenter.OnLoadOtherHouseListener;

import java.util.List;

import javax.inject.Inject;

/**
 * 功能描述：找房-App找房-推荐其他
 *
 */

public class HouseSoSoOtherFragment extends FrameFragment implements HouseSoSoOtherContract.View ,OnLoadOtherHouseListener {

    @Inject
    HouseSoSoListIntroAdapter mHouseSoSoListIntroAdapter;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @Presenter
    @Inject
    HouseSoSoOtherPresenter mPresenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false leaves attaching the inflated view to the fragment manager.
        return inflater.inflate(R.layout.fragment_soso_other_house, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Relies on mRecyclerView and the injected adapter both being non-null by this point.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mHouseSoSoListIntroAdapter);
        // Each house the adapter emits on a click is passed to the presenter's onClickItem.
        mHouseSoSoListIntroAdapter.getOnClickSubject().subscribe(houseInfoModel->mPresenter.onClickItem(houseInfoModel));
    }


    @Override
    public void onLoadOtherHouse(int currentLoupanId, int type, int caseType, String houseId, boolean isRefresh) {
        // All five arguments are forwarded to the presenter unchanged, including the refresh flag.
        mPresenter.initializationParameter(currentLoupanId,type,caseType,houseId,isRefresh);
    }

    @Override
    public void showHouseList(int type, List<HouseInfoModel> data) {
        // The adapter receives the case type before the new list.
        mHouseSoSoListIntroAdapter.setCaseType(type);
        mHouseSoSoListIntroAdapter.setHouseList(data);
    }

    @Override
    public void navigateToHouseSoSoDetail(int cityId, int caseType, int houseId) {
        startActivity(HouseSoSoDetailActivity.navigateToHouseDetail(getActivity(), cityId, caseType, houseId, false, null,null));
    }

    @Override
    public void hiddenSelf() {
        // Hides the fragment rather than removing it. commitAllowingStateLoss avoids the exception
        // that a plain commit throws after the activity's state has been saved.
        getFragmentManager().beginTransaction().hide(this).commitAllowingStateLoss();
    }
}
