package com.ellazo.ylt.data.manager;

import android.content.Context;
import android.content.SharedPreferences;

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
}
