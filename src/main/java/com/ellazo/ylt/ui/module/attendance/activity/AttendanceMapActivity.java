package com.ellazo.ylt.ui.module.attendance.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;
import butterknife.OnTextChanged;

import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.core.PoiInfo;
import com.bumptech.glide.Glide;
import com.ellazo.ylt.R;
import com.ellazo.ylt.data.repository.AttendanceRepository;
import com.ellazo.ylt.data.repository.FunctionRepository;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.model.entity.ArchiveModel;
import com.ellazo.ylt.model.entity.UploadFileModel;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.ylt.ui.lifecycle.MapViewLifecycle;
import com.ellazo.ylt.ui.module.attendance.model.AttendanceRecordModel;
import com.ellazo.ylt.ui.module.attendance.model.AttendanceRuleModel;
import com.ellazo.ylt.ui.module.sign.activity.SignCommitActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import io.reactivex.Single;

/**
 * 考勤打卡: where the agent is on the map beside the company's attendance place, how far from it,
 * and a clock-in there with a remark and a watermarked photo. The agent signs in at the place
 * they are from here too.
 */
public class AttendanceMapActivity extends FrameActivity {
    private static final int REQUEST_CODE_PHOTO = 1;
    private static final int REQUEST_CODE_SIGN = 2;
    private static final int MAX_REMARK_LENGTH = 100;

