/*
 * Stand-in for the app's server: 找房 (soso), houses their owners posted on other apps and sites,
 * in the calling agent's city (see Backend).
 */
package com.ellazo.ylt.backend;

import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.function.Predicate;

final class HouseSoSoApi {
    private static final String TABLE = "sosoHouses";

    private HouseSoSoApi() {
    }

    static void register(Backend backend) {
        backend.route("soso/getHouseList", request -> {
            JsonObject me = request.user();
            JsonObject body = request.body;
            String price = body.get("caseType").getAsInt() == 2 ? "leaseTotalPrice" : "saleTotalPrice";
            Predicate<JsonObject> match = inCity(me)
                    .and(ListQuery.same(body, "caseType", "caseType"))
                    .and(ListQuery.same(body, "regionId", "regionId"))
                    .and(ListQuery.between(body, "priceLow", "priceHigh", price))
                    .and(ListQuery.between(body, "areaLow", "areaHigh", "houseAcreage"))
                    .and(ListQuery.contains(body, "keyword", "buildingName").or(ListQuery.contains(body, "keyword", "houseTitle")));
            if (body.has("houseRoom")) {
                int room = body.get("houseRoom").getAsInt();
                // "5室及以上" is the last choice: five rooms or more.
                match = match.and(row -> room >= 5 ? row.get("houseRoom").getAsInt() >= 5 : row.get("houseRoom").getAsInt() == room);
            }
            String sort = request.string("sort");
            Comparator<JsonObject> order = Comparator.comparing((JsonObject row) -> row.get("createTime").getAsString()).reversed();
            if ("priceAsc".equals(sort) || "priceDesc".equals(sort)) {
                order = Comparator.comparingDouble(row -> row.get(price).getAsDouble());
                if ("priceDesc".equals(sort)) {
                    order = order.reversed();
                }
            }
            return ListQuery.page(backend.table(TABLE).stream().filter(match).sorted(order), body);
        });
        backend.route("soso/getHouseDetail", request -> backend.table(TABLE).stream()
                .filter(inCity(request.user())
                        .and(ListQuery.same(request.body, "caseType", "caseType"))
                        .and(ListQuery.same(request.body, "houseId", "houseId")))
                .findFirst()
                .orElseThrow(() -> new Backend.ApiError("房源不存在")));
        backend.route("soso/getOtherHouseList", request -> {
            JsonObject body = request.body;
            return ListQuery.page(backend.table(TABLE).stream()
                    .filter(inCity(request.user())
                            .and(ListQuery.same(body, "buildingId", "buildingId"))
                            .and(ListQuery.same(body, "caseType", "caseType"))
                            .and(ListQuery.same(body, "houseId", "houseId").negate())), body);
        });
    }

    /** The houses of the agent's city (all cities when the agent has none). */
    private static Predicate<JsonObject> inCity(JsonObject me) {
        return row -> !me.has("cityId") || row.get("cityId").equals(me.get("cityId"));
    }
}
