/*
 * Reads and saves the agent's discount settings, handing each DiscountService call to request so
 * the work runs on the io scheduler and the result arrives on the main thread.
 */
package com.ellazo.ylt.data.repository;

import com.ellazo.ylt.data.api.DiscountService;
import com.ellazo.ylt.ui.module.discount.model.DiscountModel;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Single;
import retrofit2.Retrofit;

/**
 * The discounts the agent offers on sale and rent deals.
 */
@Singleton
public class DiscountRepository extends BaseRepository {
    private final DiscountService mService;

    @Inject
    public DiscountRepository(Retrofit retrofit) {
        mService = retrofit.create(DiscountService.class);
    }

    public Single<DiscountModel> getDiscount() {
        return request(mService.getDiscount(new HashMap<>()));
    }

    /**
     * The discount model itself is sent as the body, not a map.
     */
    public Single<DiscountModel> saveDiscount(DiscountModel discount) {
        return request(mService.saveDiscount(discount));
    }
}
