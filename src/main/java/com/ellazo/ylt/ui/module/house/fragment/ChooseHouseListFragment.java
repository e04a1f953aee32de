/*
 * Plugs a house picker that returns a result into the shared house-list base. The injected list
 * presenter, intro adapter and mine button are handed to HouseListBaseFragment through its
 * presenter(), adapter() and mineButton() hooks. When a house is tapped, onClickHouse packs the
 * house's case type, id and title into an Intent, sets it as the activity's OK result and finishes
 * the activity. The calling screen then reads the three values back under the RESULT_ keys.
 */
package com.ellazo.ylt.ui.module.house.fragment;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.model.entity.HouseInfoModel;
import com.ellazo.ylt.ui.module.house.adapter.ChooseHouseListIntroAdapter;
import com.ellazo.ylt.ui.module.house.adapter.HouseListIntroAdapter;
import com.ellazo.ylt.ui.module.house.presenter.ChooseHouseListPresenter;
import com.ellazo.ylt.ui.module.house.presenter.HouseListPresenter;
import com.ellazo.ylt.utils.CompanyParameterUtils;

import javax.inject.Inject;

/**
 * Picks a house for a screen that asks for one: the house list, where a tapped house is handed
 * back to the asking screen (its case type and id under RESULT_CASE_TYPE / RESULT_HOUSE_ID, with
 * its title) and the list closes.
 */
public class ChooseHouseListFragment extends HouseListBaseFragment {
    /**
     * Extra keys of the result Intent built in onClickHouse; a caller reading the result must use
     * these same strings.
     */
    public static final String RESULT_CASE_TYPE = "result_case_type";
    public static final String RESULT_HOUSE_ID = "result_house_id";
    public static final String RESULT_HOUSE_TITLE = "result_house_title";

    @BindView(R.id.ibtn_mine)
    ImageButton mImgBtnMine;

    @Inject
    @Presenter
    ChooseHouseListPresenter chooseHousePresenter;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    ChooseHouseListIntroAdapter mChooseHouseListIntroAdapter;

    /**
     * Builds the fragment through the base's withArguments with caseType and the filter flags;
     * filters is varargs, so passing no flags is allowed.
     */
    public static ChooseHouseListFragment newInstance(int caseType, boolean... filters) {
        return withArguments(new ChooseHouseListFragment(), caseType, filters);
    }

    /**
     * The injected ChooseHouseListPresenter is returned as the base's HouseListPresenter, so the
     * base drives the same instance this fragment calls clickMine and refresh on.
     */
    @Override
    HouseListPresenter presenter() {
        return chooseHousePresenter;
    }

    @Override
    HouseListIntroAdapter adapter() {
        return mChooseHouseListIntroAdapter;
    }

    @Override
    ImageButton mineButton() {
        return mImgBtnMine;
    }

    /**
     * Tells the presenter the mine button was pressed, then asks it to refresh, so the reload runs
     * after clickMine has taken the press into account.
     */
    @OnClick(R.id.ibtn_mine)
    void clickMineOptional() {
        chooseHousePresenter.clickMine();
        chooseHousePresenter.refresh();
    }

    @Override
    void onClickHouse(HouseInfoModel house) {
        Intent result = new Intent();
        result.putExtra(RESULT_CASE_TYPE, house.getCaseType());
        result.putExtra(RESULT_HOUSE_ID, house.getHouseId());
        result.putExtra(RESULT_HOUSE_TITLE, house.getHouseTitle());
        // setResult comes before finish so the Intent is delivered to the caller when the activity
        // closes.
        getActivity().setResult(Activity.RESULT_OK, result);
        getActivity().finish();
    }
}
