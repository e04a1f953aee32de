package com.ellazo.ylt.data.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.bravadex.ipanosdk.CameraHost;
import com.bravadex.ipanosdk.api.camera.Ipano3Api;
import com.ellazo.ylt.R;
import com.ellazo.ylt.model.entity.ArchiveModel;
import com.google.gson.Gson;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The app's settings and the logged-in agent, kept in SharedPreferences.
 */
@Singleton
public class PrefManager {
    private static final String PREF_SERVER_HOST = "pref_server_host";
    private static final String PREF_LOGIN_ARCHIVE = "pref_login_archive";
    private static final String PREF_CAMERA_HOST = "pref_camera_host";
    private static final String PREF_CAMERA_SCAN_HOST = "pref_camera_scan_host";
    private static final String PREF_CAMERA_SCAN_PORT = "pref_camera_scan_port";
    private static final String PREF_RECORDED_VIDEO = "pref_recorded_video";
    private static final String PREF_IM_STICK = "pref_im_stick_";
    private static final String PREF_IM_REMIND = "pref_im_remind_";

    private final Context mContext;
    private final SharedPreferences mPreferences;
    private final Gson mGson;

    @Inject
    public PrefManager(Context context, Gson gson) {
        mContext = context;
        mPreferences = context.getSharedPreferences("ylt_prefs", Context.MODE_PRIVATE);
        mGson = gson;
    }

    /**
     * The server's address; the setting's default is res/values/config.xml's server_host.
     */
    public String getServerHost() {
        return mPreferences.getString(PREF_SERVER_HOST, mContext.getString(R.string.server_host));
    }

    public void setServerHost(String host) {
        mPreferences.edit().putString(PREF_SERVER_HOST, host).apply();
    }

    public void saveLoginArchive(ArchiveModel archiveModel) {
        mPreferences.edit().putString(PREF_LOGIN_ARCHIVE, mGson.toJson(archiveModel)).apply();
    }

    /**
     * The agent who logged in last, or null before the first login.
     */
    public ArchiveModel getLoginArchive() {
        return mGson.fromJson(mPreferences.getString(PREF_LOGIN_ARCHIVE, null), ArchiveModel.class);
    }

    /**
     * Keeps the panorama camera's addresses: the third-generation camera's, and the
     * second-generation camera's with its command socket's port.
     */
    public void setCameraHost(String ipano3Host, String scanHost, int scanSocketPort) {
        mPreferences.edit().putString(PREF_CAMERA_HOST, ipano3Host).putString(PREF_CAMERA_SCAN_HOST, scanHost)
                .putInt(PREF_CAMERA_SCAN_PORT, scanSocketPort).apply();
    }

    /**
     * Points the camera SDK at the camera's addresses in the settings; without them, at the
     * cameras' own addresses on their Wi-Fi.
     */
    public void applyCameraHost() {
        CameraHost.ipano3 = mPreferences.getString(PREF_CAMERA_HOST, Ipano3Api.IPANO3_HOST);
        CameraHost.scan = mPreferences.getString(PREF_CAMERA_SCAN_HOST, CameraHost.SCAN_HOST);
        CameraHost.scanSocketPort = mPreferences.getInt(PREF_CAMERA_SCAN_PORT, CameraHost.SCAN_SOCKET_PORT);
    }

    /**
     * The video recorded last and not yet uploaded, or null.
     */
    public String getRecordedVideo() {
        return mPreferences.getString(PREF_RECORDED_VIDEO, null);
    }

    public void setRecordedVideo(String path) {
        mPreferences.edit().putString(PREF_RECORDED_VIDEO, path).apply();
    }

    /**
     * Whether the IM session is pinned to the top of the chats.
     */
    public boolean getImStick(String sessionId) {
        return mPreferences.getBoolean(PREF_IM_STICK + sessionId, false);
    }

    public void setImStick(String sessionId, boolean stick) {
        mPreferences.edit().putBoolean(PREF_IM_STICK + sessionId, stick).apply();
    }

    /**
     * Whether new messages of the IM session are announced (false: do not disturb).
     */
    public boolean getImRemind(String sessionId) {
        return mPreferences.getBoolean(PREF_IM_REMIND + sessionId, true);
    }

    public void setImRemind(String sessionId, boolean remind) {
        mPreferences.edit().putBoolean(PREF_IM_REMIND + sessionId, remind).apply();
    }
}
