/*
 * Drives a panoramic camera capture over the phone's Wi-Fi link. scan checks whether Wi-Fi is on
 * and joined to a camera network. Depending on that and the SSID prefix, it lists camera SSIDs,
 * starts a capture through Ipano3Manager, or starts a socket task. Waiting, downloading and
 * converting run on the shared pool or an AsyncTask and report back through scan_handler, whose
 * message codes route to handleSuccess, handleFailed or the ScanListener callbacks. Volatile flags
 * tie the Wi-Fi broadcast receiver to the polling tasks. setScanListener must be called before
 * scan, onDeviceWifiSelect or setWifiPassword, since each of their paths calls myScanListener
 * without a null check.
 */
package com.bravadex.ipanosdk.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.bravadex.ipanosdk.CameraHost;
import com.bravadex.ipanosdk.Listener.CalcListener;
import com.bravadex.ipanosdk.Listener.CaptureListener;
import com.bravadex.ipanosdk.MySensorEventListener;
import com.bravadex.ipanosdk.task.StartSocketTask;
import com.bravadex.ipanosdk.utils.BitmapMatHelper;
import com.bravadex.ipanosdk.utils.FileUtils;
import com.bravadex.ipanosdk.utils.SPUtils;
import com.bravadex.ipanosdk.utils.WifiAdmin;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：用于实现相机扫描业务逻辑
 */

public class ScanManager {
    private static final String TAG = "ScanManager";
    /**
     * Last stage code passed to handleSuccess or handleFailed; handleFailed resets it to -1 after
     * notifying the listener.
     */
    private int socket_curr_state = -1;

    private Context mContext;
    private ThreadPoolProxy mPool;
    public MySensorEventListener mSensorListener = null;

    private ScanListener myScanListener = null;
    private SensorManager manager_sensor = null;
    private WifiAdmin wifiAdmin = null;
    private BitmapMatHelper bmpHelper;
    private SPUtils mSpUtils;

    public String target = null;
    public String name = null;

    /**
     * Set to true once a "Scan ok" reply carried a field-of-view value; it is static, so all
     * instances share it, and it is never cleared in this class.
     */
    public static boolean isTime_sensor;

    /**
     * Sets up helpers and takes the shared long-run pool, then makes sure map/common.xml exists;
     * registering the sensor and Wi-Fi receiver is left to the caller.
     */
    public ScanManager(Context context) {
        this.mContext = context;
        this.bmpHelper = new BitmapMatHelper();
        mPool = ThreadManager.getLongRunPool();
        mSensorListener = new MySensorEventListener();
        manager_sensor = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        wifiAdmin = new WifiAdmin(mContext);
        mSpUtils = new SPUtils(context);

        initXml();
    }

    /**
     * Creates files/map when absent and copies common.xml from assets only when that file is
     * missing; a failed copy is only printed, and construction continues.
     */
    private void initXml() {
        // 首次运行时拷贝common.xml到文件目录下的map目录
        File filesDir = mContext.getFilesDir();
        File rawDataFiles = new File(filesDir, "map");
        if (!rawDataFiles.exists()) {
            Log.d(TAG, "----- 不存在bin文件，需要生成");
            rawDataFiles.mkdirs();
        }
        String common_path = rawDataFiles + File.separator+"common.xml";
        File file_common = new File(common_path);
        if (!file_common.exists()) {
            Log.d(TAG, "----- common_not_exists -----");
            Log.d(TAG, "----- rawDataFiles getPath =" + rawDataFiles.getPath());
            Log.d(TAG, "----- rawDataFiles getAbsolutePath =" + rawDataFiles.getAbsolutePath());
            try {
                FileUtils.copyAssetFileToFiles(mContext, "common.xml", rawDataFiles.getAbsolutePath() );
            } catch (IOException e) {
                e.printStackTrace();
            }
        }else {
            Log.d(TAG, "----- common_exists -----");
        }
    }

    /**
     * 注册传感器监听事件
     */
    public void registerMysensor() {
        // Must be paired with unregisterMysensor; until then mSensorListener receives orientation
        // updates at the normal rate.
        Sensor orientation = manager_sensor.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        manager_sensor.registerListener(mSensorListener, orientation, SensorManager.SENSOR_DELAY_NORMAL);
    }