    @BindView(R.id.linear_wifi_hint_layout)
    LinearLayout mLinearWifiHintLayout;
    @BindView(R.id.map_view)
    MapView mMapview;
    @BindView(R.id.tv_reposition)
    TextView mTvReposition;
    @BindView(R.id.tv_distance)
    TextView mTvDistance;
    @BindView(R.id.tv_attendance_status)
    TextView mTvAttendanceStatus;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.edit_remark)
    EditText mEditRemark;
    @BindView(R.id.image_take_photo)
    ImageView mImageTakePhoto;
    @BindView(R.id.btn_clock_in)
    Button mBtnClockIn;

    @Inject
    FunctionRepository functionRepository;
    @Inject
    AttendanceRepository attendanceRepository;

    private AttendanceRuleModel mRule;
    private Location mLocation;
    private String mPlaceName;
    private String mAddress;
    private String mPhotoPath;
    private ArchiveModel mArchiveModel;

    public static Intent navigateToAttendanceMapActivity(Context context) {
        return new Intent(context, AttendanceMapActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance_map);
        getActionBarToolbar();
        setTitle("考勤打卡");
        getLifecycle().addObserver(new MapViewLifecycle(mMapview));
        mMemberRepository.getLoginArchive().subscribe(archive -> mArchiveModel = archive);
        WifiManager wifi = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        mLinearWifiHintLayout.setVisibility(wifi != null && wifi.isWifiEnabled() ? View.GONE : View.VISIBLE);
        functionRepository.getAttendanceRule()
                .compose(bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<AttendanceRuleModel>() {
                    @Override
                    public void onSuccess(AttendanceRuleModel rule) {
                        mRule = rule;
                        reposition();
                    }
                });
    }

    /**
     * Locates the agent again, from the device's last known position.
     */
    @SuppressLint("MissingPermission")
    @OnClick(R.id.tv_reposition)
    void reposition() {
        if (mRule == null) {
            return;
        }
        new RxPermissions(this).request(Manifest.permission.ACCESS_FINE_LOCATION).subscribe(granted -> {
            LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            Location location = granted ? manager.getLastKnownLocation(LocationManager.GPS_PROVIDER) : null;
            if (granted && location == null) {
                location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            showLocation(location);
        });
    }

    private void showLocation(Location location) {
        mLocation = location;
        if (location == null) {
            mTvAddress.setText("定位失败，请重新定位");
            mTvDistance.setText("");
            mTvAttendanceStatus.setText("");
            return;
        }
        mPlaceName = "当前位置";
        mAddress = String.format(Locale.CHINA, "%.5f, %.5f", location.getLatitude(), location.getLongitude());
        try {
            List<Address> addresses = new Geocoder(this, Locale.CHINA).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                mPlaceName = addresses.get(0).getFeatureName();
                mAddress = addresses.get(0).getAddressLine(0);
            }
        } catch (Exception ignored) {
            // No geocoder on this device: the position's coordinates stand for its address.
        }
        mTvAddress.setText(mAddress);
        LatLng me = new LatLng(location.getLatitude(), location.getLongitude());
        LatLng place = new LatLng(mRule.getLat(), mRule.getLng());
        float[] distance = new float[1];
        Location.distanceBetween(me.latitude, me.longitude, place.latitude, place.longitude, distance);
        mTvDistance.setText(String.format(Locale.CHINA, "距考勤点%.0f米", distance[0]));
        mTvAttendanceStatus.setText(distance[0] <= mRule.getRadius() ? "已进入考勤范围" : "不在考勤范围内，将记为外勤");
        mMapview.getMap().clear();
        mMapview.getMap().addOverlay(new MarkerOptions().position(place).icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_building_location)));
        mMapview.getMap().addOverlay(new MarkerOptions().position(me).icon(BitmapDescriptorFactory.fromResource(R.drawable.img_location_default)));
        mMapview.getMap().setMapStatus(MapStatusUpdateFactory.newLatLngBounds(new LatLngBounds.Builder().include(me).include(place).build()));
    }

    /**
     * A remark holds at most 100 characters.
     */
    @OnTextChanged(R.id.edit_remark)
    void listenerRemarkEditInput(CharSequence text, int start, int before, int count) {
        if (text.length() > MAX_REMARK_LENGTH) {
            toast("备注最多" + MAX_REMARK_LENGTH + "字");
            mEditRemark.setText(text.subSequence(0, MAX_REMARK_LENGTH));
            mEditRemark.setSelection(MAX_REMARK_LENGTH);
        }
    }

    @OnClick(R.id.image_take_photo)
    void startTakePhoto() {
        startActivityForResult(WatermarkCameraActivity.getCallToWatermarkCamera(this, mAddress, mArchiveModel), REQUEST_CODE_PHOTO);
    }

    /**
     * Clocks in where the agent is, with the remark and the photo (sent to the server first).
     */
    @OnClick(R.id.btn_clock_in)
    void clockIn() {
        if (mLocation == null) {
            toast("还未定位成功，请重新定位");
            return;
        }
        Single<String> photoUrl = mPhotoPath == null ? Single.just("")
                : mCommonRepository.uploadFile(Uri.fromFile(new File(mPhotoPath))).map(UploadFileModel::getUrl);
        showProgressBar("打卡中");
        photoUrl.flatMap(url -> attendanceRepository.clockIn(mLocation.getLatitude(), mLocation.getLongitude(), mAddress,
                mEditRemark.getText().toString().trim(), url))
                .compose(bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<AttendanceRecordModel>() {
                    @Override
                    public void onSuccess(AttendanceRecordModel record) {
                        dismissProgressBar();
                        mTvAttendanceStatus.setText("已打卡 " + record.getClockTime() + " " + record.getStatus());
                        toast("打卡成功");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dismissProgressBar();
                        super.onError(throwable);
                    }
                });
    }

    @OnClick(R.id.tv_open_wifi)
    void openWifi() {
        startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
    }

    /**
     * A long press on the place's words is taken here, so it starts nothing else.
     */
    @OnLongClick(R.id.linear_location_info)
    boolean interceptDoubleClick() {
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, R.id.menu_sign, 0, "签到").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    /**
     * 签到: signs in at the place the agent is, at this minute.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.menu_sign) {
            return super.onOptionsItemSelected(item);
        }
        if (mLocation == null) {
            toast("还未定位成功，请重新定位");
            return true;
        }
        PoiInfo place = new PoiInfo();
        place.uid = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        place.name = mPlaceName;
        place.address = mAddress;
        place.location = new LatLng(mLocation.getLatitude(), mLocation.getLongitude());
        startActivityForResult(SignCommitActivity.newInstance(place, this), REQUEST_CODE_SIGN);
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_SIGN) {
            toast("签到成功");
        } else if (requestCode == REQUEST_CODE_PHOTO && data != null) {
            mPhotoPath = data.getStringExtra(SignCommitActivity.PHOTO_URI);
            Glide.with(this).load(mPhotoPath).into(mImageTakePhoto);
        }
    }
}
