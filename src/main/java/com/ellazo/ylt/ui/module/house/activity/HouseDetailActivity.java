/*
 * Shows one house of the agent's own company as the view of HouseDetailContract.
 * HouseDetailPresenter loads the house and handles evaluating, taking it over and follow-ups,
 * calling back showHouseDetail, showErrorView, showEvaluate and showGrabSuccess. showHouseDetail
 * keeps the model in mHouseDetail, which the click handlers check for null before use, and
 * replaces the four fragment containers on every load. navigateToHouse chooses between this screen
 * and the cooperation view by company.
 */
package com.ellazo.ylt.ui.module.house.activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ellazo.ylt.R;
import com.ellazo.ylt.data.manager.PrefManager;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.model.entity.HouseDetailModel;
import com.ellazo.ylt.model.entity.HouseInfoModel;
import com.ellazo.ylt.ui.module.house.fragment.BuildingLocationFragment;
import com.ellazo.ylt.ui.module.house.fragment.HouseCoreInformationEditFragment;
import com.ellazo.ylt.ui.module.house.fragment.HouseDetailInformationForFafaFragment;
import com.ellazo.ylt.ui.module.house.fragment.HouseDetailInformationFragment;
import com.ellazo.ylt.ui.module.house.fragment.HouseDetailIntroFragment;
import com.ellazo.ylt.ui.module.house.fragment.HouseKeyFragment;
import com.ellazo.ylt.ui.module.house.fragment.HouseSeekCustomerActivity;
import com.ellazo.ylt.ui.module.house.presenter.HouseDetailContract;
import com.ellazo.ylt.ui.module.house.presenter.HouseDetailPresenter;
import com.ellazo.ylt.ui.module.house.widget.CauseInputDialog;
import com.ellazo.ylt.ui.module.house.widget.GrabSuccessfulDialog;
import com.ellazo.ylt.ui.module.house.widget.WifiDialog;
import com.ellazo.ylt.utils.CompanyParameterUtils;
import com.ellazo.ylt.utils.NumberUtil;
import com.ellazo.ylt.utils.ShareUtils;

import javax.inject.Inject;

/**
 * One house: who keeps it, its intro, information, key and building's place, and what can be
 * done with it (album, estimate, follow-up, customers for it, take it over, its core
 * information). The house is loaded again whenever the agent comes back to it.
 */
public class HouseDetailActivity extends FrameActivity implements HouseDetailContract.View {
    /**
     * Public keys of the two extras navigateToHouseDetail writes.
     */
    public static final String INTENT_PARAMS_CASE_TYPE = "intent_params_case_type";
    public static final String INTENT_PARAMS_HOUSE_ID = "intent_params_house_id";

    @BindView(R.id.img_loading_bg)
    ImageView mImgLoadingBg;
    @BindView(R.id.fl_broker)
    FrameLayout flBroker;
    @BindView(R.id.linear_house_detail)
    LinearLayout mLinearHouseDetail;
    @BindView(R.id.tv_no_content)
    TextView mTvNoContent;
    @BindView(R.id.frame_no_content)
    FrameLayout mFrameNoContent;
    @BindView(R.id.btn_check_core_information)
    Button mBtnCheckCoreInformation;
    @BindView(R.id.tv_house_evaluate)
    TextView mTvHouseEvaluate;
    @BindView(R.id.tv_house_album)
    TextView mTvHouseAlbum;
    @BindView(R.id.btn_get_house)
    Button mBtnGetHouse;

    @Inject
    @Presenter
    HouseDetailPresenter mHouseDetailPresenter;
    @Inject
    ShareUtils shareUtils;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    private TextView mTvBroker;
    private HouseDetailModel mHouseDetail;

    public static Intent navigateToHouseDetail(Context context, int caseType, int houseId) {
        Intent intent = new Intent(context, HouseDetailActivity.class);
        intent.putExtra(INTENT_PARAMS_CASE_TYPE, caseType);
        intent.putExtra(INTENT_PARAMS_HOUSE_ID, houseId);
        return intent;
    }

    /**
     * A house as the agent opens it: the detail for a house of the agent's company, else the house
     * as another company's agent sees it for a cooperation.
     */
    public static Intent navigateToHouse(Context context, PrefManager prefManager, int compId, int caseType, int houseId) {
        // Equal company ids open the full detail; any other company opens the cooperation view of
        // the same house.
        return compId == prefManager.getLoginArchive().getCompId() ? navigateToHouseDetail(context, caseType, houseId)
                : HouseCooperationDetailActivity.navigateToHouseDetail(context, caseType, houseId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_detail);
        // The broker text sits inside the fl_broker layout, so it is looked up there once rather
        // than bound.
        mTvBroker = flBroker.findViewById(R.id.tv_broker);
        getActionBarToolbar();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads each time the agent returns, so changes made on other screens are shown.
        mHouseDetailPresenter.loadHouseDetail();
    }

