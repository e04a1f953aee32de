/*
 * Stand-in for the app's server: the agent's small store (微店), its houses moved in from the
 * agent's own houses (see Backend).
 */
package com.ellazo.ylt.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class SmallStoreApi {
    private static final String TABLE = "smallStoreHouses";

    private SmallStoreApi() {
    }

    static void register(Backend backend) {
        backend.route("smallStore/getStoreHouseList", request -> list(backend, request));
        backend.route("smallStore/getStoreHouseDetail", request -> find(backend, request));
        backend.route("smallStore/shiftHouses", request -> {
            JsonObject me = request.user();
            int caseType = request.body.get("caseType").getAsInt();
            List<JsonObject> store = backend.table(TABLE);
            List<JsonObject> moving = backend.table("houses").stream()
                    .filter(house -> house.get("archiveId").equals(me.get("archiveId"))
                            && house.get("caseType").getAsInt() == caseType
                            && store.stream().noneMatch(row -> row.get("archiveId").equals(me.get("archiveId"))
                            && row.get("caseType").getAsInt() == caseType && row.get("houseId").equals(house.get("houseId"))))
                    .collect(Collectors.toList());
            for (JsonObject house : moving) {
                store.add(storeRow(me, caseType, house));
            }
            return moving.size();
        });
        backend.route("smallStore/lightUpHouse", request -> {
            JsonObject house = find(backend, request);
            if (house.get("lightUp").getAsBoolean()) {
                throw new Backend.ApiError("该房源已点亮");
            }
            house.addProperty("lightUp", true);
            return house;
        });
        backend.route("smallStore/updateDeclaration", request -> {
            JsonObject house = find(backend, request);
            String declaration = request.string("declaration") == null ? "" : request.string("declaration").trim();
            if (declaration.isEmpty()) {
                throw new Backend.ApiError("请输入宣言");
            }
            if (declaration.length() > 20) {
                throw new Backend.ApiError("宣言不能超过20个字");
            }
            house.addProperty("declaration", declaration);
            return house;
        });
    }

    private static Object list(Backend backend, Backend.Request request) {
        JsonObject me = request.user();
        JsonObject body = request.body;
        Predicate<JsonObject> match = row -> row.get("archiveId").equals(me.get("archiveId"));
        match = match.and(ListQuery.same(body, "caseType", "caseType"))
                .and(ListQuery.same(body, "houseUsage", "houseUsage"))
                .and(ListQuery.same(body, "houseOrientation", "houseOrientation"))
                .and(ListQuery.same(body, "houseFitment", "houseFitment"))
                .and(ListQuery.same(body, "buildingBlock", "buildingBlock"))
                .and(ListQuery.same(body, "houseUnit", "houseUnit"))
                .and(ListQuery.same(body, "houseNumber", "houseNumber"))
                .and(ListQuery.same(body, "lightUp", "lightUp"))
                .and(ListQuery.same(body, "regionName", "regionName"))
                .and(ListQuery.contains(body, "buildName", "buildingName"))
                .and(ListQuery.between(body, "priceLow", "priceHigh", "totalPrice"))
                .and(ListQuery.between(body, "areaLow", "areaHigh", "houseAcreage"))
                .and(ListQuery.between(body, "floorLow", "floorHigh", "currentFloor"));
        if (body.has("houseRoom")) {
            int room = body.get("houseRoom").getAsInt();
            // "5室及以上" is the last choice: five rooms or more.
            match = match.and(row -> room >= 5 ? row.get("houseRoom").getAsInt() >= 5 : row.get("houseRoom").getAsInt() == room);
        }
        if (body.has("days")) {
            LocalDateTime since = LocalDateTime.now().minusDays(body.get("days").getAsInt());
            match = match.and(row -> !LocalDateTime.parse(row.get("storeTime").getAsString(), CustomerApi.TIME_FORMAT).isBefore(since));
        }
        String sortField = request.string("sortField");
        Comparator<JsonObject> order = Comparator.comparing(row -> row.get("storeTime").getAsString());
        if ("price".equals(sortField)) {
            order = Comparator.comparingDouble(row -> row.get("totalPrice").getAsDouble());
        } else if ("area".equals(sortField)) {
            order = Comparator.comparingDouble(row -> row.get("houseAcreage").getAsDouble());
        }
        if (!body.has("sortDesc") || body.get("sortDesc").getAsBoolean()) {
            order = order.reversed();
        }
        return ListQuery.page(backend.table(TABLE).stream().filter(match).sorted(order), body);
    }

    /** The store's house the request names (caseType and houseId), of the calling agent's store. */
    private static JsonObject find(Backend backend, Backend.Request request) {
        JsonObject me = request.user();
        return backend.table(TABLE).stream()
                .filter(row -> row.get("archiveId").equals(me.get("archiveId"))
                        && row.get("caseType").getAsString().equals(request.string("caseType"))
                        && row.get("houseId").getAsString().equals(request.string("houseId")))
                .findFirst()
                .orElseThrow(() -> new Backend.ApiError("小店里没有这套房源"));
    }

    /** A house of the agent as the store keeps it, moved in now, lit when it is a real house. */
    private static JsonObject storeRow(JsonObject me, int caseType, JsonObject house) {
        JsonObject row = new JsonObject();
        row.add("archiveId", me.get("archiveId"));
        row.addProperty("caseType", caseType);
        row.add("houseId", house.get("houseId"));
        row.add("buildId", house.get("buildingId"));
        for (String field : new String[]{"buildingName", "houseTitle", "houseUsage", "houseRoom", "houseAcreage", "regionName",
                "houseOrientation", "houseFitment", "currentFloor", "totalFloors", "buildingBlock", "houseUnit", "houseNumber"}) {
            if (house.has(field)) {
                row.add(field, house.get(field));
            }
        }
        row.add("totalPrice", house.get(caseType == 2 ? "leaseTotalPrice" : "saleTotalPrice"));
        row.addProperty("storeTime", LocalDateTime.now().format(CustomerApi.TIME_FORMAT));
        JsonElement trueFlag = house.get("trueFlag");
        row.addProperty("lightUp", trueFlag != null && trueFlag.getAsBoolean());
        row.addProperty("declaration", "");
        return row;
    }
}
