/*
 * Stand-in for the app's server: discounts (see Backend): what each agent offers off the
 * commission on sale (buy) and rent deals.
 */
package com.ellazo.ylt.backend;

import com.google.gson.JsonObject;

final class DiscountApi {
    private static final int TYPE_REBATE = 1;
    private static final int TYPE_CASH = 2;

    private DiscountApi() {
    }

    static void register(Backend backend) {
        backend.route("discount/getDiscount", request -> {
            JsonObject me = request.user();
            JsonObject saved = savedOf(backend, me);
            if (saved != null) {
                return Backend.without(saved, "archiveId");
            }
            JsonObject fresh = new JsonObject();
            fresh.addProperty("created", false);
            fresh.add("buy", closed());
            fresh.add("rent", closed());
            return fresh;
        });
        backend.route("discount/saveDiscount", request -> {
            JsonObject me = request.user();
            check(request.body.getAsJsonObject("buy"), "买卖");
            check(request.body.getAsJsonObject("rent"), "租赁");
            JsonObject saved = savedOf(backend, me);
            if (saved == null) {
                saved = new JsonObject();
                saved.add("archiveId", me.get("archiveId"));
                backend.table("discounts").add(saved);
            }
            saved.addProperty("created", true);
            saved.add("buy", request.body.get("buy"));
            saved.add("rent", request.body.get("rent"));
            return Backend.without(saved, "archiveId");
        });
    }

    private static JsonObject savedOf(Backend backend, JsonObject user) {
        return backend.table("discounts").stream()
                .filter(discount -> discount.get("archiveId").equals(user.get("archiveId")))
                .findFirst().orElse(null);
    }

    private static JsonObject closed() {
        JsonObject setting = new JsonObject();
        setting.addProperty("open", false);
        setting.addProperty("discountType", TYPE_REBATE);
        return setting;
    }

    /** A discount that is on needs a period that ends after it starts and a range its type allows. */
    private static void check(JsonObject setting, String dealName) {
        if (setting == null || !setting.get("open").getAsBoolean()) {
            return;
        }
        if (!setting.has("startDate") || !setting.has("endDate")
                || setting.get("endDate").getAsString().compareTo(setting.get("startDate").getAsString()) <= 0) {
            throw new Backend.ApiError("请选择" + dealName + "优惠期限");
        }
        int type = setting.get("discountType").getAsInt();
        int low = setting.get("lowNum").getAsInt();
        int high = setting.get("highNum").getAsInt();
        boolean allowed = type == TYPE_REBATE ? 1 <= low && low <= high && high <= 10
                : type == TYPE_CASH && 0 < low && low <= high;
        if (!allowed) {
            throw new Backend.ApiError(dealName + "优惠范围有误");
        }
    }
}
