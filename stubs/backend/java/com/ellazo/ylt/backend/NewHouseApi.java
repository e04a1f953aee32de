/*
 * Stand-in for the app's server: new buildings (新盘), the same for every company (see Backend).
 */
package com.ellazo.ylt.backend;

import com.google.gson.JsonObject;

final class NewHouseApi {
    private NewHouseApi() {
    }

    static void register(Backend backend) {
        backend.route("newHouse/getNewBuildList", request -> {
            request.user();
            JsonObject body = request.body;
            return ListQuery.page(backend.table("newBuilds").stream()
                    .filter(ListQuery.contains(body, "buildName", "buildName")
                            .and(ListQuery.same(body, "regionId", "regionId"))
                            .and(ListQuery.same(body, "buildType", "buildType"))
                            .and(ListQuery.same(body, "saleStatus", "saleStatus"))
                            .and(ListQuery.between(body, "priceLow", "priceHigh", "averagePrice"))), body);
        });
        backend.route("newHouse/getNewBuildDetail", request -> {
            request.user();
            return ListQuery.find(backend.table("newBuilds"), request.body, "buildId", "buildId", "楼盘不存在");
        });
    }
}
