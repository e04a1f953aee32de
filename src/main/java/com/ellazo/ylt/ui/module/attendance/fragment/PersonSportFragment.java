/*
 * Shows the logged-in agent's movements for one day and lets them turn track recording on or off.
 * onViewCreated hooks the map to the view lifecycle, sets up a two-line list over mPoints and
 * loads today. loadSport fetches a day and keeps it in mDate. On success it hides the offline view
 * and calls showSport; on failure it shows the offline view in place of the content. showSport
 * fills the header, totals, list and map track, and wires the switch to setRecord, which sends the
 * change and puts the switch back if the request fails.
 */
package com.ellazo.ylt.ui.module.attendance.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ellazo.ylt.R;
import com.ellazo.ylt.data.repository.AttendanceRepository;
import com.ellazo.ylt.frame.FrameFragment;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.ylt.ui.lifecycle.TextureMapLifecycle;
import com.ellazo.ylt.ui.module.attendance.model.PersonSportModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * 运动轨迹: the logged-in agent's movements on a day: steps, distance, time, rank among the
 * company's agents, the track on the map and the places passed; and the switch that records
 * them.
 */
public class PersonSportFragment extends FrameFragment {
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.img_head)
    ImageView mImgHead;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_rank_number)
    TextView mTvRankNumber;
    @BindView(R.id.tv_total_distance)
    TextView mTvTotalDistance;
    @BindView(R.id.tv_total_step)
    TextView mTvTotalStep;
    @BindView(R.id.tv_total_time)
    TextView mTvTotalTime;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.map_view)
    TextureMapView mMapView;
    @BindView(R.id.layout_no_internet)
    View mNoInternet;
    @BindView(R.id.scrollview)
    NestedScrollView mScrollview;
    @BindView(R.id.lin_share)
    LinearLayout mLinShare;
    @BindView(R.id.img_map_view)
    ImageView mImgMapView;
    @BindView(R.id.layout_empty)
    LinearLayout mEmptyView;
    @BindView(R.id.tv_switch)
    TextView mTvSwitch;
    @BindView(R.id.switch_btn)
    Switch mSwitchBtn;
    @BindView(R.id.img_sport_guide)
    ImageView mImgSportGuide;

    @Inject
    AttendanceRepository mAttendanceRepository;

    /**
     * The points the list shows. showSport refills this same list in place, and the adapter reads
     * it directly, so it only needs notifying.
     */
    private final List<PersonSportModel.SportPoint> mPoints = new ArrayList<>();
    /**
     * The day shown, reused by the retry tap, the date picker and the today-or-that-day wording of
     * the rank.
     */
    private String mDate;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_person_sport, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered on the view's lifecycle rather than the fragment's, so the map view's
        // observer ends with this view.
        getViewLifecycleOwner().getLifecycle().addObserver(new TextureMapLifecycle(mMapView));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Anonymous adapter over mPoints: text1 shows a point's time and text2 its address.
        mRecyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(android.R.layout.simple_list_item_2, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(mPoints.get(position).getTime());
                ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(mPoints.get(position).getAddress());
            }

            @Override
            public int getItemCount() {
                return mPoints.size();
            }
        });
        // Always starts on today, even if another date was shown before the view was recreated.
        loadSport(AttendanceDates.today());
    }

    private void loadSport(String date) {
        mDate = date;
        mTvDate.setText(date);
        mAttendanceRepository.getPersonSport(date)
                .compose(bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<PersonSportModel>() {
                    @Override
                    public void onSuccess(PersonSportModel sport) {
                        mNoInternet.setVisibility(View.GONE);
                        showSport(sport);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The content is hidden behind the offline view; tapping that view calls
                        // loadSport again with mDate.
                        mNoInternet.setVisibility(View.VISIBLE);
                        mScrollview.setVisibility(View.GONE);
                    }
                });
    }

    private void showSport(PersonSportModel sport) {
        // Glide.with(this) ties the load to this fragment; the default avatar shows while the
        // photo loads.
        Glide.with(this).load(sport.getUserPhoto()).apply(RequestOptions.placeholderOf(R.drawable.icon_default_avatar)).into(mImgHead);
        mTvName.setText(sport.getUserName());
        // The switch shows the setting; only the agent's own change of it is sent.
        mSwitchBtn.setOnCheckedChangeListener(null);
        mSwitchBtn.setChecked(sport.isRecordOpen());
        mSwitchBtn.setOnCheckedChangeListener((button, open) -> setRecord(open));
        mTvSwitch.setText(sport.isRecordOpen() ? "轨迹记录已开启" : "轨迹记录已关闭");
        // Expects a non-null points list; an empty one clears the list and leaves no track.
        mPoints.clear();
        mPoints.addAll(sport.getPoints());
        mRecyclerView.getAdapter().notifyDataSetChanged();
        // Empty only when there are no points and no steps, so steps without points still show the
        // content.
        boolean empty = sport.getPoints().isEmpty() && sport.getSteps() == 0;
        mEmptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        mScrollview.setVisibility(empty ? View.GONE : View.VISIBLE);
        // A positive rank reads as today's or that day's rank, depending on whether mDate is
        // today; rank 3 today gives 今日排名第3. Zero or less shows 暂无排名.
        mTvRankNumber.setText(sport.getRank() > 0 ? (AttendanceDates.today().equals(mDate) ? "今日" : "当日") + "排名第" + sport.getRank() : "暂无排名");
        // Locale.CHINA fixes the decimal point; with one decimal, 2.36 shows as 2.4公里.
        mTvTotalDistance.setText(String.format(Locale.CHINA, "%.1f公里", sport.getDistance()));
        mTvTotalStep.setText(sport.getSteps() + "步");
        // Duration is split by 60 into whole hours and the remaining minutes: 135 gives 2小时15分.
        mTvTotalTime.setText(sport.getDuration() / 60 + "小时" + sport.getDuration() % 60 + "分");
        // Clears the previous day's track first, so a day with fewer than two points shows none.
        mMapView.getMap().getOverlays().clear();
        // A track needs at least two points; bounds built from all of them frame the map on the
        // whole track.
        if (sport.getPoints().size() > 1) {
            List<LatLng> track = new ArrayList<>();
            LatLngBounds.Builder bounds = new LatLngBounds.Builder();
            for (PersonSportModel.SportPoint point : sport.getPoints()) {
                LatLng latLng = new LatLng(point.getLat(), point.getLng());
                track.add(latLng);
                bounds.include(latLng);
            }
            mMapView.getMap().addOverlay(new PolylineOptions().points(track));
            mMapView.getMap().setMapStatus(MapStatusUpdateFactory.newLatLngBounds(bounds.build()));
        }
    }

    private void setRecord(boolean open) {
        mAttendanceRepository.setSportRecord(open)
                .compose(bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        // The label changes only once the request has succeeded.
                        mTvSwitch.setText(open ? "轨迹记录已开启" : "轨迹记录已关闭");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The listener is detached while the switch goes back to its old state, so
                        // the revert sends no request; then the same handler is attached again.
                        mSwitchBtn.setOnCheckedChangeListener(null);
                        mSwitchBtn.setChecked(!open);
                        mSwitchBtn.setOnCheckedChangeListener((button, checked) -> setRecord(checked));
                        super.onError(throwable);
                    }
                });
    }

    /**
     * ButterKnife binds this to the three views; tapping the guide image only hides it in this
     * view.
     */
    @OnClick({R.id.tv_date, R.id.layout_no_internet, R.id.img_sport_guide})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_date:
                AttendanceDates.pick(getContext(), mDate, this::loadSport);
                break;
            case R.id.layout_no_internet:
                loadSport(mDate);
                break;
            case R.id.img_sport_guide:
                mImgSportGuide.setVisibility(View.GONE);
                break;
        }
    }
}
