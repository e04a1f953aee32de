/*
 * Declares the workbench/ endpoints as a Retrofit interface. Several method names differ from
 * their paths; for example, getCompactList posts to workbench/compactList. Each method posts a
 * key-value map and returns a Single of ApiResult that is sent only on subscription. The calls
 * cover contracts (list, detail, add, audit), taxes and fees, warrants, performance, finance
 * entries, roles with their users and manage range, and the organisation list.
 */
package com.ellazo.ylt.data.api;

import com.ellazo.ylt.model.entity.BottomMenuModel;
import com.ellazo.ylt.model.entity.CompRoleModel;
import com.ellazo.ylt.model.entity.TaxAndFeeModel;
import com.ellazo.ylt.ui.module.workbench.model.CompactDetailInfoModel;
import com.ellazo.ylt.ui.module.workbench.model.OrgModel;
import com.ellazo.ylt.ui.module.workbench.model.PerformanceModel;
import com.ellazo.ylt.ui.module.workbench.model.ProFianclistModel;
import com.ellazo.ylt.ui.module.workbench.model.UserListRoleModel;
import com.ellazo.ylt.ui.module.workbench.model.WarrantModel;

import java.util.List;
import java.util.Map;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The server's calls for the workbench: contracts, their money, warrants and performance, roles
 * and the company's organisations.
 */
public interface WorkbenchService {

    @POST("workbench/compactList")
    Single<ApiResult<List<CompactDetailInfoModel>>> getCompactList(@Body Map<String, Object> body);

    @POST("workbench/compactDetail")
    Single<ApiResult<CompactDetailInfoModel>> getCompactDetail(@Body Map<String, Object> body);

    /**
     * addCompact and auditCompact reply with a CompactDetailInfoModel, the same type that
     * getCompactDetail returns.
     */
    @POST("workbench/addCompact")
    Single<ApiResult<CompactDetailInfoModel>> addCompact(@Body Map<String, Object> body);

    @POST("workbench/auditCompact")
    Single<ApiResult<CompactDetailInfoModel>> auditCompact(@Body Map<String, Object> body);

    /**
     * getTaxAndFee replies with one TaxAndFeeModel rather than a list.
     */
    @POST("workbench/taxAndFee")
    Single<ApiResult<TaxAndFeeModel>> getTaxAndFee(@Body Map<String, Object> body);

    @POST("workbench/warrant")
    Single<ApiResult<WarrantModel>> getWarrant(@Body Map<String, Object> body);

    /**
     * warrantAction replies with a WarrantModel, just as getWarrant does.
     */
    @POST("workbench/warrantAction")
    Single<ApiResult<WarrantModel>> warrantAction(@Body Map<String, Object> body);

    @POST("workbench/performance")
    Single<ApiResult<List<PerformanceModel>>> getPerformance(@Body Map<String, Object> body);

    @POST("workbench/financeList")
    Single<ApiResult<List<ProFianclistModel>>> getFinanceList(@Body Map<String, Object> body);

    /**
     * getFinancePayments lists BottomMenuModel items, not ProFianclistModel.
     */
    @POST("workbench/financePayments")
    Single<ApiResult<List<BottomMenuModel>>> getFinancePayments(@Body Map<String, Object> body);

    /**
     * saveFinance replies with one ProFianclistModel, the item type of getFinanceList, while
     * deleteFinance replies with untyped data.
     */
    @POST("workbench/saveFinance")
    Single<ApiResult<ProFianclistModel>> saveFinance(@Body Map<String, Object> body);

    @POST("workbench/deleteFinance")
    Single<ApiResult<Object>> deleteFinance(@Body Map<String, Object> body);

    @POST("workbench/roleList")
    Single<ApiResult<List<CompRoleModel>>> getRoleList(@Body Map<String, Object> body);

    @POST("workbench/roleUsers")
    Single<ApiResult<UserListRoleModel>> getRoleUsers(@Body Map<String, Object> body);

    /**
     * changeRoleLevel replies with a CompRoleModel, the item type of getRoleList, while
     * updateManageRange replies with untyped data.
     */
    @POST("workbench/changeRoleLevel")
    Single<ApiResult<CompRoleModel>> changeRoleLevel(@Body Map<String, Object> body);

    @POST("workbench/updateManageRange")
    Single<ApiResult<Object>> updateManageRange(@Body Map<String, Object> body);

    @POST("workbench/orgList")
    Single<ApiResult<List<OrgModel>>> getOrgList(@Body Map<String, Object> body);
}
