/*
 * Stand-in for the app's server: free car (see Backend): rides the company gives its member agents
 * for taking customers to see houses. A driver taking a ride is the car service's doing: it is
 * kept on the ride as status 1 with the driver's details.
 */
package com.ellazo.ylt.backend;

import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.List;

final class FreeCarApi {
    /** Free rides a member agent has each month. */
    private static final int FREE_TIMES = 5;
    private static final double START_PRICE = 8;
    private static final double PRICE_PER_KM = 2.5;

    private FreeCarApi() {
    }

    static void register(Backend backend) {
        backend.route("didicar/getFreeCarInfo", request -> {
            JsonObject me = request.user();
            JsonObject info = new JsonObject();
            info.addProperty("freeTimes", freeTimes(me));
            info.addProperty("usedTimes", usedTimes(backend, me));
            com.google.gson.JsonArray places = new com.google.gson.JsonArray();
            backend.table("carPlaces").stream().filter(place -> place.get("compId").equals(me.get("compId"))).forEach(places::add);
            info.add("places", places);
            return info;
        });
        backend.route("didicar/estimatePrice", request -> {
            JsonObject me = request.user();
            double distance = distance(place(backend, me, request.body.get("originId").getAsInt()),
                    place(backend, me, request.body.get("terminalId").getAsInt()));
            JsonObject price = new JsonObject();
            price.addProperty("distance", distance);
            price.addProperty("price", priceOf(distance));
            return price;
        });
        backend.route("didicar/callCar", request -> {
            JsonObject me = request.user();
            JsonObject origin = place(backend, me, request.body.get("originId").getAsInt());
            JsonObject terminal = place(backend, me, request.body.get("terminalId").getAsInt());
            if (origin == terminal) {
                throw new Backend.ApiError("起点和终点不能相同");
            }
            List<JsonObject> orders = backend.table("carOrders");
            if (orders.stream().anyMatch(order -> order.get("archiveId").equals(me.get("archiveId")) && order.get("status").getAsInt() == 0)) {
                throw new Backend.ApiError("您有正在呼叫的专车");
            }
            if (usedTimes(backend, me) >= freeTimes(me)) {
                throw new Backend.ApiError("本月免费次数已用完");
            }
            JsonObject order = new JsonObject();
            order.addProperty("orderId", orders.stream().mapToInt(row -> row.get("orderId").getAsInt()).max().orElse(0) + 1);
            order.add("archiveId", me.get("archiveId"));
            order.add("originId", origin.get("placeId"));
            order.add("terminalId", terminal.get("placeId"));
            order.addProperty("price", priceOf(distance(origin, terminal)));
            order.addProperty("status", 0);
            order.addProperty("month", LocalDateTime.now().toString().substring(0, 7));
            orders.add(order);
            return order;
        });
        backend.route("didicar/getOrder", request -> orderOf(backend, request));
        backend.route("didicar/cancelOrder", request -> {
            JsonObject order = orderOf(backend, request);
            if (order.get("status").getAsInt() != 0) {
                throw new Backend.ApiError("司机已接单，无法取消");
            }
            order.addProperty("status", 2);
            return order;
        });
    }

    private static int freeTimes(JsonObject user) {
        return user.has("realVip") && user.get("realVip").getAsBoolean() ? FREE_TIMES : 0;
    }

    /** The rides of this month that were not cancelled. */
    private static long usedTimes(Backend backend, JsonObject user) {
        String month = LocalDateTime.now().toString().substring(0, 7);
        return backend.table("carOrders").stream()
                .filter(order -> order.get("archiveId").equals(user.get("archiveId")) && order.get("status").getAsInt() != 2
                        && month.equals(order.get("month").getAsString()))
                .count();
    }

    private static JsonObject place(Backend backend, JsonObject user, int placeId) {
        return backend.table("carPlaces").stream()
                .filter(place -> place.get("placeId").getAsInt() == placeId && place.get("compId").equals(user.get("compId")))
                .findFirst().orElseThrow(() -> new Backend.ApiError("地点不存在"));
    }

    private static JsonObject orderOf(Backend backend, Backend.Request request) {
        JsonObject me = request.user();
        return backend.table("carOrders").stream()
                .filter(order -> order.get("orderId").equals(request.body.get("orderId")) && order.get("archiveId").equals(me.get("archiveId")))
                .findFirst().orElseThrow(() -> new Backend.ApiError("行程不存在"));
    }

    /** Kilometres between two places along the earth's surface, to one decimal. */
    private static double distance(JsonObject from, JsonObject to) {
        double lat1 = Math.toRadians(from.get("lat").getAsDouble());
        double lat2 = Math.toRadians(to.get("lat").getAsDouble());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(to.get("lng").getAsDouble() - from.get("lng").getAsDouble());
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return Math.round(6371 * 2 * Math.asin(Math.sqrt(a)) * 10) / 10.0;
    }

    private static double priceOf(double distance) {
        return Math.round((START_PRICE + PRICE_PER_KM * distance) * 10) / 10.0;
    }
}
