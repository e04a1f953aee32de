package com.ellazo.ylt.ui.module.house.fragment;

import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.ellazo.ylt.R;
import com.ellazo.ylt.data.manager.PrefManager;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.model.entity.HouseInfoModel;
import com.ellazo.ylt.ui.module.house.activity.HouseDetailActivity;
import com.ellazo.ylt.ui.module.house.adapter.HouseListIntroAdapter;
import com.ellazo.ylt.ui.module.house.presenter.HouseListPresenter;
import com.ellazo.ylt.utils.CompanyParameterUtils;
import com.ellazo.ylt.utils.ShareUtils;

import javax.inject.Inject;

/**
 * The houses of one case type (a main screen of the home); a tapped house opens its detail, or
 * another company's shared house its cooperation view.
 */
public class HouseListFragment extends HouseListBaseFragment {
    @BindView(R.id.ibtn_mine)
    ImageButton mImgBtn;

    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    @Presenter
    HouseListPresenter houseListPresenter;
    @Inject
    PrefManager mPrefManager;
    @Inject
    HouseListIntroAdapter mHouseListIntroAdapter;
    @Inject
    ShareUtils shareUtils;

    /**
     * filters: only the agent's own houses, only true houses, only cooperation houses, without the
     * agent's department.
     */
    public static HouseListFragment newInstance(int caseType, boolean... filters) {
        return withArguments(new HouseListFragment(), caseType, filters);
    }

    @Override
    HouseListPresenter presenter() {
        return houseListPresenter;
    }

    @Override
    HouseListIntroAdapter adapter() {
        return mHouseListIntroAdapter;
    }

    @Override
    ImageButton mineButton() {
        return mImgBtn;
    }

    @OnClick(R.id.ibtn_mine)
    void clickMineOptional() {
        houseListPresenter.clickMine();
        houseListPresenter.refresh();
    }

    @Override
    void onClickHouse(HouseInfoModel house) {
        startActivity(HouseDetailActivity.navigateToHouse(getActivity(), mPrefManager, house.getCompId(), house.getCaseType(), house.getHouseId()));
    }
}
