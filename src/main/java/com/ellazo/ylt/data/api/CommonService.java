/*
 * Retrofit calls shared by many modules. Two pairs share a server path: uploadFile takes either a
 * map or a raw RequestBody, and getEmployeeList and getUsersList both post to
 * common/getEmployeeList, parsing the same answer as ArchiveModel or as UsersListModel.
 */
package com.ellazo.ylt.data.api;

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

import java.util.List;
import java.util.Map;

import io.reactivex.Single;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The server's calls that many modules share.
 */
public interface CommonService {

    @POST("common/getEmployeeList")
    Single<ApiResult<List<ArchiveModel>>> getEmployeeList(@Body Map<String, Object> body);

    @POST("common/getRegionSections")
    Single<ApiResult<List<RegionModel>>> getRegionSections(@Body Map<String, Object> body);

    @POST("common/getCityList")
    Single<ApiResult<List<ProvinceCityModel>>> getCityList(@Body Map<String, Object> body);

    /**
     * This overload serializes the map through the Retrofit converter; the RequestBody overload
     * below sends its bytes as given, with the content type the body carries.
     */
    @POST("common/uploadFile")
    Single<ApiResult<UploadFileModel>> uploadFile(@Body Map<String, Object> body);

    /**
     * checkUpdate returns an untyped map rather than a model, so each entry has to be read by key
     * and cast.
     */
    @POST("common/checkUpdate")
    Single<ApiResult<Map<String, Object>>> checkUpdate(@Body Map<String, Object> body);

    /**
     * A file as JSON: fileName and content (Base64).
     */
    @POST("common/uploadFile")
    Single<ApiResult<UploadFileModel>> uploadFile(@Body RequestBody body);

    /**
     * The parameters the platform sets for every company, by name.
     */
    @POST("common/getAdminSysParams")
    Single<ApiResult<Map<String, SysParamInfoModel>>> getAdminSysParams(@Body Map<String, Object> body);

    /**
     * The parameters the agent's company sets for itself, by name.
     */
    @POST("common/getCompSysParams")
    Single<ApiResult<Map<String, SysParamInfoModel>>> getCompSysParams(@Body Map<String, Object> body);
    /** The same agents as getEmployeeList, as the employee pickers list them. */
    @POST("common/getEmployeeList")
    Single<ApiResult<List<UsersListModel>>> getUsersList(@Body Map<String, Object> body);

    @POST("common/getDicDefinitions")
    Single<ApiResult<List<DicDefinitionModel>>> getDicDefinitions(@Body Map<String, Object> body);

    @POST("common/getShareMaterials")
    Single<ApiResult<ShareMaterialModel>> getShareMaterials(@Body Map<String, Object> body);

    /**
     * searchAttentionBuild lists BuildingModel, attentionBuild answers a single BuildingModel, and
     * cancelAttentionBuild returns no typed data.
     */
    @POST("common/searchAttentionBuild")
    Single<ApiResult<List<BuildingModel>>> searchAttentionBuild(@Body Map<String, Object> body);

    @POST("common/attentionBuild")
    Single<ApiResult<BuildingModel>> attentionBuild(@Body Map<String, Object> body);

    @POST("common/cancelAttentionBuild")
    Single<ApiResult<Object>> cancelAttentionBuild(@Body Map<String, Object> body);
    /**
     * ipCall has no typed data, so getDataOrThrow throws ResultFailException if its success
     * carries none; getHiddenCall answers a CallWayModel, the type CustomerService.getCallWay also
     * returns.
     */
    @POST("common/ipCall")
    Single<ApiResult<Object>> ipCall(@Body Map<String, Object> body);

    @POST("common/getHiddenCall")
    Single<ApiResult<CallWayModel>> getHiddenCall(@Body Map<String, Object> body);
}
