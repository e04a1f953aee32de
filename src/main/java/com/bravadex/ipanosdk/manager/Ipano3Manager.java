/*
 * Controls a camera reached over Wi-Fi and turns its two shots into one combined image through
 * BitmapMatHelper. A capture runs as a chain: capture checks the Wi-Fi link and picks mapMode,
 * then come a mode-change command, a shoot command, downloads of the A and B photos, of
 * calibration_2cam.xml and of CAMERA.XML, and finally the combine call. Each network step runs on
 * a worker or download thread, and each hand-off goes through mHandler as message 13, 14, 12, 15
 * and 16, in that order. The steps share one capture's state in fields: mapMode, captureCameraMac,
 * mPhotoUrlList, the two download counters, isImageA and cameraReturnedA. init builds the base map
 * in the app's files/map folder, which the combine step reads; EV setting, battery reading and
 * clearing the camera's card are separate one-shot requests, each reporting to its own listener.
 */
package com.bravadex.ipanosdk.manager;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.Xml;

import com.bravadex.ipanosdk.CameraHost;
import com.bravadex.ipanosdk.Listener.BatteryAcquireListener;
import com.bravadex.ipanosdk.Listener.CalcListener;
import com.bravadex.ipanosdk.Listener.CameraClearListener;
import com.bravadex.ipanosdk.Listener.CaptureListener;
import com.bravadex.ipanosdk.Listener.EvSettingListener;
import com.bravadex.ipanosdk.api.camera.Ipano3Api;
import com.bravadex.ipanosdk.api.camera.OnExcuteCmd;
import com.bravadex.ipanosdk.utils.BitmapMatHelper;
import com.bravadex.ipanosdk.utils.FileDownloadUtils;
import com.bravadex.ipanosdk.utils.FileUrlCallBack;
import com.bravadex.ipanosdk.utils.FileUtils;
import com.bravadex.ipanosdk.utils.SPUtils;
import com.bravadex.ipanosdk.utils.StringUtils;
import com.bravadex.ipanosdk.utils.WifiAdmin;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;

import org.xmlpull.v1.XmlPullParser;

/**
 * Listener calls reach the app on different threads: errors and OnCaptureOk raised on worker
 * threads go through runOnUiThread, messages 16 and 22 run on mHandler's looper, and download and
 * HTTP outcomes are reported directly from those utilities' callbacks.
 */
public class Ipano3Manager {

    private final static String TAG = "Ipano3Manager";

    /**
     * Used for the files directory, WifiAdmin and SPUtils; capture and deleteCameraSD also cast it
     * to Activity to post callbacks with runOnUiThread, so for those calls it must be an Activity
     * or the cast throws ClassCastException inside the worker thread.
     */
    private Context mContext;

    /**
     * Each listener stays null until its setter runs, and every operation calls its listener
     * without a null check, so set the matching listener before calling init, capture, settingEV,
     * getBattery or deleteCameraSD.
     */
    private CaptureListener mCaptureListener = null;
    private EvSettingListener mEvSettingListener = null;
    private CameraClearListener mCameraClearListener = null;
    private BatteryAcquireListener mBatteryAcquireListener = null;
    private CalcListener mCalcListener = null;

    /**
     * Last argument of doCombine2pano in Combine2Pano: capture sets 0 when the current Wi-Fi name
     * equals the one saved after the last combined capture, and 2 otherwise; calcBaseMap passes 1
     * directly and does not use this field.
     */
    private int mapMode;

    /** The Wi-Fi name of the camera that the running capture uses. */
    private String captureCameraMac;

    /**
     * Folder that receives Image1.jpg, Image2.jpg, calibration_2cam.xml and camera.xml; it is also
     * passed as the second and third paths to doCombine2pano. Only the three-argument constructor
     * and setTargetUrl set it.
     */
    private String targetUrl;
    /**
     * Four candidate URLs, rebuilt by buildPhotoUrlCandidates for each shot and indexed by
     * mDownloadPhotoIndex.
     */
    private ArrayList<String> mPhotoUrlList;

    /**
     * Holds the last_camera_mac entry; only the three-argument constructor creates it, and capture
     * and message 16 both use it.
     */
    private SPUtils mSpUtils;

