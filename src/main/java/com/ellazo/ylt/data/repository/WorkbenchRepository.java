package com.ellazo.ylt.data.repository;

import com.ellazo.ylt.data.api.WorkbenchService;
import com.ellazo.ylt.model.entity.BottomMenuModel;
import com.ellazo.ylt.model.entity.CompRoleModel;
import com.ellazo.ylt.model.entity.TaxAndFeeModel;
import com.ellazo.ylt.ui.module.workbench.model.CompactDetailInfoModel;
import com.ellazo.ylt.ui.module.workbench.model.OrgModel;
import com.ellazo.ylt.ui.module.workbench.model.PerformanceModel;
import com.ellazo.ylt.ui.module.workbench.model.ProFianclistModel;
import com.ellazo.ylt.ui.module.workbench.model.UserListRoleModel;
import com.ellazo.ylt.ui.module.workbench.model.WarrantModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Single;
import retrofit2.Retrofit;

/**
 * The workbench: contracts and what hangs on them, roles and organisations.
 */
@Singleton
public class WorkbenchRepository extends BaseRepository {
    private final WorkbenchService mService;

    @Inject
    public WorkbenchRepository(Retrofit retrofit) {
        mService = retrofit.create(WorkbenchService.class);
    }

    private static Map<String, Object> body(Object... keysAndValues) {
        Map<String, Object> body = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            body.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return body;
    }

    /** One page of the contracts that match the filters (name to value), in the order asked. */
    public Single<List<CompactDetailInfoModel>> getCompactList(Map<String, Object> filters, int pageOffset) {
        Map<String, Object> body = new HashMap<>(filters);
        body.put("pageOffset", pageOffset);
        return request(mService.getCompactList(body));
    }

    public Single<CompactDetailInfoModel> getCompactDetail(int dealId) {
        return request(mService.getCompactDetail(body("dealId", dealId)));
    }

    public Single<CompactDetailInfoModel> addCompact(Map<String, Object> compact) {
        return request(mService.addCompact(compact));
    }

    /** action: first, repetition, reverse, deal, dealReverse or cancellation. */
    public Single<CompactDetailInfoModel> auditCompact(int dealId, String action) {
        return request(mService.auditCompact(body("dealId", dealId, "action", action)));
    }

    public Single<TaxAndFeeModel> getTaxAndFee(int dealId) {
        return request(mService.getTaxAndFee(body("dealId", dealId)));
    }

    public Single<WarrantModel> getWarrant(int dealId) {
        return request(mService.getWarrant(body("dealId", dealId)));
    }

    /** action: complete, return, change, cancel, update or addStep, with its value where it takes one. */
    public Single<WarrantModel> warrantAction(int dealId, String action, String value) {
        return request(mService.warrantAction(body("dealId", dealId, "action", action, "value", value)));
    }

    /** type: company or employee. */
    public Single<List<PerformanceModel>> getPerformance(int dealId, String type) {
        return request(mService.getPerformance(body("dealId", dealId, "type", type)));
    }

    public Single<List<ProFianclistModel>> getFinanceList(int dealId) {
        return request(mService.getFinanceList(body("dealId", dealId)));
    }

    /**
     * The payments an entry of the type can be for on a contract of the deal type (1 sale, 2 rent),
     * each with its performance type under it.
     */
    public Single<List<BottomMenuModel>> getFinancePayments(String financeType, String dealType) {
        return request(mService.getFinancePayments(body("financeType", financeType, "dealType", dealType)));
    }

    /** Adds an entry, or changes the one whose pfId the finance holds. */
    public Single<ProFianclistModel> saveFinance(Map<String, Object> finance) {
        return request(mService.saveFinance(finance));
    }

    public Single<Object> deleteFinance(String pfId) {
        return request(mService.deleteFinance(body("pfId", pfId)));
    }

    public Single<List<CompRoleModel>> getRoleList() {
        return request(mService.getRoleList(body()));
    }

    public Single<UserListRoleModel> getRoleUsers(String roleId) {
        return request(mService.getRoleUsers(body("roleId", roleId)));
    }

    public Single<CompRoleModel> changeRoleLevel(String roleId, int manageLevel) {
        return request(mService.changeRoleLevel(body("roleId", roleId, "manageLevel", manageLevel)));
    }

    public Single<Object> updateManageRange(int archiveId, List<Integer> orgIds) {
        return request(mService.updateManageRange(body("archiveId", archiveId, "orgIds", orgIds)));
    }

    public Single<List<OrgModel>> getOrgList() {
        return request(mService.getOrgList(body()));
    }
}
