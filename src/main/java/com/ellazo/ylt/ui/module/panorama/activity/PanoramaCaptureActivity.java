/*
 * Drives the panorama camera from one screen. Ipano3Manager reads the battery, sets the exposure
 * and clears the card, and each of these answers through a listener set in onCreate. ScanManager
 * runs a capture and reports every stage through the ScanListener callbacks implemented here,
 * which mostly rewrite the capture status line. Each capture gets a fresh folder, and the finished
 * image is read from that folder. The Wi-Fi receiver and the sensor that onCreate registers are
 * unregistered in onDestroy.
 */
package com.ellazo.ylt.ui.module.panorama.activity;

import android.graphics.BitmapFactory;
import android.net.wifi.ScanResult;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bravadex.ipanosdk.Listener.BatteryAcquireListener;
import com.bravadex.ipanosdk.Listener.CameraClearListener;
import com.bravadex.ipanosdk.Listener.EvSettingListener;
import com.bravadex.ipanosdk.manager.Ipano3Manager;
import com.bravadex.ipanosdk.manager.ScanManager;
import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameActivity;

import java.io.File;
import java.util.List;

/**
 * 全景拍摄: reads the panorama camera's state (battery), sets its exposure, clears its card, and
 * captures a panorama: joins the camera's Wi-Fi when the phone is not on it, shoots, downloads and
 * stitches, then shows the panorama.
 */
public class PanoramaCaptureActivity extends FrameActivity implements ScanManager.ScanListener {
    /**
     * Shows the battery result or the error from reading the camera state.
     */
    @BindView(R.id.tv_camera_state)
    TextView mTvCameraState;
    /**
     * Status line that every ScanManager callback rewrites.
     */
    @BindView(R.id.tv_capture_state)
    TextView mTvCaptureState;
    @BindView(R.id.img_panorama)
    ImageView mImgPanorama;

