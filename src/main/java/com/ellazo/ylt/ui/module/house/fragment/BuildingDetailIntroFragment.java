/*
 * Building intro page inside BuildingDetailActivity. The activity hands over the loaded detail
 * through onBuildingDetailLoaded. This fragment forwards it to the presenter, which calls back
 * showBuildingInfo to fill the texts and the price chart. The chart panel folds and unfolds on
 * tapping the arrow. The rule button opens the rule screen for the id the presenter holds.
 */
package com.ellazo.ylt.ui.module.house.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameFragment;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.model.entity.BuildingBidInfoResultModel;
import com.ellazo.ylt.model.entity.BuildingInfoModel;
import com.ellazo.ylt.ui.lifecycle.ChartViewLifecycle;
import com.ellazo.ylt.ui.module.buildingrule.activity.CreateNewBuildingRuleActivity;
import com.ellazo.ylt.ui.module.house.activity.BuildingDetailActivity;
import com.ellazo.ylt.ui.module.house.presenter.HouseDetailBuildingInfoContract;
import com.ellazo.ylt.ui.module.house.presenter.HouseDetailBuildingInfoPresenter;
import com.ellazo.ylt.ui.module.house.widget.ChartView;
import com.ellazo.ylt.utils.CompanyParameterUtils;
import com.ellazo.ylt.utils.NumberUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;

/**
 * A building's intro: its name, where it is, how many blocks it has, its average unit price, how
 * that moved against last month and last year, and a chart of the last months' averages.
 */
public class BuildingDetailIntroFragment extends FrameFragment implements HouseDetailBuildingInfoContract.View,
        BuildingDetailActivity.OnBuildingDetailLoadedListener {
    @BindView(R.id.tv_house_title)
    TextView mTvHouseTitle;
    @BindView(R.id.tv_build_address)
    TextView mTvBuildAddress;
    @BindView(R.id.chart_view)
    ChartView mChartView;
    @BindView(R.id.tv_build_name_cicle)
    TextView mTvBuildNameCicle;
    @BindView(R.id.tv_region)
    TextView mTvRegion;
    @BindView(R.id.tv_city)
    TextView mTvCity;
    @BindView(R.id.tv_average_unit_price)
    TextView mTvAverageUnitPrice;
    @BindView(R.id.tv_compared_to_last_month)
    TextView mTvComparedToLastMonth;
    @BindView(R.id.tv_compared_to_last_year)
    TextView mTvComparedToLastYear;
    @BindView(R.id.lin_chart)
    LinearLayout mLinChart;
    @BindView(R.id.img_expand)
    ImageView mImgExpand;
    @BindView(R.id.tv_roof_count)
    TextView mTvRoofCount;

    @Inject
    @Presenter
    HouseDetailBuildingInfoPresenter presenter;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_building_detail_intro, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Ties the chart view's lifecycle to this fragment's lifecycle.
        getLifecycle().addObserver(new ChartViewLifecycle(mChartView));
    }

    @Override
    public void onBuildingDetailLoaded(BuildingBidInfoResultModel model) {
        presenter.onBuildingDetail(model);
    }

    @Override
    public void showBuildingInfo(BuildingInfoModel building) {
        mTvHouseTitle.setText(building.getBuildingName());
        // The circle badge shows the first character of the name, so the name must be non-empty or
        // substring throws.
        mTvBuildNameCicle.setText(building.getBuildingName().substring(0, 1));
        mTvBuildAddress.setText(building.getBuildingAddress());
        mTvCity.setText(building.getCityName());
        mTvRegion.setText(building.getRegionName() + " " + building.getSectionName());
        // Block count followed by "栋", for example 12 gives "12栋".
        mTvRoofCount.setText(building.getRoofCount() + "栋");
        mTvAverageUnitPrice.setText(NumberUtil.rvZeroAndDot(String.valueOf(building.getAveragePrice())) + "元/m²");
        mTvComparedToLastMonth.setText("环比上月 " + ratio(building.getLastMonthRatio()));
        mTvComparedToLastYear.setText("同比去年 " + ratio(building.getLastYearRatio()));
        List<PointValue> points = new ArrayList<>();
        if (building.getPriceTrend() != null) {
            // Each price becomes a point whose x is its index (0, 1, 2, …); a null trend gives a
            // line with no points.
            for (Double price : building.getPriceTrend()) {
                points.add(new PointValue(points.size(), price.floatValue()));
            }
        }
        List<Line> lines = new ArrayList<>();
        // Value labels appear only on the point the user selects.
        lines.add(new Line(points).setHasLabelsOnlyForSelected(true));
        mChartView.setLineChartData(new LineChartData(lines));
    }

    /**
     * Positive ratios get "↑" and negative ones "↓"; zero gets no arrow. The absolute value goes
     * through rvZeroAndDot and then "%", so -2.5 becomes "↓", the formatted 2.5, and "%".
     */
    private static String ratio(double ratio) {
        return (ratio > 0 ? "↑" : ratio < 0 ? "↓" : "") + NumberUtil.rvZeroAndDot(String.valueOf(Math.abs(ratio))) + "%";
    }

    /**
     * Folds the price chart away, or out again.
     */
    @OnClick(R.id.img_expand)
    void chartExpand() {
        // A panel that is GONE or INVISIBLE unfolds, and a visible one folds; the arrow is turned
        // 180 degrees while the panel is open.
        boolean expand = mLinChart.getVisibility() != View.VISIBLE;
        mLinChart.setVisibility(expand ? View.VISIBLE : View.GONE);
        mImgExpand.setRotation(expand ? 180 : 0);
    }

    /**
     * The building's rules: its blocks, units and rooms.
     */
    @OnClick(R.id.csb_rule)
    void onRuleClick() {
        // The id comes from the presenter, so it reflects whatever building detail the presenter
        // was last given.
        startActivity(CreateNewBuildingRuleActivity.navigateToCreateNewBuildingRuleActivity(getContext(), presenter.getBuildingId()));
    }
}
