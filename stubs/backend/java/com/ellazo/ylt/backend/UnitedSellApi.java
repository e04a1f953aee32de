/*
 * Stand-in for the app's server: united sell (联卖), houses agents of any company offer to sell
 * together. Picking a house (自选) or seeing its owner's phone costs the agent one card (联卖卡).
 */
package com.ellazo.ylt.backend;

import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

final class UnitedSellApi {
    private static final String TABLE = "unitedSellHouses";
    private static final String PICKS = "unitedSellOptionals";

    private UnitedSellApi() {
    }

    static void register(Backend backend) {
        backend.route("unitedSell/getHouseList", request -> {
            JsonObject me = request.user();
            JsonObject body = request.body;
            String price = body.get("caseType").getAsInt() == 2 ? "leaseTotalPrice" : "saleTotalPrice";
            Predicate<JsonObject> match = ListQuery.same(body, "caseType", "caseType")
                    .and(ListQuery.same(body, "regionId", "regionId"))
                    .and(ListQuery.same(body, "sectionId", "sectionId"))
                    .and(ListQuery.same(body, "buildId", "buildingId"))
                    .and(ListQuery.contains(body, "buildName", "buildingName"))
                    .and(ListQuery.between(body, "priceLow", "priceHigh", price))
                    .and(ListQuery.between(body, "areaLow", "areaHigh", "houseAcreage"));
            if (body.has("houseRooms")) {
                List<String> rooms = Arrays.asList(request.string("houseRooms").split(","));
                match = match.and(house -> rooms.contains(house.get("houseRoom").getAsString()));
            }
            if (body.has("houseStatus")) {
                match = match.and(house -> pick(backend, me, house) != null && pick(backend, me, house).get("optional").getAsBoolean());
            }
            return ListQuery.page(backend.table(TABLE).stream().filter(match)
                    .sorted(Comparator.comparing((JsonObject house) -> house.get("createTime").getAsString()).reversed())
                    .map(house -> seenBy(backend, me, house)), body);
        });
        backend.route("unitedSell/deductCard", request -> {
            JsonObject me = request.user();
            JsonObject house = find(backend, request);
            boolean optional = request.body.get("optional").getAsBoolean();
            JsonObject cards = backend.table("unitedSellCards").stream()
                    .filter(row -> row.get("archiveId").equals(me.get("archiveId"))).findFirst().orElse(null);
            if (cards == null || cards.get("cardNum").getAsInt() <= 0) {
                throw new Backend.ApiError(402, "联卖卡不足");
            }
            JsonObject pick = pick(backend, me, house);
            if (pick == null) {
                pick = new JsonObject();
                pick.add("archiveId", me.get("archiveId"));
                pick.add("caseType", house.get("caseType"));
                pick.add("houseId", house.get("houseId"));
                pick.addProperty("optional", false);
                pick.addProperty("unlocked", false);
                backend.table(PICKS).add(pick);
            }
            pick.addProperty(optional ? "optional" : "unlocked", true);
            cards.addProperty("cardNum", cards.get("cardNum").getAsInt() - 1);
            return seenBy(backend, me, house);
        });
        backend.route("unitedSell/removeOptional", request -> {
            JsonObject pick = pick(backend, request.user(), find(backend, request));
            if (pick != null) {
                pick.addProperty("optional", false);
            }
            return new JsonObject();
        });
    }

    private static JsonObject find(Backend backend, Backend.Request request) {
        return backend.table(TABLE).stream()
                .filter(ListQuery.same(request.body, "caseType", "caseType").and(ListQuery.same(request.body, "houseId", "houseId")))
                .findFirst().orElseThrow(() -> new Backend.ApiError("联卖房源不存在"));
    }

    private static JsonObject pick(Backend backend, JsonObject me, JsonObject house) {
        return backend.table(PICKS).stream()
                .filter(row -> row.get("archiveId").equals(me.get("archiveId")) && row.get("caseType").equals(house.get("caseType"))
                        && row.get("houseId").equals(house.get("houseId")))
                .findFirst().orElse(null);
    }

    /** The house as the agent sees it: the owner's phone only on their own house or one unlocked. */
    private static JsonObject seenBy(Backend backend, JsonObject me, JsonObject house) {
        JsonObject pick = pick(backend, me, house);
        boolean own = house.get("archiveId").equals(me.get("archiveId"));
        boolean unlocked = own || pick != null && pick.get("unlocked").getAsBoolean();
        JsonObject seen = unlocked ? house.deepCopy() : Backend.without(house, "ownerPhone");
        seen.addProperty("optional", pick != null && pick.get("optional").getAsBoolean());
        seen.addProperty("unlocked", unlocked);
        return seen;
    }
}
