package com.ellazo.ylt.data.repository;

import com.ellazo.ylt.data.api.RentInstalmentService;
import com.ellazo.ylt.ui.module.rent.model.IndentModel;
import com.ellazo.ylt.ui.module.rent.model.RentHouseModel;
import com.ellazo.ylt.ui.module.rent.model.RenterScanCodeResponse;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Single;
import retrofit2.Retrofit;

/**
 * Rent instalments: the houses rented out through them, the agent's orders and the owners'
 * authorisation of an order.
 */
@Singleton
public class RentInstalmentRepository extends BaseRepository {
    private final RentInstalmentService mService;

    @Inject
    public RentInstalmentRepository(Retrofit retrofit) {
        mService = retrofit.create(RentInstalmentService.class);
    }

    /**
     * A page of the rented houses, sorted and filtered as params say (sortField, sortDesc,
     * houseRoom, pageOffset, pageRows).
     */
    public Single<List<RentHouseModel>> getRentHouseList(Map<String, Object> params) {
        return request(mService.getRentHouseList(params));
    }

    /**
     * A page of the agent's orders, newest first.
     */
    public Single<List<IndentModel>> getOrderList(int pageOffset, int pageRows) {
        Map<String, Object> body = new HashMap<>();
        body.put("pageOffset", pageOffset);
        body.put("pageRows", pageRows);
        return request(mService.getOrderList(body));
    }

    public Single<IndentModel> createOrder(String houseAddress, double monthRent) {
        Map<String, Object> body = new HashMap<>();
        body.put("houseAddress", houseAddress);
        body.put("monthRent", monthRent);
        return request(mService.createOrder(body));
    }

    /**
     * Whether the owner has scanned the order's code yet, and what Alipay told of the owner.
     */
    public Single<RenterScanCodeResponse> getOwnerScanResult(int rentStageId) {
        return request(mService.getOwnerScanResult(Collections.<String, Object>singletonMap("rentStageId", rentStageId)));
    }

    /**
     * The owner's identity and the account the rent goes to (bankName and bankCardNum, or
     * aliPayAccount).
     */
    public Single<IndentModel> submitOwnerAuth(Map<String, Object> ownerAuth) {
        return request(mService.submitOwnerAuth(ownerAuth));
    }
}
