package com.ellazo.ylt.data.repository;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;

import com.ellazo.ylt.data.api.CommonService;
import com.ellazo.ylt.model.entity.ArchiveModel;
import com.ellazo.ylt.model.entity.ProvinceCityModel;
import com.ellazo.ylt.model.entity.RegionModel;
import com.ellazo.ylt.model.entity.UploadFileModel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Single;
import retrofit2.Retrofit;

/**
 * The server's calls that many modules share: the company's agents, cities and their regions,
 * file upload, app updates.
 */
@Singleton
public class CommonRepository extends BaseRepository {
    private final CommonService mCommonService;
    private final Context mContext;

    @Inject
    public CommonRepository(Retrofit retrofit, Context context) {
        mCommonService = retrofit.create(CommonService.class);
        mContext = context;
    }

    /**
     * The agents of the logged-in agent's company.
     */
    public Single<List<ArchiveModel>> getEmployeeList() {
        return request(mCommonService.getEmployeeList(new HashMap<>()));
    }

    /**
     * The regions of the company's city, each with its sections (business areas).
     */
    public Single<List<RegionModel>> getRegionSections() {
        return request(mCommonService.getRegionSections(new HashMap<>()));
    }

    /**
     * The regions of a city, each with its business sections.
     */
    public Single<List<RegionModel>> getRegionSections(int cityId) {
        return request(mCommonService.getRegionSections(Collections.<String, Object>singletonMap("cityId", cityId)));
    }

    public Single<List<ProvinceCityModel>> getCityList() {
        return request(mCommonService.getCityList(new HashMap<>()));
    }

    /**
     * Sends a file (a file or content URI) to the server, which keeps it and answers where it can
     * be fetched.
     */
    public Single<UploadFileModel> uploadFile(Uri uri) {
        return Single.fromCallable(() -> {
            Map<String, Object> body = new HashMap<>();
            body.put("fileName", uri.getLastPathSegment());
            body.put("content", Base64.encodeToString(readBytes(uri), Base64.NO_WRAP));
            return body;
        }).flatMap(body -> request(mCommonService.uploadFile(body)));
    }

    /**
     * What the server knows of newer versions than versionCode: hasNew, versionName.
     */
    public Single<Map<String, Object>> checkUpdate(int versionCode) {
        return request(mCommonService.checkUpdate(Collections.<String, Object>singletonMap("versionCode", versionCode)));
    }

    private byte[] readBytes(Uri uri) throws IOException {
        try (InputStream in = mContext.getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        }
    }
}