    /**
     * 解注册传感器监听事件
     */
    public void unregisterMysensor() {
        manager_sensor.unregisterListener(mSensorListener);
    }

    // 线程池关闭操作
    private void stopMySocketPool() {
        // Shuts down the executor inside the proxy; tasks already queued still run, and
        // ThreadPoolProxy.execute builds a new executor on its next call, so later tasks are not
        // lost.
        if (mPool != null)
            mPool.shutdown();
    }

    /**
     * With Wi-Fi on but not joined to a camera network, it lists nearby camera SSIDs; with Wi-Fi
     * off, it tries to switch it on and polls for a scan result. Only when joined does it store
     * path and sceneName in target and name, which the later capture and download steps read.
     */
    public void scan(String path, String sceneName) {
        wifiAdmin.refresh();
        if (wifiAdmin.isWifiEnable()) {
            if (!wifiAdmin.isWifiOfDevice()) {
                parseWifiList();
            } else {

                target = path;
                name = sceneName;
                myScanListener.handle_start();
                mWifiName = wifiAdmin.getWifiName();
                // Third-generation prefixes take the Ipano3Manager path; a name that matches
                // neither this nor the second-generation prefix gets handle_start but no further
                // step.
                if (mWifiName.startsWith("HFT2T-") || mWifiName.startsWith("NVT_")) {
                    Log.d(TAG, "--- 连接3代设备");
                    currentDeviceFlag = 3;

                    // When the isNeedInit preference is stored as false, the whole map directory,
                    // including the copied common.xml, is deleted; initXml restores common.xml
                    // only when a new ScanManager is built.
                    boolean isNeedInit = mSpUtils.getBoolean("isNeedInit", true);
                    Log.d(TAG, "--- isNeedInit = " + isNeedInit);

                    if (!isNeedInit) {
                        Log.d(TAG, "--- 删除map");
                        File filesDir = mContext.getFilesDir();
                        File rawDataFiles = new File(filesDir, "map");
                        FileUtils.deleteDir(rawDataFiles);
                    }

                    // The base-map calculation runs only until it first succeeds: OnComplete
                    // stores isNeedInitNew as false and posts message 17, which runs ipano3Capture
                    // with the stored target and name, while OnError reports code 4. Later scans
                    // go straight to ipano3Capture.
                    boolean isNeedInitNew = mSpUtils.getBoolean("isNeedInitNew", true);
                    if (isNeedInitNew) {
                        myScanListener.init_start();

                        Ipano3Manager ipano3Manager = new Ipano3Manager(mContext);
                        ipano3Manager.init();
                        ipano3Manager.setCalcListener(new CalcListener() {
                            @Override
                            public void OnComplete() {
                                Log.d(TAG, "--- calcbasemap success");
                                mSpUtils.putBoolean("isNeedInitNew", false);
                                myScanListener.init_ok();
                                scan_handler.sendEmptyMessage(17);
                            }

                            @Override
                            public void OnError(String error) {
                                Log.d(TAG, "--- calcbasemap error = " + error);
                                myScanListener.handleFailed(4);
                            }
                        });
                    } else {
                        ipano3Capture(target, name, mWifiName);
                    }

                } else if (mWifiName.startsWith("HFT2_")) {
                    // Second-generation devices use the socket path in go2Scan.
                    currentDeviceFlag = 2;
                    go2Scan(target, name);
                }
            }
        } else {
            // A false return from openWifi reports error 0; otherwise CHECK_WIFI_SCAN is armed
            // before the polling task starts, so the receiver can flag the first scan-results
            // broadcast.
            if (!wifiAdmin.openWifi()) {
                myScanListener.handle_wifi_error(0);
            } else {
                myScanListener.handle_wifi_open(0);
                CHECK_WIFI_SCAN = true;
                mPool.execute(new TimeWifiOpenCheck());
            }
        }
    }

    private int currentDeviceFlag;
    /**
     * Camera SSID captured by scan and reused when message 17 starts the capture.
     */
    private String mWifiName;

