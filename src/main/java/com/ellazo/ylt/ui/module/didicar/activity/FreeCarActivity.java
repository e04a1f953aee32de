/*
 * Runs the free-ride screen as a small state machine around mOrder. While it is null the agent
 * picks places; while it holds an order that is waiting or taken, a ride is in progress. Free-ride
 * info loaded on create supplies the place list and the counts. Every order reply, whether from
 * calling, cancelling or polling, goes through showOrder. showOrder switches the views between
 * selecting, waiting and driver. While the order is waiting it reposts a poll every five seconds
 * on the main-thread handler; onDestroy removes that poll.
 */
package com.ellazo.ylt.ui.module.didicar.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewStub;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.ellazo.ylt.R;
import com.ellazo.ylt.data.repository.FreeCarRepository;
import com.ellazo.ylt.data.repository.MemberRepository;
import com.ellazo.ylt.data.repository.MobilePayRepository;
import com.ellazo.ylt.frame.BasePayPresenter;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.ylt.ui.lifecycle.MapViewLifecycle;
import com.ellazo.ylt.ui.module.didicar.model.CarOrderModel;
import com.ellazo.ylt.ui.module.didicar.model.CarPlaceModel;
import com.ellazo.ylt.ui.module.didicar.model.CarPriceModel;
import com.ellazo.ylt.ui.module.didicar.model.FreeCarInfoModel;
import com.ellazo.ylt.ui.widget.DragView;
import com.ellazo.ylt.ui.widget.WaveView;
import com.ellazo.ylt.utils.CompanyParameterUtils;
import com.ellazo.ylt.utils.NumberUtil;
import com.ellazo.ylt.utils.ShareUtils;

import javax.inject.Inject;

import io.reactivex.Single;

/**
 * 免费专车: a ride the company gives the agent for taking a customer to see a house. The agent
 * picks where it starts and the building it goes to, sees what it would cost, calls the car, waits
 * for a driver (or cancels), and sees the driver who took it.
 */
public class FreeCarActivity extends FrameActivity {
    /**
     * How often the server is asked whether a driver has taken the ride.
     */
    static final long POLL_INTERVAL_MILLIS = 5000;