    /**
     * Number of photo downloads accepted in the current capture (saved file over 200 bytes);
     * reaching two ends the photo step.
     */
    private int mDownloadPhotoNumber;
    /**
     * Position in mPhotoUrlList of the download in progress; both counters return to 0 whenever
     * the photo step ends, in success or failure, so the next capture starts at index 0.
     */
    private int mDownloadPhotoIndex;

    /**
     * Passed unchanged to doCombine2pano as its fifth argument; it stays 0 unless the
     * three-argument constructor set it.
     */
    private int combineType;

    /**
     * One helper, shared by the base-map thread started from init and the combine thread started
     * from Combine2Pano.
     */
    private BitmapMatHelper bmHelper;

    /**
     * Set by each go2DownloadPanoFromIPano3 call from the URL's photo letter and read by that
     * download's result callback; the next download starts only from inside that callback, so the
     * value read there belongs to the same URL.
     */
    private boolean isImageA = false;

    /**
     * Set when capture starts and read only for the total-time log after CAMERA.XML has been
     * downloaded.
     */
    private long captureStartMillis;

    /**
     * Only this constructor sets targetUrl, combineType and mSpUtils, which capture and the later
     * capture steps read; the one-argument constructor covers init, settingEV, getBattery and
     * deleteCameraSD.
     */
    public Ipano3Manager(Context context, String url, int combine_type) {
        mContext = context;
        targetUrl = url;
        combineType = combine_type;
        mSpUtils = new SPUtils(context);
        bmHelper = new BitmapMatHelper();
    }

    public Ipano3Manager(Context context) {
        mContext = context;
        bmHelper = new BitmapMatHelper();
    }

    /**
     * 初始化生产base map 一次即可，用basemap 标定，每次拍摄生成单张图片。
     */
    public void init() {
        // The map folder in the app's private files directory holds the base map; Combine2Pano
        // later passes this same path to doCombine2pano.
        File filesDir = mContext.getFilesDir();
        File mapDir = new File(filesDir, "map");
        if (!mapDir.exists()) {
            Log.d(TAG,"----- 不存在bin文件，需要生成");
            //文件夹不存在则创建
            mapDir.mkdirs();
        }
        File common = new File(mapDir, "common.xml");
        // common.xml is copied from assets only when it is missing, so an existing copy is kept
        // across runs; a failed copy is only printed, and calcBaseMap still runs.
        if (!common.exists()) {
            Log.d(TAG,"----- common_not_exists -----");
            Log.d(TAG,"----- rawDataFiles getPath =" + mapDir.getPath());
            Log.d(TAG,"----- rawDataFiles getAbsolutePath =" + mapDir.getAbsolutePath());
            //文件不存在则拷贝
            try {
                FileUtils.copyAssetFileToFiles(mContext, "common.xml",
                        mapDir.getAbsolutePath());
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            Log.d(TAG,"----- common_exists -----");
        }

        Log.d(TAG,"--- UI :" + Thread.currentThread().getId());

        // The base map is recalculated on every init call, not only when the folder has just been
        // created.
        calcBaseMap(mapDir.getPath());
    }

    /**
     * Builds the base map off the calling thread, then posts message 22 so that
     * mCalcListener.OnComplete runs on mHandler's looper. Matched by position with Combine2Pano's
     * call, combineType is 0 and mapMode is 1 here.
     */
    private void calcBaseMap(final String base_path) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG,"----- 生成map");
                Log.d(TAG,"--- calc on :" + Thread.currentThread().getId());

                bmHelper.doCombine2pano("/data", "/data", "/data", base_path, 0, 1);