    /**
     * Starts a capture into target. OnCaptureOk and OnCombineOk map to handle_scan_ok and
     * handle_scan_finish, the latter with the field of view held by mSensorListener, and any error
     * code is passed to the listener unchanged.
     */
    private void ipano3Capture(String target, String name, String wifiName) {
        Log.d(TAG, "target = " + target);
        myScanListener.handle_scan_init();
        Ipano3Manager ipano3Manager = new Ipano3Manager(mContext, target, 1);
        ipano3Manager.setCaptureListener(new CaptureListener() {
            @Override
            public void OnCaptureOk() {
                myScanListener.handle_scan_ok();
            }

            @Override
            public void OnCombineOk() {
                myScanListener.handle_scan_finish(mSensorListener.getCfov());
            }

            @Override
            public void OnError(int err, String error) {
                Log.d(TAG, "--- onError = " + error);
                myScanListener.handleFailed(err);
            }
        });

        ipano3Manager.capture();
    }

    /**
     * Handshake flags between mWifiReceiver on the main thread and the polling tasks on pool
     * threads, hence volatile: a CHECK flag arms the receiver, and the matching result flag is
     * what the task polls and clears.
     */
    public volatile boolean CHECK_WIFI_CONNECT = false;
    public volatile boolean WIFI_CONNECT_FINISH = false;
    public volatile boolean CHECK_WIFI_SCAN = false;
    public volatile boolean WIFI_SCAN_RESULT = false;

    // 连接设备
    private BroadcastReceiver mWifiReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // 扫描热点
            if (action.equals(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)) {
                if (CHECK_WIFI_SCAN) {
                    WIFI_SCAN_RESULT = true;
                    CHECK_WIFI_SCAN = false;
                }
            }

