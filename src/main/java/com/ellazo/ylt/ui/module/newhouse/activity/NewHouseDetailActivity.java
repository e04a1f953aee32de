/*
 * Shows a new building's detail. It adds the album and project info fragments to their frames.
 * When showBuildDetail gets the loaded detail, it fills the name and summary and passes the model
 * to each attached fragment that implements OnNewHouseDetailLoadedListener. The building id
 * arrives in the intent built by navigateToNewHouseDetail.
 */
package com.ellazo.ylt.ui.module.newhouse.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import butterknife.BindView;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.ui.module.newhouse.fragment.NewHouseDetailAlbumFragment;
import com.ellazo.ylt.ui.module.newhouse.fragment.NewProjectInfoFragment;
import com.ellazo.ylt.ui.module.newhouse.model.NewBuildDetailModel;
import com.ellazo.ylt.ui.module.newhouse.presenter.NewHouseDetailContract;
import com.ellazo.ylt.ui.module.newhouse.presenter.NewHouseDetailPresenter;

import javax.inject.Inject;

/**
 * 新盘详情: the building's album and offers, where it is and its project info. Each part hears
 * of the loaded detail as an OnNewHouseDetailLoadedListener.
 */
public class NewHouseDetailActivity extends FrameActivity implements NewHouseDetailContract.View {
    /**
     * Extra key for the int building id.
     */
    public static final String INTENT_PARAMS_BUILD_ID = "intent_params_build_id";

    @Inject
    @Presenter
    NewHouseDetailPresenter mPresenter;

    @BindView(R.id.tv_build_name)
    TextView mTvBuildName;
    @BindView(R.id.tv_build_intro)
    TextView mTvBuildIntro;

    public static Intent navigateToNewHouseDetail(Context context, int buildId) {
        Intent intent = new Intent(context, NewHouseDetailActivity.class);
        intent.putExtra(INTENT_PARAMS_BUILD_ID, buildId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_house_detail);
        getActionBarToolbar();
        setTitle("新盘详情");
        // Fragments are added only on a fresh start; after recreation the fragment manager
        // restores them, and adding them again would stack duplicates.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.frame_album, new NewHouseDetailAlbumFragment())
                    .add(R.id.frame_project_info, new NewProjectInfoFragment())
                    .commit();
        }
    }

    @Override
    public void showBuildDetail(NewBuildDetailModel model) {
        mTvBuildName.setText(model.getBuildName());
        // A non-positive average price shows as 待定 instead of a number, e.g. 0 gives 均价：待定.
        mTvBuildIntro.setText(model.getRegionName() + " | " + model.getBuildType() + " | " + model.getSaleStatus()
                + "\n均价：" + (model.getAveragePrice() > 0 ? model.getAveragePrice() + " 元/㎡" : "待定")
                + "\n地址：" + model.getAddress());
        // Only fragments attached at call time hear of the load; a fragment added later gets no
        // model.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof OnNewHouseDetailLoadedListener) {
                ((OnNewHouseDetailLoadedListener) fragment).onHouseDetailLoaded(model);
            }
        }
    }
}