    @Override
    public void showHouseDetail(HouseDetailModel houseDetail) {
        mHouseDetail = houseDetail;
        HouseInfoModel house = houseDetail.getHouseInfoModel();
        mImgLoadingBg.setVisibility(View.GONE);
        mFrameNoContent.setVisibility(View.GONE);
        mLinearHouseDetail.setVisibility(View.VISIBLE);
        getActionBarToolbar().setTitle(house.getHouseNo());
        // An archive id of 0 means nobody keeps the house: it is shown as a public house, and the
        // take-over button appears.
        boolean publicHouse = house.getArchiveId() == 0;
        mTvBroker.setText(publicHouse ? "公盘房源，暂无维护人" : "维护人：" + house.getUserName() + " · " + house.getDeptName());
        mBtnGetHouse.setVisibility(publicHouse ? View.VISIBLE : View.GONE);
        // The presenter decides ownership, which picks the full information fragment or the
        // ForFafa one and is passed on to the intro.
        boolean owner = mHouseDetailPresenter.isHouseOwner(houseDetail);
        BuildingLocationFragment location = new BuildingLocationFragment();
        // replace swaps out the fragments of an earlier load; commitNowAllowingStateLoss runs
        // synchronously, so the location fragment is already attached for the call below, and it
        // does not throw once the state has been saved.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_house_intro, HouseDetailIntroFragment.newInstance(houseDetail, owner))
                .replace(R.id.frame_house_information, owner ? HouseDetailInformationFragment.newInstance(houseDetail)
                        : HouseDetailInformationForFafaFragment.newInstance(houseDetail))
                .replace(R.id.frame_house_key, HouseKeyFragment.newInstance(houseDetail))
                .replace(R.id.frame_building_location, location)
                .commitNowAllowingStateLoss();
        // Runs after the synchronous commit, so the fragment is attached when it receives the
        // house.
        location.onHouseDetailLoaded(houseDetail);
    }

    @Override
    public void showErrorView(Throwable throwable) {
        mImgLoadingBg.setVisibility(View.GONE);
        mLinearHouseDetail.setVisibility(View.GONE);
        mFrameNoContent.setVisibility(View.VISIBLE);
        // The no-content view shows the message derived from the failure.
        mTvNoContent.setText(analysisExceptionMessage(throwable));
    }

    @Override
    public void showEvaluate(double totalPrice) {
        toast("估价约" + NumberUtil.rvZeroAndDot(String.valueOf(totalPrice)) + "万");
    }

    @Override
    public void showGrabSuccess() {
        GrabSuccessfulDialog dialog = new GrabSuccessfulDialog(this, true);
        dialog.show();
        // The success dialog is posted to close itself 1500 ms later on the button's handler.
        mBtnGetHouse.postDelayed(dialog::dismiss, 1500);
    }

    @OnClick(R.id.btn_check_core_information)
    void checkHouseCoreInformation() {
        if (mHouseDetail == null) {
            return;
        }
        Fragment coreInformation = HouseCoreInformationEditFragment.newInstance(mHouseDetail);
        // Added over the whole content and pushed on the back stack, so Back removes it and
        // returns to the detail.
        getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, coreInformation)
                .addToBackStack(null)
                .commit();
    }

    @OnClick(R.id.btn_get_house)
    void onClickGetHouse() {
        mHouseDetailPresenter.onClickGetHouse();
    }

    /**
     * The house's photos; away from Wi-Fi the agent is advised to connect first (unless they asked
     * not to be told again).
     */
    @OnClick(R.id.tv_house_album)
    void onClickHouseAlbum() {
        if (mHouseDetail == null) {
            return;
        }
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service is treated like having no network.
        NetworkInfo network = connectivity == null ? null : connectivity.getActiveNetworkInfo();
        // With no network or a non-Wi-Fi one, and the dialog not turned off, only the Wi-Fi dialog
        // appears; the album opens on a later tap.
        if ((network == null || network.getType() != ConnectivityManager.TYPE_WIFI) && WifiDialog.shouldShow(this)) {
            new WifiDialog(this).show();
            return;
        }
        // The thumbnail URL is handed to any app that can view it; an empty one produces a toast
        // instead.
        String photo = mHouseDetail.getHouseInfoModel().getThumbnailUrl();
        if (TextUtils.isEmpty(photo)) {
            toast("该房源暂无相册");
        } else {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(photo)));
        }
    }

    @OnClick(R.id.tv_house_evaluate)
    void onClickHouseEvaluate() {
        mHouseDetailPresenter.onClickHouseEvaluate();
    }

    @OnClick(R.id.tv_house_track)
    void onClickHouseTrack() {
        CauseInputDialog dialog = new CauseInputDialog(this).setTitle("写跟进").setHint("请输入跟进内容");
        // Each submitted text is passed to the presenter as a follow-up on this house.
        dialog.getSubmitSubject().subscribe(mHouseDetailPresenter::addHouseTrack);
        dialog.show();
    }

    @OnClick(R.id.tv_seek_customer)
    void onClickSeekCustomer() {
        if (mHouseDetail != null) {
            // The search is keyed by the loaded house's case type and id, not by the intent
            // extras.
            startActivity(HouseSeekCustomerActivity.navigateToSeekCustomer(this, mHouseDetail.getCaseType(),
                    mHouseDetail.getHouseInfoModel().getHouseId()));
        }
    }
}