            // 根据wifi的连接状态来确定是否连接上相机
            if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(action)) {
                Parcelable parcelableExtra = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                if (null != parcelableExtra) {
                    NetworkInfo networkInfo = (NetworkInfo) parcelableExtra;
                    NetworkInfo.State state = networkInfo.getState();
                    final boolean isConnected = state == NetworkInfo.State.CONNECTED;
                    if (isConnected) {
                        WifiAdmin currentWifi = new WifiAdmin(mContext);
                        Log.d("http", "isConnected--------isD-" + currentWifi.isWifiOfDevice());
                        if (currentWifi.isWifiOfDevice()) {
                            // 如果是相机wifi
                            if (CHECK_WIFI_CONNECT) {
                                CHECK_WIFI_CONNECT = false;
                                WIFI_CONNECT_FINISH = true;
                            }
                        }
                    }
                }
            }

        }
    };

    /**
     * The polling tasks only see results while this receiver is registered; pair it with
     * unregisterWifiReceiver, because Android throws IllegalArgumentException when unregistering a
     * receiver that is not registered.
     */
    public void registerWifiReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        mContext.registerReceiver(mWifiReceiver, filter);
    }

    public void unregisterWifiReceiver() {
        mContext.unregisterReceiver(mWifiReceiver);
    }

    // 读取设备wifi名称
    private void parseWifiList() {
        // Error 3 means no networks were listed at all, and error 1 means networks exist but none
        // has a camera prefix. The filtered list goes to the listener for the user to choose from,
        // while the full list stays in mWifiList for setWifiPassword.
        wifiAdmin.refresh();
        wifiAdmin.startScan();
        mWifiList = wifiAdmin.getWifiList();
        if (mWifiList != null && mWifiList.size() != 0) {
            List<ScanResult> filterWifiList = filterWifiName(mWifiList);
            if (filterWifiList == null || filterWifiList.size() == 0) {
                myScanListener.handle_wifi_error(1);
            } else {
                myScanListener.handle_filter_wifilist(filterWifiList);
            }
        } else {
            myScanListener.handle_wifi_error(3);
        }
    }

    // 开始扫描
    private void go2Scan(String target, String name) {
        // The target directory is created first because the downloaded pano is later written into
        // it; scan_handler is handed to StartSocketTask.
        File file = new File(target);
        if (!file.exists()) {
            file.mkdirs();
        }

        myScanListener.handle_scan_init();
        // 开启线程进行socket连接以及任务操作
        mPool.execute(new StartSocketTask(scan_handler));
    }

    /**
     * These are poll counts, not seconds: each loop step sleeps 500 ms, so the default 8 is about
     * 4 seconds, and the setters below double a value given in seconds to keep that scale.
     */
    public int wifiOpenTimeout = 8;
    public int wifiConnectTimeout = 8;
    private List<ScanResult> mWifiList;

    // 过滤出设备的wifi名称
    private List<ScanResult> filterWifiName(List<ScanResult> wifiList) {
        // Keeps SSIDs with a camera prefix, with or without a leading double quote, and skips
        // empty ones; it always returns a new list, which is empty when nothing matches.
        List<ScanResult> resultList = new ArrayList<>();

        for (ScanResult result : wifiList) {
            if (!TextUtils.isEmpty(result.SSID)) {
                if (result.SSID.startsWith("HFT2T-")
                        || result.SSID.startsWith("\"HFT2T-")
                        || result.SSID.startsWith("HFT2_")
                        || result.SSID.startsWith("\"HFT2_")
                        || result.SSID.startsWith("NVT_")
                        || result.SSID.startsWith("\"NVT_")
                        ) {
                    resultList.add(result);
                }
            }
        }

        return resultList;
    }

    /**
     * 设置开启wifi超时时间，单位：秒
     */
    public void setWifiOpenTimeout(int seconds) {
        // For example, 5 seconds gives 10 polls of 500 ms.
        this.wifiOpenTimeout = 2 * seconds;
    }

    /**
     * 设置wifi连接超时时间，单位：秒
     */
    public void setWifiConnectTimeout(int seconds) {
        this.wifiConnectTimeout = 2 * seconds;
    }

    private class TimeWifiOpenCheck implements Runnable {
        @Override
        public void run() {
            // Polls WIFI_SCAN_RESULT every 500 ms. On success it clears the flag and posts 3,
            // which lists camera networks; after wifiOpenTimeout polls without a result it posts
            // 5, which reports handle_wifi_open(2).
            for (int i = 0; i < wifiOpenTimeout; i++) {
                if (WIFI_SCAN_RESULT) {
                    WIFI_SCAN_RESULT = false;
                    scan_handler.sendEmptyMessage(3);
                    return;
                }
                SystemClock.sleep(500);
            }
            scan_handler.sendEmptyMessage(5);
        }
    }

    private class TimeWifiConnectTask implements Runnable {
        @Override
        public void run() {
            // The first four polls only sleep, giving about 2 seconds before WIFI_CONNECT_FINISH
            // is examined; with the default 8 the flag is checked on polls 4 to 7. A timeout of 2
            // seconds or less gives at most 4 polls, so the flag is never checked and 6 is always
            // posted. Success posts 4.
            for (int i = 0; i < wifiConnectTimeout; i++) {
                if (i < 4) {
                    SystemClock.sleep(500);
                } else {
                    if (WIFI_CONNECT_FINISH) {
                        Log.d("http", "WIFI_CONNECT_SUCCESS");
                        WIFI_CONNECT_FINISH = false;
                        scan_handler.sendEmptyMessage(4);
                        return;
                    }
                    SystemClock.sleep(500);
                }
            }
            scan_handler.sendEmptyMessage(6);
        }
    }

    // 根据ssid连接相应wifi
    public void setWifiPassword(String ssid, String password) {
        // Works with mWifiList from the last parseWifiList. A result of -1 here or a refused
        // connect both report error 2; otherwise CHECK_WIFI_CONNECT is armed before the connect
        // poller starts.
        int index = wifiAdmin.addWifiConfig(mWifiList, ssid, password);
        if (index != -1) {
            // 扫描wifi并连接
            wifiAdmin.loadConfigurations();
            boolean connectStarted = wifiAdmin.connectWifi(index);
            if (connectStarted) {
                //wifi连接成功
                CHECK_WIFI_CONNECT = true;
                myScanListener.handle_wifi_open(3);
                mPool.execute(new TimeWifiConnectTask());
            } else {
                myScanListener.handle_wifi_error(2);
            }
        } else {
            myScanListener.handle_wifi_error(2);
        }
    }

    /**
     * Saved Wi-Fi configurations store SSIDs in quotes, hence the wrapping. With a saved
     * configuration it connects directly; otherwise the first attempt uses a fixed default
     * password through setWifiPassword, and later attempts ask the listener for a password.
     */
    public void onDeviceWifiSelect(String ssid, boolean isFirstPassword) {
        wifiAdmin.refresh();
        wifiAdmin.loadConfigurations();
        int index = wifiAdmin.findConfiguredNetworkId("\"" + ssid + "\"");

        // 已有配置则直接连接，否则使用默认密码或请求输入密码
        if (index != -1) {
            boolean connectStarted = wifiAdmin.connectWifi(index);
            if (connectStarted) {
                //wifi连接成功
                CHECK_WIFI_CONNECT = true;
                myScanListener.handle_wifi_open(3);
                mPool.execute(new TimeWifiConnectTask());
            } else {
                myScanListener.handle_wifi_error(2);
            }
        } else {
            if (isFirstPassword) {
                setWifiPassword(ssid, "12345678");
            } else {
                myScanListener.handle_wifi_password_set(ssid);
            }
        }
    }

    /**
     * Built with the no-argument Handler constructor, so it runs on the looper of the thread that
     * creates the ScanManager, which lets pool threads hand results back. Message 0 carries an
     * Integer error in obj and 1 a Bundle with count and content. 2 ends the scan, 3 and 5 end the
     * Wi-Fi open poll, 4 and 6 end the connect poll, and 17 starts the third-generation capture;
     * 13 is handled like 6.
     */
    private Handler scan_handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    int error = (int) (msg.obj);
                    handleFailed(error);
                    break;
                case 1:
                    Bundle bundle = msg.getData();
                    int count = bundle.getInt("count");
                    String content = bundle.getString("content");
                    handleSuccess(count, content);
                    break;
                case 2:
                    myScanListener.handle_scan_finish(mSensorListener.getCfov());
                    break;
                case 3:
                    myScanListener.handle_wifi_open(1);
                    wifiAdmin.refresh();
                    parseWifiList();
                    break;
                case 5:
                    myScanListener.handle_wifi_open(2);
                    break;
                case 4:
                    wifiAdmin.refresh();
                    myScanListener.handle_wifi_open(4);
                    myScanListener.handle_wifi_connectSuccess(wifiAdmin.getWifiName());
                    break;
                case 6:
                case 13:
                    myScanListener.handle_wifi_open(5);
                    break;
                case 17:
                    Log.d(TAG, "--- target = " + target + ", name = " + name);
                    ipano3Capture(target, name, mWifiName);
                    break;
            }
        }

    };

    // 结果成功输出
    private void handleSuccess(int count, String content) {
        // count is the stage index and content the device reply; each stage needs its keyword, and
        // a missing keyword fails with that stage's code. At stage 1 a reply such as "Scan ok_120"
        // splits on "_" into "Scan ok" and "120", so 120 goes to setCfovParams; that second piece
        // must parse as an int. Stage 2 success starts the pano download.
        socket_curr_state = count;
        switch (count) {
            case 0:
                if (content.contains("START")) {
                    myScanListener.handle_start_ok();
                } else {
                    handleFailed(0);
                }
                break;
            case 1:
                if (content.contains("Scan ok")) {
                    String[] split = content.split("_");
                    if (split.length > 1) {
                        String cfov = split[1].trim();
                        int i = Integer.parseInt(cfov);
                        mSensorListener.setCfovParams(i);
                        isTime_sensor = true;
                    }
                    myScanListener.handle_scan_ok();
                } else {
                    handleFailed(1);
                }
                break;
            case 2:
                if (content.contains("STITCH OK")) {
                    myScanListener.handle_stitch_ok();
                    go2DownloadPano();
                } else {
                    handleFailed(2);
                }
                break;

        }
    }

    // 失败处理
    private void handleFailed(int state) {
        // Records the state, shuts down the pool's executor and tells the listener, then resets
        // socket_curr_state to -1 so no stage stays current after a failure.
        socket_curr_state = state;
        stopMySocketPool();
        myScanListener.handleFailed(state);
        socket_curr_state = -1;
    }

    // 下载全景图到本地
    private void go2DownloadPano() {
        //下载任务
        new PanoDownloadTask().execute();
    }

    // 完成全景图到六视图转换
    class One2SixTask implements Runnable {
        private String path;

        public One2SixTask(String path) {
            this.path = path;
        }

        @Override
        public void run() {
            // path is the target directory. Any exception becomes message 0 with error 4;
            // otherwise message 2 finishes the scan with the current field of view.
            try {
                bmpHelper.doBmapPano2Six(path);
            } catch (Exception e) {
                Message message = Message.obtain();
                message.what = 0;
                message.obj = 4;
                scan_handler.sendMessage(message);
                return;
            }
            // Sent only when the conversion did not throw.
            scan_handler.sendEmptyMessage(2);
        }
    }

    /**
     * Copies the HTTP response body into the target file in 1024-byte chunks. Connection and IO
     * errors propagate to the caller, and the finally block disconnects and closes both streams in
     * either case.
     */
    private void write2Local(String url, String target) throws Exception {
        HttpURLConnection urlConn = null;
        BufferedInputStream bis = null;
        BufferedOutputStream bos = null;
        try {
            URL panoUrl = new URL(url);
            urlConn = (HttpURLConnection) panoUrl.openConnection();
            urlConn.connect();
            bis = new BufferedInputStream(urlConn.getInputStream());
            bos = new BufferedOutputStream(new FileOutputStream(target));
            byte[] buf = new byte[1024];
            int count = 0;
            while ((count = bis.read(buf)) != -1) {
                bos.write(buf, 0, count);
            }
        } finally {
            if (urlConn != null)
                urlConn.disconnect();
            if (bos != null)
                bos.close();
            if (bis != null)
                bis.close();
        }
    }

    /**
     * onPreExecute runs on the main thread and prepares the file, doInBackground downloads on a
     * worker thread, and onPostExecute queues One2SixTask only if both steps left isOK true.
     */
    class PanoDownloadTask extends AsyncTask<Void, Void, Void> {
        private String url;
        private String download_target;
        private boolean isOK = true;

        @Override
        protected void onPreExecute() {
            // The timestamp query makes each request URL different. The file is pre-created under
            // target; if that fails, handleFailed(3) runs at once and doInBackground returns
            // without downloading.
            url = CameraHost.scan + "/panosix.jpg?" + System.currentTimeMillis();
            download_target = target + File.separator + "out_pant.jpg";

            File file = new File(download_target);
            if (!file.exists()) {
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                    isOK = false;
                    handleFailed(3);
                }
            }
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            if (!isOK) {
                return null;
            }
            try {

                write2Local(url, download_target);

            } catch (Exception e) {

                // The failure is posted as message 0 with 3, which reaches handleFailed(3) on
                // scan_handler's thread.
                isOK = false;
                e.printStackTrace();
                scan_handler.obtainMessage(0, 3).sendToTarget();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (isOK) {
                mPool.execute(new One2SixTask(target));
            }
        }
    }

    // 手动赋予ScanListener的属性
    public void setScanListener(ScanListener listener) {
        // Must be set before any scan flow starts, since the field is read without null checks.
        this.myScanListener = listener;
    }

    // 该接口用于定义扫描业务处理后所对外定义抽象的实现方法
    public interface ScanListener {
        public void handle_start();

        public void handle_start_ok();

        public void handle_scan_init();

        public void handle_scan_ok();

        public void handle_stitch_ok();

        public void handle_scan_finish(float cfov);

        /**
         * State codes as sent here: 0 opening Wi-Fi, 1 scan result arrived, 2 open poll timed out,
         * 3 connecting, 4 connected, 5 connect poll timed out.
         */
        public void handle_wifi_open(int state);

        public void handle_wifi_connectSuccess(String wifiName);

        /**
         * Codes 0 to 2 are failed socket stages, 3 a failed download, and 4 a failed conversion or
         * base-map calculation; a capture error passes its own code.
         */
        public void handleFailed(int state);

        /**
         * 0 means Wi-Fi could not be switched on, 1 no camera SSID was found, 2 a connect attempt
         * failed, and 3 no networks were listed.
         */
        public void handle_wifi_error(int state);

        void init_start();

        void init_ok();

        public void handle_filter_wifilist(List<ScanResult> wifiList);

        void handle_wifi_password_set(String s);
    }
}