    @Inject
    ShareUtils shareUtils;
    @Inject
    FreeCarRepository mRepositiory;
    @Inject
    FreeCarRepository mRepository;
    @Inject
    MemberRepository memberRepository;
    @Inject
    MobilePayRepository mobilePayRepository;
    @Inject
    BasePayPresenter basePayPresenter;
    @Inject
    CompanyParameterUtils companyParameterUtils;

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.mapview_baidu)
    MapView mMapView;
    @BindView(R.id.layout_ripple)
    View mLayoutRipple;
    @BindView(R.id.layout_origin)
    View mLayoutOrigin;
    @BindView(R.id.view_wave)
    WaveView mViewWave;
    @BindView(R.id.txt_chronometer)
    Chronometer mTxtChronometer;
    @BindView(R.id.stub_driver_info)
    ViewStub mStubDriverInfo;
    @BindView(R.id.img_location)
    ImageView imgLocation;
    @BindView(R.id.layout_point)
    FrameLayout layoutPoint;
    @BindView(R.id.view_center)
    View viewCenter;
    @BindView(R.id.text_origin)
    Chronometer textOrigin;
    @BindView(R.id.img_current_location)
    ImageView imgCurrentLocation;
    @BindView(R.id.layout_origin_point)
    FrameLayout layoutOriginPoint;
    @BindView(R.id.view_center_two)
    View viewCenterTwo;
    @BindView(R.id.text_selecter_origin)
    TextView textSelecterOrigin;
    @BindView(R.id.text_selecter_terminal)
    TextView textSelecterTerminal;
    @BindView(R.id.layout_selecter_site)
    LinearLayout layoutSelecterSite;
    @BindView(R.id.btn_call_car)
    TextView btnCallCar;
    @BindView(R.id.text_price_car)
    TextView textPriceCar;
    @BindView(R.id.text_aim_build)
    TextView textAimBuild;
    @BindView(R.id.btn_call_car_detail)
    TextView btnCallCarDetail;
    @BindView(R.id.layout_wait_call_car)
    RelativeLayout layoutWaitCallCar;
    @BindView(R.id.btn_reset_location_select)
    ImageButton btnResetLocationSelect;
    @BindView(R.id.btn_reset_location_wait)
    ImageButton btnResetLocationWait;
    @BindView(R.id.layout_wait_car_info)
    LinearLayout layoutWaitCarInfo;
    @BindView(R.id.stub_notification_tip)
    ViewStub mStubNotificationTip;
    @BindView(R.id.drag_view1)
    DragView dragView1;
    @BindView(R.id.drag_view2)
    DragView dragView2;

    /**
     * Bound to the main looper, so polls and their view changes run on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * A single Runnable instance lets removeCallbacks cancel exactly the poll that is pending.
     */
    private final Runnable mPollOrder = this::pollOrder;
    /**
     * Null until the info request succeeds, so the rules and the place picker do nothing before
     * then.
     */
    private FreeCarInfoModel mInfo;
    private CarPlaceModel mOrigin;
    private CarPlaceModel mTerminal;
    /**
     * Non-null only while a ride is waiting or has been taken. It locks the place choice and feeds
     * the polls.
     */
    private CarOrderModel mOrder;
    private View mDriverInfo;

    public static Intent navigateToFreeCar(Context context) {
        return new Intent(context, FreeCarActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_car);
        // The map view's own lifecycle calls follow this activity's lifecycle through the
        // observer.
        getLifecycle().addObserver(new MapViewLifecycle(mMapView));
        mTvTitle.setText("免费专车");
        mTvRight.setText("规则");
        showSelecting();
        // bindToLifecycle ends the request with the activity, so a late reply does not touch
        // destroyed views.
        mRepository.getFreeCarInfo()
                .compose(getLifecycleProvider().<FreeCarInfoModel>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<FreeCarInfoModel>() {
                    @Override
                    public void onSuccess(FreeCarInfoModel info) {
                        mInfo = info;
                        textPriceCar.setText("本月剩余免费次数：" + info.getLeftTimes());
                    }
                });
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibtn_back:
                onBackPressed();
                break;
            case R.id.tv_right:
                showRules();
                break;
            case R.id.text_selecter_origin:
                choosePlace(true);
                break;
            case R.id.text_selecter_terminal:
            case R.id.text_aim_build:
                choosePlace(false);
                break;
            case R.id.btn_call_car:
                callCar();
                break;
            case R.id.btn_call_car_detail:
                cancelCar();
                break;
            case R.id.btn_reset_location_select:
            case R.id.btn_reset_location_wait:
                showRouteOnMap();
                break;
            default:
                break;
        }
    }

    private void showRules() {
        // The rules text needs the free and used counts, so nothing is shown before the info
        // arrives.
        if (mInfo == null) {
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle("免费专车规则")
                .setMessage(String.format("会员每月可免费乘车%d次，本月已用%d次。专车用于带客户看房，从门店或楼盘出发，前往公司在售楼盘。",
                        mInfo.getFreeTimes(), mInfo.getUsedTimes()))
                .setPositiveButton("知道了", null)
                .show();
    }

    private void choosePlace(boolean origin) {
        // The places cannot change once an order exists.
        if (mInfo == null || mOrder != null) {
            return;
        }
        String[] names = new String[mInfo.getPlaces().size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = mInfo.getPlaces().get(i).getPlaceName();
        }
        new AlertDialog.Builder(this)
                .setTitle(origin ? "选择起点" : "选择看房楼盘")
                .setItems(names, (dialog, which) -> {
                    // which indexes the same place list the names were built from.
                    CarPlaceModel place = mInfo.getPlaces().get(which);
                    if (origin) {
                        mOrigin = place;
                        textSelecterOrigin.setText(place.getPlaceName());
                    } else {
                        mTerminal = place;
                        textSelecterTerminal.setText(place.getPlaceName());
                    }
                })
                .show();
    }

    void onOriginLocationChanged() {
        onRouteChanged();
    }

    void onTerminalLocationChanged() {
        // The building label follows the chosen terminal and is cleared when there is none.
        textAimBuild.setText(mTerminal == null ? null : mTerminal.getPlaceName());
        onRouteChanged();
    }

    /**
     * With both ends chosen, tells what the ride would cost.
     */
    private void onRouteChanged() {
        showRouteOnMap();
        // The call button stays disabled until a price estimate succeeds for the current pair of
        // places.
        btnCallCar.setEnabled(false);
        if (mOrigin == null || mTerminal == null) {
            return;
        }
        // Places are compared by id. Picking the same place twice shows a message and no estimate
        // is requested.
        if (mOrigin.getPlaceId() == mTerminal.getPlaceId()) {
            textPriceCar.setText("起点和终点不能相同");
            return;
        }
        mRepository.estimatePrice(mOrigin.getPlaceId(), mTerminal.getPlaceId())
                .compose(getLifecycleProvider().<CarPriceModel>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CarPriceModel>() {
                    @Override
                    public void onSuccess(CarPriceModel price) {
                        textPriceCar.setText(String.format("约%s公里，预估%s元，本次免费",
                                NumberUtil.formatData(price.getDistance()), NumberUtil.formatData(price.getPrice())));
                        btnCallCar.setEnabled(true);
                    }
                });
    }

    private void showRouteOnMap() {
        BaiduMap map = mMapView.getMap();
        // Old markers are cleared first, so only the current ends are shown.
        map.clear();
        LatLngBounds.Builder bounds = new LatLngBounds.Builder();
        boolean any = false;
        for (CarPlaceModel place : new CarPlaceModel[]{mOrigin, mTerminal}) {
            if (place != null) {
                LatLng point = new LatLng(place.getLat(), place.getLng());
                map.addOverlay(new MarkerOptions().position(point).icon(BitmapDescriptorFactory
                        .fromResource(place == mOrigin ? R.drawable.img_location_default : R.drawable.icon_building_location)));
                bounds.include(point);
                any = true;
            }
        }
        // With no end chosen, the map keeps its current view.
        if (any) {
            map.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(bounds.build()));
        }
    }

    private void callCar() {
        if (mOrigin == null || mTerminal == null) {
            toast("请选择起点和看房楼盘");
            return;
        }
        // The reply goes through showOrder. A waiting status starts the waiting view and the
        // polling.
        showOrder(mRepository.callCar(mOrigin.getPlaceId(), mTerminal.getPlaceId()));
    }

    private void cancelCar() {
        if (mOrder != null) {
            // The cancel reply also goes through showOrder. A status that is neither waiting nor
            // accepted returns the screen to selecting.
            showOrder(mRepository.cancelOrder(mOrder.getOrderId()));
        }
    }

    private void pollOrder() {
        if (mOrder != null) {
            // Each poll asks for the current order by id, and showOrder handles the answer.
            showOrder(mRepository.getOrder(mOrder.getOrderId()));
        }
    }

    /**
     * Shows the ride as the server now tells of it.
     */
    private void showOrder(Single<CarOrderModel> call) {
        // Records whether the call was made for an existing order. If mOrder has become null by
        // the time the reply arrives, for example because a cancel answered first, the reply is
        // stale and is dropped.
        final boolean forOrder = mOrder != null;
        call.compose(getLifecycleProvider().<CarOrderModel>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CarOrderModel>() {
                    @Override
                    public void onSuccess(CarOrderModel order) {
                        if (forOrder && mOrder == null) {
                            return;
                        }
                        // Any pending poll is removed first, so at most one is ever scheduled.
                        mHandler.removeCallbacks(mPollOrder);
                        if (order.getStatus() == CarOrderModel.STATUS_WAITING) {
                            // Only the first waiting reply switches the views and starts the
                            // timer. Later polls that still say waiting leave the chronometer
                            // running.
                            if (mOrder == null) {
                                showWaiting();
                            }
                            mOrder = order;
                            // Trace: callCar replies waiting, then a poll every 5000 ms, until a
                            // reply says accepted.
                            mHandler.postDelayed(mPollOrder, POLL_INTERVAL_MILLIS);
                        } else if (order.getStatus() == CarOrderModel.STATUS_ACCEPTED) {
                            mOrder = order;
                            showDriver(order);
                        } else {
                            mOrder = null;
                            toast("已取消叫车");
                            showSelecting();
                        }
                    }
                });
    }

    private void showSelecting() {
        mViewWave.stop();
        mTxtChronometer.stop();
        // Shows the place pickers and hides the waiting, ripple and driver views. This is also the
        // state on create.
        layoutSelecterSite.setVisibility(View.VISIBLE);
        layoutPoint.setVisibility(View.VISIBLE);
        layoutWaitCallCar.setVisibility(View.GONE);
        mLayoutRipple.setVisibility(View.GONE);
        mLayoutOrigin.setVisibility(View.GONE);
        layoutWaitCarInfo.setVisibility(View.GONE);
    }

    private void showWaiting() {
        layoutSelecterSite.setVisibility(View.GONE);
        layoutPoint.setVisibility(View.GONE);
        layoutWaitCallCar.setVisibility(View.VISIBLE);
        mLayoutRipple.setVisibility(View.VISIBLE);
        mLayoutOrigin.setVisibility(View.VISIBLE);
        mViewWave.start();
        // The base is set to now, so the waiting time counts from zero.
        mTxtChronometer.setBase(SystemClock.elapsedRealtime());
        mTxtChronometer.start();
    }

    private void showDriver(CarOrderModel order) {
        mViewWave.stop();
        mTxtChronometer.stop();
        layoutWaitCallCar.setVisibility(View.GONE);
        mLayoutRipple.setVisibility(View.GONE);
        if (mDriverInfo == null) {
            // The stub is inflated on the first accepted reply only. After that the inflated view
            // is reused and its texts are refreshed.
            mDriverInfo = mStubDriverInfo.inflate();
        }
        ((TextView) mDriverInfo.findViewById(R.id.tv_driver_name)).setText(order.getDriverName() + " 已接单");
        ((TextView) mDriverInfo.findViewById(R.id.tv_driver_car)).setText(order.getCarType() + "  " + order.getCarNumber());
        // The dial intent carries the phone number of the order from this reply.
        mDriverInfo.findViewById(R.id.tv_driver_phone).setOnClickListener(v ->
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + order.getDriverPhone()))));
        layoutWaitCarInfo.setVisibility(View.VISIBLE);
    }

    /**
     * 安全中心: calls the police, or tells someone of the ride.
     */
    void gotoSafeActivity(View view) {
        // The first item dials 110; the second shares the ride.
        new AlertDialog.Builder(this)
                .setTitle("安全中心")
                .setItems(new String[]{"拨打110报警", "分享行程"}, (dialog, which) -> {
                    if (which == 0) {
                        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:110")));
                    } else {
                        shareRide();
                    }
                })
                .show();
    }

    private void shareRide() {
        // The route is added only when both ends are chosen. Driver and plate are added only once
        // the order has a car number, which is when a driver has taken it.
        StringBuilder ride = new StringBuilder("我正在乘坐免费专车");
        if (mOrigin != null && mTerminal != null) {
            ride.append("，从").append(mOrigin.getPlaceName()).append("前往").append(mTerminal.getPlaceName());
        }
        if (mOrder != null && mOrder.getCarNumber() != null) {
            ride.append("，司机").append(mOrder.getDriverName()).append("，车牌").append(mOrder.getCarNumber());
        }
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, ride.toString());
        startActivity(Intent.createChooser(send, "分享行程"));
    }

    @Override
    protected void onDestroy() {
        // The pending poll is removed, so it cannot run after the activity is destroyed.
        mHandler.removeCallbacks(mPollOrder);
        super.onDestroy();
    }
}