                mHandler.sendEmptyMessage(22);
            }
        }).start();
    }

    /**
     * Starts a capture only when WifiAdmin reports the device's Wi-Fi; otherwise it reports 1000
     * at once, on the calling thread.
     */
    public void capture() {
        WifiAdmin wifiAdmin = new WifiAdmin(mContext);

        if (wifiAdmin.isWifiOfDevice()) {

            String mac = wifiAdmin.getWifiName();
            captureCameraMac = mac;
            // The stored value under "last_camera_mac" is the Wi-Fi name from the last capture
            // that reached combining, compared by exact string match.
            String old_mac = mSpUtils.getString("last_camera_mac", "");
            if (mac.equals(old_mac)) {
                Log.d(TAG,"----- 与上次设备相同");
                mapMode = 0;
            } else {
                Log.d(TAG,"----- 连接新的设备");
                // Saved only once this capture has combined (code 16), so after a failed capture
                // the next one on this camera still gets mapMode 2.
                mapMode = 2;
            }

            //测试时间
            captureStartMillis = System.currentTimeMillis();
            File filesDir = mContext.getFilesDir();
            // The singlemap folder is the first path given to doCombine2pano in Combine2Pano;
            // creating it here means it exists before combining begins.
            File singleMapDir = new File(filesDir, "singlemap");
            if (!singleMapDir.exists()) {
                Log.d(TAG,"----- 不存在singleMap文件夹，需要生成");
                singleMapDir.mkdirs();
            }
            // Photo mode 0 starts the command chain. Each later step is started from the previous
            // step's callback, so capture returns before any reply arrives.
            sendCommandSetup(0);
        } else {
            mCaptureListener.OnError(1000, "wifi 未连接");
        }
    }

    /**********************************************************************************************/
    //清空相机 CMD
    public void deleteCameraSD() {
        // Clearing takes two steps: a mode change with value 2 through Ipano3Api on a new thread,
        // then DELETE_ALL over OkHttp. The mode-change reply's Status is not checked, so the
        // delete follows any reply; only a mode-change error stops it, and that error is reported
        // on the UI thread.
        final Activity context = (Activity) mContext;
        new Thread(new Runnable() {
            @Override
            public void run() {
                new Ipano3Api().sendCommand(Ipano3Api.WIFIAPP_CMD_MODECHANG, 2, new OnExcuteCmd() {
                    @Override
                    public void getResmsg(String result) {
                        Log.d(TAG,"----- capture_ret = " + result);

                        sendDeleteCameraSDCmd();
                    }

                    @Override
                    public void getError(String error) {
                        Log.d(TAG,"----- capture_ret_error = " + error);
                        context.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mCameraClearListener.OnError(error);
                            }
                        });
                    }
                });

            }
        }).start();
    }

    /**
     * Sends DELETE_ALL as the cmd parameter to the camera's command URL; Status 0 becomes
     * OnComplete, and any other value becomes OnError carrying that number as text.
     */
    private void sendDeleteCameraSDCmd() {
        OkHttpUtils
                .get()
                .url(CameraHost.ipano3 + Ipano3Api.IPANO3_CMD)
                .addParams("cmd", Ipano3Api.WIFIAPP_CMD_DELETE_ALL)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mCameraClearListener.OnError(e.toString());
                        Log.d(TAG,"----- WIFIAPP_CMD_DELETE_ALL error :" + e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d(TAG,"----- WIFIAPP_CMD_DELETE_ALL :" + response);

                        // These start values stand for no answer: if the reply has no numeric
                        // Status tag or is not XML, checkstatus stays -1 and the listener gets an
                        // error.
                        String checkcmd = "";
                        int checkstatus = -1;

                        try {
                            XmlPullParser parser = Xml.newPullParser();
                            parser.setInput(new ByteArrayInputStream(response
                                    .getBytes()), "utf-8");
                            int eventType = parser.getEventType();
                            // Every start tag is visited, so a repeated tag leaves its last value;
                            // tags other than Cmd and Status are ignored.
                            while (eventType != XmlPullParser.END_DOCUMENT) {
                                switch (eventType) {
                                    case XmlPullParser.START_TAG: // 开始元素事件
                                        String name = parser.getName();
                                        if (name != null && name.equals("Cmd")) {
                                            checkcmd = parser.nextText();
                                        } else if (name != null
                                                && name.equals("Status")) {
                                            // A non-numeric Status throws NumberFormatException,
                                            // which the catch below absorbs, leaving -1.
                                            checkstatus = Integer.parseInt(parser
                                                    .nextText());
                                        }
                                        break;
                                }
                                eventType = parser.next();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Log.d(TAG,"----- WIFIAPP_CMD_DELETE_ALL Return -----");
                        Log.d(TAG,"----- Cmd = " + checkcmd);
                        Log.d(TAG,"----- Status = " + checkstatus);

                        if (checkstatus == 0) {
                            mCameraClearListener.OnComplete();
                        } else {
                            mCameraClearListener.OnError(checkstatus + "");
                        }

                    }
                });
    }


    /**********************************************************************************************/
    public void settingEV(int ev) {
        // The camera receives 12 minus ev as par: for example, ev 0 sends 12 and ev 3 sends 9. Any
        // int is sent as is, with no range check here.
        OkHttpUtils.get().url(CameraHost.ipano3 + Ipano3Api.IPANO3_CMD)
                .addParams("cmd", Ipano3Api.WIFIAPP_CMD_MOVIE_EV)
                .addParams("par", (12 - ev) + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mEvSettingListener.OnError(e.toString());
                        Log.d(TAG,"----- SettingEV error :" + e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d(TAG,"----- Set_EV_return :" + response);
                        String checkcmd = "";
                        int checkstatus = -1;

                        try {
                            XmlPullParser parser = Xml.newPullParser();
                            parser.setInput(new ByteArrayInputStream(response
                                    .getBytes()), "utf-8");
                            int eventType = parser.getEventType();
                            while (eventType != XmlPullParser.END_DOCUMENT) {
                                switch (eventType) {
                                    case XmlPullParser.START_TAG: // 开始元素事件
                                        String name = parser.getName();
                                        if (name != null && name.equals("Cmd")) {
                                            checkcmd = parser.nextText();
                                        } else if (name != null
                                                && name.equals("Status")) {
                                            checkstatus = Integer.parseInt(parser
                                                    .nextText());
                                        }
                                        break;
                                }
                                eventType = parser.next();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Log.d(TAG,"----- Setting EV Return -----");
                        Log.d(TAG,"----- Cmd = " + checkcmd);
                        Log.d(TAG,"----- Status = " + checkstatus);

                        if (checkstatus == 0) {
                            mEvSettingListener.OnComplete();
                        } else {
                            mEvSettingListener.OnError("code = " + checkstatus);
                        }
                    }
                });

    }

    /**********************************************************************************************/
    public void getBattery() {
        // Reads the battery level. Status 0 passes the Value tag to OnComplete; Value stays -1 if
        // the tag is absent, or if it is not a number while Status 0 came before it, since the
        // parse stops at the exception.
        OkHttpUtils.get()
                .url(CameraHost.ipano3 + Ipano3Api.IPANO3_CMD)
                .addParams("cmd", Ipano3Api.WIFIAPP_CMD_GET_BATTERY)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mBatteryAcquireListener.OnError(e.toString());
                        Log.d(TAG,"----- BatteryAcquire error :" + e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d(TAG,"----- BatteryAcquire Return :" + response);

                        String checkcmd = "";
                        int checkstatus = -1;
                        int checkvalue = -1;

                        try {
                            XmlPullParser parser = Xml.newPullParser();
                            parser.setInput(new ByteArrayInputStream(response
                                    .getBytes()), "utf-8");
                            int eventType = parser.getEventType();
                            while (eventType != XmlPullParser.END_DOCUMENT) {
                                switch (eventType) {
                                    case XmlPullParser.START_TAG: // 开始元素事件
                                        String name = parser.getName();
                                        if (name != null && name.equals("Cmd")) {
                                            checkcmd = parser.nextText();
                                        } else if (name != null
                                                && name.equals("Status")) {
                                            checkstatus = Integer.parseInt(parser
                                                    .nextText());
                                        } else if (name != null
                                                && name.equals("Value")) {
                                            checkvalue = Integer.parseInt(parser
                                                    .nextText());
                                        }
                                        break;
                                }
                                eventType = parser.next();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Log.d(TAG,"----- Cmd = " + checkcmd);
                        Log.d(TAG,"----- Status = " + checkstatus);
                        Log.d(TAG,"----- Value = " + checkvalue);

                        if (checkstatus == 0) {
                            mBatteryAcquireListener.OnComplete(checkvalue);
                        } else {
                            mBatteryAcquireListener.OnError("code = " + checkstatus);
                        }

                    }
                });
    }

    /**********************************************************************************************/
    private Handler mHandler = new Handler() {

        // Built with no Looper argument, mHandler binds to the looper of the thread that
        // constructed the manager, so that thread needs a looper (the main thread has one); every
        // case below runs there, and worker threads hand off to it.
        @Override
        public void handleMessage(Message msg) {
            // Message codes form the capture chain: 13 after the mode change, 14 with the shot's
            // FPATH, 12 after the calibration file, 15 after CAMERA.XML, 16 after combining; 22
            // ends init.
            switch (msg.what) {
                case 12:
                    downloadCameraXml();
                    break;
                case 13:
                    sendStartShootCmd();
                    break;
                case 14:
                    // buildPhotoUrlCandidates must come first: it rebuilds mPhotoUrlList before the
                    // get.
                    String panoUrl = (String) msg.obj;
                    buildPhotoUrlCandidates(panoUrl);
                    go2DownloadPanoFromIPano3(mPhotoUrlList
                            .get(mDownloadPhotoIndex));
                    break;
                case 15:
                    Combine2Pano();
                    break;
                case 16:
                    mSpUtils.putString("last_camera_mac", captureCameraMac);
                    mCaptureListener.OnCombineOk();
                    break;
                case 22:
                    mCalcListener.OnComplete();
                    Log.d(TAG,"onCompleted");
                    break;

                default:
                    break;
            }
        }

    };

    // ////////////////////////////////执行命令
    // 录像模式切换拍照模式
    private void sendCommandSetup(final int photomode) {
        // Sends the mode change with photomode on a new thread. Status 0 moves on through message
        // 13; a non-zero status reports 1003 with that number, and a transport error reports 1003
        // with its text, both on the UI thread.
        Log.d(TAG,"--- sendCommandSetup");
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Activity context = (Activity) mContext;
                new Ipano3Api().sendCommand(Ipano3Api.WIFIAPP_CMD_MODECHANG, photomode, new OnExcuteCmd() {

                    @Override
                    public void getResmsg(String result) {
                        Log.d(TAG,"----- CHANGE_MODE return = " + result);

                        Log.d(TAG,"----- CHANGE_MODE return :" + result);

                        String checkcmd = "";
                        // A reply that is not XML leaves -1 here, so the listener gets 1003 with
                        // "-1".
                        int checkstatus = -1;

                        try {
                            XmlPullParser parser = Xml.newPullParser();
                            parser.setInput(new ByteArrayInputStream(result.getBytes()), "utf-8");
                            int eventType = parser.getEventType();
                            while (eventType != XmlPullParser.END_DOCUMENT) {
                                switch (eventType) {
                                    case XmlPullParser.START_TAG: // 开始元素事件
                                        String name = parser.getName();
                                        if (name != null && name.equals("Cmd")) {
                                            checkcmd = parser.nextText();
                                        } else if (name != null && name.equals("Status")) {
                                            checkstatus = Integer.parseInt(parser.nextText());
                                        }
                                        break;
                                }
                                eventType = parser.next();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        Log.d(TAG,"----- Change MODE -----");
                        Log.d(TAG,"----- Cmd = " + checkcmd);
                        Log.d(TAG,"----- Status = " + checkstatus);

                        if (checkstatus == 0) {
                            Message msg = new Message();
                            msg.arg1 = checkstatus;
                            msg.what = 13;
                            mHandler.sendMessage(msg);
                        } else {
                            final int error_a = checkstatus;
                            context.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mCaptureListener.OnError(1003,"" + error_a);
                                }
                            });
                        }
                    }

                    @Override
                    public void getError(String error) {
                        context.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mCaptureListener.OnError(1003, error);
                            }
                        });
                    }
                });
            }
        }).start();
    }

    // /////////////////////////////////////////////////////////////////具体执行命令
    // http://192.168.1.254/?custom=1&cmd=1001
    // 开始拍照命令
    private void sendStartShootCmd() {
        // Sends the shoot command on a new thread. The reply carries Status, NAME, FPATH and
        // FREEPICNUM, but only Status and FPATH steer the flow: a non-zero Status reports 1001,
        // and a transport error reports 1002.
        final Ipano3Api api = new Ipano3Api();
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Activity context = (Activity) mContext;
                api.sendCommand(Ipano3Api.WIFIAPP_CMD_CAPTURE, new OnExcuteCmd() {
                    @Override
                    public void getResmsg(String result) {
                        Log.d(TAG,"----- capture_ret = " + result);

                        String camcmd = "";
                        int camstatus = -1;
                        String camName = "";
                        String camFPath = "";
                        int camFreenum = 0;

                        try {
                            XmlPullParser parser = Xml.newPullParser();
                            parser.setInput(new ByteArrayInputStream(result
                                    .getBytes()), "utf-8");
                            int eventType = parser.getEventType();
                            while (eventType != XmlPullParser.END_DOCUMENT) {
                                switch (eventType) {
                                    case XmlPullParser.START_TAG: // 开始元素事件
                                        String name = parser.getName();
                                        if (name != null && name.equals("Cmd")) {
                                            camcmd = parser.nextText();
                                        } else if (name != null
                                                && name.equals("Status")) {
                                            camstatus = Integer.parseInt(parser
                                                    .nextText());
                                        } else if (name != null
                                                && name.equals("NAME")) {
                                            camName = parser.nextText();
                                        } else if (name != null
                                                && name.equals("FPATH")) {
                                            camFPath = parser.nextText();
                                        } else if (name != null
                                                && name.equals("FREEPICNUM")) {
                                            camFreenum = Integer.parseInt(parser
                                                    .nextText());
                                        }
                                        break;
                                }
                                eventType = parser.next();
                            }
                            // Status is checked only after the whole reply is parsed, so a
                            // non-zero Status wins even when FPATH is present.
                            if (camstatus != 0) {
                                //给回调
                                final int error_a = camstatus;
                                context.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        mCaptureListener.OnError(1001, "" + error_a);
                                    }
                                });
                                return;
                            }
                            // OnCaptureOk is posted before any download starts, so the listener
                            // hears of the shot while the downloads are still pending. With Status
                            // 0 and an empty or missing FPATH, no callback fires and the chain
                            // stops.
                            if (!camFPath.isEmpty()) {
                                context.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        mCaptureListener.OnCaptureOk();
                                    }
                                });
                                Log.d(TAG,"--- 拍摄完成 : " + camFPath);

                                // FPATH is passed to message 14 exactly as the camera returned it;
                                // buildPhotoUrlCandidates turns it into the download URLs.
                                Message msg = new Message();
                                msg.obj = camFPath;
                                msg.what = 14;
                                mHandler.sendMessage(msg);
                            }

                        } catch (Exception e) {
                            // A parse failure ends here. OnCaptureOk and the download step are
                            // then skipped, and the error is reported with 1001.
                            e.printStackTrace();
                            final String error_p = e.toString();
                            context.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mCaptureListener.OnError(1001, error_p);
                                }
                            });
                        }
                    }

                    @Override
                    public void getError(String error) {
                        context.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mCaptureListener.OnError(1002, error);
                            }
                        });
                    }
                });
            }
        }).start();
    }

    // //////////////////////////////////command 1 for single2
    // 1.1、拍照下载文件,保存文件到指定目录,文件名
    private void go2DownloadPanoFromIPano3(String panoUrl) {
        // The photo letter is the fifth character from the end, just before a four-character
        // extension: for ab123456A.JPG (13 characters) index 8 is 'A'. A photos are saved as
        // Image1.jpg and all others as Image2.jpg, so a retry overwrites the earlier file with the
        // same letter.
        int an = panoUrl.length() - 5;
        char c = panoUrl.charAt(an);
        isImageA = (c == 'A');
        String imagename;
        if (isImageA) {
            imagename = "Image1.jpg";
        } else {
            imagename = "Image2.jpg";
        }

        Log.d(TAG,"----- ipano3 pano_saveurl = " + targetUrl + "/" + imagename);
        Log.d(TAG,"----- ipano3 pano_download_url = " + panoUrl);

        final File file = new File(targetUrl, imagename);

        // The file is saved as targetUrl/imagename; the result callback ignores file_path and
        // measures the File built above.
        FileDownloadUtils fileDownloadUtils = new FileDownloadUtils(targetUrl, imagename, panoUrl, new FileUrlCallBack() {
            @Override
            public void result(String file_path) {
                //测试文件大小
                long down_length = file.length();
                Log.d(TAG,"----- download_length = " + down_length);
                // Only files over 200 bytes count; a file of 200 bytes or less is a miss, and the
                // next candidate is tried.
                if (down_length > 200) {          //  offload 200
                    mDownloadPhotoNumber++;
                    // When the camera returned B, the candidates are A, A, A, B. Once any A is
                    // accepted the index is set to 2, so the increment below lands on 3, the
                    // returned B, skipping the other A guesses: an A accepted at 0 leads straight
                    // to index 3.
                    if ((cameraReturnedA == false) && (isImageA == true)) {
                        mDownloadPhotoIndex = 2;
                    }
                }
                //参数大小
                if (mDownloadPhotoNumber < 2) {
                    // At most four candidates are tried (indexes 0 to 3). If two photos are not
                    // accepted by index 3, or the returned A photo is not accepted, the step fails
                    // with 1004.
                    if (mDownloadPhotoIndex < 3 && (mDownloadPhotoNumber > 0 || !cameraReturnedA)) {
                        // Example with the camera returning A: an accepted A at 0 moves on to B at
                        // 1; a miss at 1 moves to 2, then to 3, and a miss at 3 ends with 1004.
                        mDownloadPhotoIndex = mDownloadPhotoIndex + 1;
                        go2DownloadPanoFromIPano3(mPhotoUrlList
                                .get(mDownloadPhotoIndex));
                    } else {
                        mDownloadPhotoIndex = 0;
                        mDownloadPhotoNumber = 0;
                        mCaptureListener.OnError(1004,"下载失败");
                    }

                } else {
                    // The counters are reset before moving on so the next capture starts from
                    // index 0; the chain continues with the calibration file.
                    mDownloadPhotoNumber = 0;
                    mDownloadPhotoIndex = 0;
                    downloadCalibrationXml();
                }
            }

            @Override
            public void error(String error) {
                Log.d(TAG,"----- download_pano_error : " + error);
                // A download error ends the photo step at once, without trying the remaining
                // candidates.
                mDownloadPhotoIndex = 0;
                mDownloadPhotoNumber = 0;
                mCaptureListener.OnError(1004, error);
            }
        });
        fileDownloadUtils.start();
    }

    // //////////////////////////////for combine base
    private void downloadCalibrationXml() {
        // Fetches calibration_2cam.xml from the camera's root into targetUrl. Success posts
        // message 12, which starts downloadCameraXml; failure reports 1005 directly from the
        // download callback.
        String pano_URL = CameraHost.ipano3 + "/calibration_2cam.xml";

        Log.d(TAG,"----- ipano3 combile_download_url = " + pano_URL);
        Log.d(TAG,"----- ipano3 combine_saveurl = " + targetUrl
                + "/calibration_2cam.xml");

        FileDownloadUtils fileDownloadUtils = new FileDownloadUtils(targetUrl, "calibration_2cam.xml", pano_URL, new FileUrlCallBack() {
            @Override
            public void result(String file_path) {
                //消息传递，在主线程处理
                Message msg = new Message();
                msg.what = 12;
                mHandler.sendMessage(msg);
            }

            @Override
            public void error(String error) {
                int downloadid = 16842960;
                Log.d(TAG,"----- id = " + downloadid);
                Log.d(TAG,"----- download_combine.xml_error = " + error);
                mCaptureListener.OnError(1005, error);
            }
        });
        fileDownloadUtils.start();
    }

    // combine base
    private void downloadCameraXml() {
        // Fetches CAMERA.XML and saves it under the lower-case name camera.xml. Success posts
        // message 15 to start combining; failure reports 1005, the same code the calibration file
        // uses.
        String pano_URL = CameraHost.ipano3 + "/CAMERA.XML";

        Log.d(TAG,"----- ipano3 combile_download_url = " + pano_URL);
        Log.d(TAG,"----- ipano3 combine_saveurl = " + targetUrl + "/camera.xml");

        FileDownloadUtils fileDownloadUtils = new FileDownloadUtils(targetUrl, "camera.xml", pano_URL, new FileUrlCallBack() {
            @Override
            public void result(String file_path) {
                //消息传递，在主线程处理
                Message msg = new Message();
                msg.what = 15;                 //  !!!!!  这里需要根据模式不同进行拼接 combine base map

                Log.d(TAG,"----- 下载完成 Total_Time = " + (System.currentTimeMillis() - captureStartMillis) / 1000.f + "s");
                mHandler.sendMessage(msg);
            }

            @Override
            public void error(String error) {
                int downloadid = 16842960;
                Log.d(TAG,"----- id = " + downloadid);
                Log.d(TAG,"----- download_combine.xml_error = " + error);
                mCaptureListener.OnError(1005, error);
            }
        });
        fileDownloadUtils.start();
    }

    /**
     * Turns the camera path into four download URLs: the returned photo plus three guesses for its
     * partner, which go2DownloadPanoFromIPano3 tries in list order.
     */
    private void buildPhotoUrlCandidates(String firstfile) {
        mPhotoUrlList = new ArrayList<>();
        // The first two characters of FPATH are dropped before the rest is appended to
        // CameraHost.ipano3.
        String string = firstfile.substring(2, firstfile.length());
        String file_first = CameraHost.ipano3 + string;
        // Backslashes in the camera path become the platform separator character, which is '/' on
        // Android, so the URL uses forward slashes.
        file_first = file_first.replace('\\', File.separator.charAt(0));
        StringBuilder result = new StringBuilder(file_first);

        int end = result.length();
        // For a tail ab123456A.JPG, index = end-5 points at 'A' and start = end-11 points at '1',
        // so time_temp is the six characters 123456.
        final int index = end - 5;
        char firstChar = result.charAt(index);
        final int start = end - 11;
        String time_temp = result.substring(start, index);

        // Camera returned A: the list becomes the returned A, then B with the same six characters,
        // then B with timeprocess offset 1, then offset 2. Both replacements start from the
        // original time_temp, so the offsets do not add up.
        if (firstChar == 'A') {
            cameraReturnedA = true;
            mPhotoUrlList.add(file_first);
            Log.d(TAG,"----- download_url_1 = " + result.toString());
            result.setCharAt(index, 'B');
            mPhotoUrlList.add(result.toString());
            Log.d(TAG,"----- download_url_2 = " + result.toString());
            result.replace(start, index, StringUtils.timeprocess(time_temp, 1));
            Log.d(TAG,"----- download_url_3 = " + result.toString());
            mPhotoUrlList.add(result.toString());
            result.replace(start, index, StringUtils.timeprocess(time_temp, 2));
            Log.d(TAG,"----- download_url_4 = " + result.toString());
            mPhotoUrlList.add(result.toString());
        } else {
            // Camera returned B: the list becomes A with the same six characters, then A with
            // offsets -1 and -2, then the returned B last, which is reached once an A has been
            // accepted.
            cameraReturnedA = false;
            result.setCharAt(index, 'A');
            mPhotoUrlList.add(result.toString());
            Log.d(TAG,"----- download_url_1 = " + result.toString());
            result.replace(start, index, StringUtils.timeprocess(time_temp, -1));
            Log.d(TAG,"----- download_url_2 = " + result.toString());
            mPhotoUrlList.add(result.toString());
            result.replace(start, index, StringUtils.timeprocess(time_temp, -2));
            Log.d(TAG,"----- download_url_3 = " + result.toString());
            mPhotoUrlList.add(result.toString());
            mPhotoUrlList.add(file_first);
            Log.d(TAG,"----- download_url_4 = " + file_first);
        }
    }

    /**
     * Runs doCombine2pano on a new thread with the singlemap folder, targetUrl twice, the base map
     * folder, combineType and the mapMode chosen by capture. It posts 16 when the call returns;
     * private_path is read first, on the calling thread.
     */
    private void Combine2Pano() {
        String private_path = mContext.getFilesDir().getPath();
        //启动线程，执行耗时操作
        new Thread(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG,"--- combineType = " + combineType);
                Log.d(TAG,"--- mapMode = " + mapMode);
                bmHelper.doCombine2pano(private_path + File.separator + "singlemap",
                        targetUrl, targetUrl, private_path + File.separator + "map",
                        combineType, mapMode);

                mHandler.sendEmptyMessage(16);
            }
        }).start();
    }

    /**
     * Every capture step reads this field when it reports, so replacing the listener during a
     * capture sends the later callbacks to the new one.
     */
    public void setCaptureListener(CaptureListener mCaptureListener) {
        this.mCaptureListener = mCaptureListener;
    }

    public void setBaseMapListener() {

    }

    public void setCalcListener(CalcListener mCalcListener) {
        this.mCalcListener = mCalcListener;
    }

    public void setEvSettingListener(EvSettingListener mEvSettingListener) {
        this.mEvSettingListener = mEvSettingListener;
    }

    public void setCameraClearListener(CameraClearListener mCameraClearListener) {
        this.mCameraClearListener = mCameraClearListener;
    }

    public void setBatteryAcquireListener(BatteryAcquireListener mBatteryAcquireListener) {
        this.mBatteryAcquireListener = mBatteryAcquireListener;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    /**
     * A change during a capture affects the later downloads and the combine step, since each reads
     * targetUrl when it runs.
     */
    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    /**
     * Set by buildPhotoUrlCandidates: true when the camera returned the A photo. The download callback
     * reads it to decide whether to jump to index 2.
     */
    boolean cameraReturnedA = false;


}