    private Ipano3Manager mIpano3Manager;
    private ScanManager mScanManager;
    /**
     * Folder of the latest capture. capture sets it and handle_scan_finish reads it, so a finish
     * callback always looks in the folder of the last capture started.
     */
    private File mTarget;
    /**
     * SSID picked last from the network list; it tells whether a network is being picked for the
     * first time.
     */
    private String mLastSelectedSsid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_panorama_capture);
        getActionBarToolbar();
        setTitle("全景拍摄");
        mPrefManager.applyCameraHost();
        mIpano3Manager = new Ipano3Manager(this);
        mIpano3Manager.setBatteryAcquireListener(new BatteryAcquireListener() {
            @Override
            public void OnComplete(int value) {
                // The battery value is shown as a percentage exactly as reported.
                mTvCameraState.setText("已连接相机，电量 " + value + "%");
            }

            @Override
            public void OnError(String error) {
                mTvCameraState.setText("未连接相机（" + error + "）");
            }
        });
        mIpano3Manager.setEvSettingListener(new EvSettingListener() {
            @Override
            public void OnComplete() {
                toast("曝光已设置");
            }

            @Override
            public void OnError(String error) {
                toast("设置曝光失败（" + error + "）");
            }
        });
        mIpano3Manager.setCameraClearListener(new CameraClearListener() {
            @Override
            public void OnComplete() {
                toast("相机已清空");
            }

            @Override
            public void OnError(String error) {
                toast("清空相机失败（" + error + "）");
            }
        });
        mScanManager = new ScanManager(this);
        mScanManager.setScanListener(this);
        // These two registrations are matched one for one by the unregistrations in onDestroy.
        mScanManager.registerWifiReceiver();
        mScanManager.registerMysensor();
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy, in the same pair as in onCreate.
        mScanManager.unregisterWifiReceiver();
        mScanManager.unregisterMysensor();
        super.onDestroy();
    }

    @OnClick(R.id.btn_battery)
    void readBattery() {
        mTvCameraState.setText("正在读取相机状态…");
        mIpano3Manager.getBattery();
    }

    @OnClick({R.id.rb_ev_minus2, R.id.rb_ev_minus1, R.id.rb_ev_0, R.id.rb_ev_plus1, R.id.rb_ev_plus2})
    void setEv(View view) {
        // The tag of every exposure button must be an integer string, because parseInt throws
        // NumberFormatException on anything else.
        mIpano3Manager.settingEV(Integer.parseInt((String) view.getTag()));
    }

    @OnClick(R.id.btn_clear)
    void clearCamera() {
        mIpano3Manager.deleteCameraSD();
    }

    @OnClick(R.id.btn_capture)
    void capture() {
        // Each capture uses a new folder under files/panorama, named by the current time in
        // milliseconds; ScanManager receives both its full path and its name. new File does not
        // create anything on disk.
        mTarget = new File(getFilesDir(), "panorama/" + System.currentTimeMillis());
        // Clears the previous panorama so that a failed capture does not leave an old image on
        // screen.
        mImgPanorama.setImageDrawable(null);
        mScanManager.scan(mTarget.getPath(), mTarget.getName());
    }

    /**
     * The stage callbacks up to handle_scan_finish only replace the status text; none of them
     * touches mTarget or the image.
     */
    @Override
    public void handle_start() {
        mTvCaptureState.setText("开始拍摄");
    }

    @Override
    public void handle_start_ok() {
        mTvCaptureState.setText("相机已启动，正在扫描");
    }

    @Override
    public void handle_scan_init() {
        mTvCaptureState.setText("正在拍摄…");
    }

    @Override
    public void handle_scan_ok() {
        mTvCaptureState.setText("拍摄完成，正在处理");
    }

    @Override
    public void handle_stitch_ok() {
        mTvCaptureState.setText("拼接完成，正在下载全景图");
    }

    @Override
    public void handle_scan_finish(float cfov) {
        // Reads out_pant.jpg from the capture folder. If the file cannot be decoded, decodeFile
        // returns null and the image view is left empty.
        File panorama = new File(mTarget, "out_pant.jpg");
        mImgPanorama.setImageBitmap(BitmapFactory.decodeFile(panorama.getPath()));
        mTvCaptureState.setText("全景图已完成：" + panorama.getPath());
    }

    @Override
    public void handle_wifi_open(int state) {
        String[] states = {"正在打开Wi-Fi", "Wi-Fi已打开", "打开Wi-Fi超时", "正在连接相机Wi-Fi", "已连接相机Wi-Fi", "连接相机Wi-Fi超时"};
        // state is used directly as an index into the six messages, so it must lie between 0 and
        // 5.
        mTvCaptureState.setText(states[state]);
    }

    @Override
    public void handle_wifi_connectSuccess(String wifiName) {
        toast("已连接 " + wifiName);
        // A successful join starts the capture over with a new folder; it does not resume the
        // earlier one.
        capture();
    }

    @Override
    public void handleFailed(int state) {
        String reason;
        // The listed codes get their own reason, and any other code falls back to the generic
        // photo failure. The code itself is always appended in brackets, e.g. 1004 shows the photo
        // download failure followed by "（1004）".
        switch (state) {
            case 0: reason = "相机启动失败"; break;
            case 1: reason = "相机扫描失败"; break;
            case 2: reason = "全景拼接失败"; break;
            case 3: reason = "全景图下载失败"; break;
            case 4: reason = "全景图处理失败"; break;
            case 1000: reason = "未连接相机Wi-Fi"; break;
            case 1003: reason = "相机切换拍照模式失败"; break;
            case 1004: reason = "照片下载失败"; break;
            case 1005: reason = "标定文件下载失败"; break;
            default: reason = "相机拍照失败"; break;
        }
        mTvCaptureState.setText("拍摄失败：" + reason + "（" + state + "）");
    }

    @Override
    public void handle_wifi_error(int state) {
        String[] errors = {"无法打开Wi-Fi", "附近没有相机Wi-Fi", "连接相机Wi-Fi失败", "没有搜索到Wi-Fi"};
        // state indexes the four messages, so it must lie between 0 and 3.
        mTvCaptureState.setText(errors[state]);
    }

    @Override
    public void init_start() {
        mTvCaptureState.setText("正在计算基准图…");
    }

    @Override
    public void init_ok() {
        mTvCaptureState.setText("基准图已完成");
    }

    /**
     * The cameras' networks around: the agent picks one to join, first with the camera's own
     * password, and is asked for one when the same network is picked again.
     */
    @Override
    public void handle_filter_wifilist(List<ScanResult> wifiList) {
        String[] names = new String[wifiList.size()];
        for (int i = 0; i < names.length; i++) {
            // Quotes are stripped so that the names display without them and compare equal to
            // mLastSelectedSsid.
            names[i] = wifiList.get(i).SSID.replace("\"", "");
        }
        mTvCaptureState.setText("请选择相机Wi-Fi");
        new AlertDialog.Builder(this)
                .setTitle("选择相机Wi-Fi")
                .setItems(names, (dialog, which) -> {
                    // Example: picking A gives true, picking A again gives false, then picking B
                    // gives true.
                    boolean firstPassword = !names[which].equals(mLastSelectedSsid);
                    mLastSelectedSsid = names[which];
                    mScanManager.onDeviceWifiSelect(names[which], firstPassword);
                })
                .show();
    }

    @Override
    public void handle_wifi_password_set(String ssid) {
        // The password reaches ScanManager only through the positive button; cancelling sends
        // nothing.
        EditText editPassword = new EditText(this);
        new AlertDialog.Builder(this)
                .setTitle(ssid + " 的密码")
                .setView(editPassword)
                .setPositiveButton("连接", (dialog, which) -> mScanManager.setWifiPassword(ssid, editPassword.getText().toString()))
                .setNegativeButton("取消", null)
                .show();
    }
}
