/*
 * Wraps FreeCarService calls for a free ride: the agent's ride info, a price estimate, calling a
 * car, and fetching or cancelling an order. Each call goes through request, so it runs on the io
 * scheduler and its result or error reaches the main thread.
 */
package com.ellazo.ylt.data.repository;

import com.ellazo.ylt.data.api.FreeCarService;
import com.ellazo.ylt.ui.module.didicar.model.CarOrderModel;
import com.ellazo.ylt.ui.module.didicar.model.CarPriceModel;
import com.ellazo.ylt.ui.module.didicar.model.FreeCarInfoModel;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Single;
import retrofit2.Retrofit;

/**
 * Free car: rides the company gives agents for taking customers to see houses.
 */
@Singleton
public class FreeCarRepository extends BaseRepository {
    private final FreeCarService mService;

    @Inject
    public FreeCarRepository(Retrofit retrofit) {
        mService = retrofit.create(FreeCarService.class);
    }

    /**
     * An empty map is sent as the body.
     */
    public Single<FreeCarInfoModel> getFreeCarInfo() {
        return request(mService.getFreeCarInfo(new HashMap<>()));
    }

    /**
     * Estimating and calling share the route helper, so both send the same originId and terminalId
     * keys.
     */
    public Single<CarPriceModel> estimatePrice(int originId, int terminalId) {
        return request(mService.estimatePrice(route(originId, terminalId)));
    }

    public Single<CarOrderModel> callCar(int originId, int terminalId) {
        return request(mService.callCar(route(originId, terminalId)));
    }

    /**
     * Order lookups and cancels send a one-entry immutable map holding only orderId.
     */
    public Single<CarOrderModel> getOrder(int orderId) {
        return request(mService.getOrder(Collections.<String, Object>singletonMap("orderId", orderId)));
    }

    public Single<CarOrderModel> cancelOrder(int orderId) {
        return request(mService.cancelOrder(Collections.<String, Object>singletonMap("orderId", orderId)));
    }

    /**
     * Builds a fresh two-entry map on each call, so no body is shared between requests.
     */
    private static Map<String, Object> route(int originId, int terminalId) {
        Map<String, Object> body = new HashMap<>();
        body.put("originId", originId);
        body.put("terminalId", terminalId);
        return body;
    }
}
