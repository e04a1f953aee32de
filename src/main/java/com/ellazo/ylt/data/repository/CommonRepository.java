package com.ellazo.ylt.data.repository;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;

import com.ellazo.ylt.data.api.CommonService;
import com.ellazo.ylt.model.UploadProgressInfo;
import com.ellazo.ylt.model.entity.ArchiveModel;
import com.ellazo.ylt.model.entity.BuildingModel;
import com.ellazo.ylt.model.entity.DicDefinitionModel;
import com.ellazo.ylt.model.entity.CallWayModel;
import com.ellazo.ylt.model.entity.ProvinceCityModel;
import com.ellazo.ylt.model.entity.RegionModel;
import com.ellazo.ylt.model.entity.SysParamInfoModel;
import com.ellazo.ylt.model.entity.UploadFileModel;
import com.ellazo.ylt.model.entity.UsersListModel;
import com.ellazo.ylt.ui.module.common.model.ShareMaterialModel;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.FlowableEmitter;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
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
        }).subscribeOn(Schedulers.io()).flatMap(body -> request(mCommonService.uploadFile(body)));
    }

    /**
     * What the server knows of newer versions than versionCode: hasNew, versionName.
     */
    public Single<Map<String, Object>> checkUpdate(int versionCode) {
        return request(mCommonService.checkUpdate(Collections.<String, Object>singletonMap("versionCode", versionCode)));
    }

    /**
     * The parameters the platform sets for every company (links, service numbers), by name.
     */
    public Single<Map<String, SysParamInfoModel>> getAdminSysParams() {
        return request(mCommonService.getAdminSysParams(new HashMap<>()));
    }

    /**
     * The parameters the agent's company sets for itself (how it names rooms, ...), by name.
     */
    public Single<Map<String, SysParamInfoModel>> getCompSysParams() {
        return request(mCommonService.getCompSysParams(new HashMap<>()));
    }

    /**
     * The agents of the logged-in agent's company, for the employee pickers.
     */
    public Single<List<UsersListModel>> getUsersList() {
        return request(mCommonService.getUsersList(new HashMap<>()));
    }

    /**
     * The entries of the dictionaries of these types (e.g. PRICE_UNIT), in the server's order.
     */
    public Single<List<DicDefinitionModel>> getDicDefinitions(String... dicTypes) {
        Map<String, Object> body = new HashMap<>();
        body.put("dicTypes", Arrays.asList(dicTypes));
        return request(mCommonService.getDicDefinitions(body));
    }

    /**
     * The poster templates and photos of promotion posters.
     */
    public Single<ShareMaterialModel> getShareMaterials() {
        return request(mCommonService.getShareMaterials(new HashMap<>()));
    }

    /**
     * The buildings of the agent's city whose name holds the keyword, each saying whether the agent
     * follows it; without a keyword, the buildings the agent follows.
     */
    public Single<List<BuildingModel>> searchAttentionBuild(String keyword) {
        Map<String, Object> body = new HashMap<>();
        if (keyword != null && !keyword.isEmpty()) {
            body.put("keyword", keyword);
        }
        return request(mCommonService.searchAttentionBuild(body));
    }

    /**
     * Follows a building, in place of the followed building changeBuildId when there is one.
     */
    public Single<BuildingModel> attentionBuild(int buildingId, String changeBuildId) {
        Map<String, Object> body = new HashMap<>();
        body.put("buildingId", buildingId);
        if (changeBuildId != null) {
            body.put("changeBuildId", changeBuildId);
        }
        return request(mCommonService.attentionBuild(body));
    }

    public Single<Object> cancelAttentionBuild(int buildingId) {
        return request(mCommonService.cancelAttentionBuild(Collections.<String, Object>singletonMap("buildingId", buildingId)));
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

    /**
     * Sends a file to the server, which keeps it and answers its path; how much is sent goes to
     * progress as it goes.
     */
    public Single<UploadFileModel> uploadFile(File file, FlowableEmitter<UploadProgressInfo> progress) {
        return Single.fromCallable(() -> {
            JsonObject body = new JsonObject();
            body.addProperty("fileName", file.getName());
            body.addProperty("content", Base64.encodeToString(Files.readAllBytes(file.toPath()), Base64.NO_WRAP));
            return body.toString().getBytes(StandardCharsets.UTF_8);
        }).subscribeOn(Schedulers.io()).flatMap(bytes -> request(mCommonService.uploadFile(new RequestBody() {
            @Override
            public MediaType contentType() {
                return MediaType.parse("application/json; charset=UTF-8");
            }

            @Override
            public long contentLength() {
                return bytes.length;
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                for (int sent = 0; sent < bytes.length; ) {
                    int count = Math.min(8192, bytes.length - sent);
                    sink.write(bytes, sent, count);
                    sent += count;
                    progress.onNext(new UploadProgressInfo(bytes.length, sent));
                }
            }
        })));
    }

    /**
     * Has the call platform ring the agent (from callerPhone, or the agent's own number when
     * null) and then the contact: for a customer (caseType 3, 4) contactType 1 is their phone, 2
     * the other one; for a house's owners (caseType 1, 2; contactId the house) 1 is the owner's
     * phone, 2 their spare one, 3 the joint owner's.
     */
    public Single<Object> ipCall(int caseType, int contactType, int contactId, String callerPhone) {
        Map<String, Object> body = new HashMap<>();
        body.put("caseType", caseType);
        body.put("contactType", contactType);
        body.put("contactId", contactId);
        body.put("callerPhone", callerPhone);
        return request(mCommonService.ipCall(body));
    }

    /**
     * The hidden number the agent's last hidden call was put on, and whom it reaches.
     */
    public Single<CallWayModel> getHiddenCall() {
        return request(mCommonService.getHiddenCall(new HashMap<>()));
    }
}
