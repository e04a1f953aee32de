/*
 * Stand-in for the app's server: entrustments the agents took, the houses they recommended to
 * them, and the agents' order settings (see Backend).
 */
package com.ellazo.ylt.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

final class EntrustApi {
    private static final int MAX_RECOMMEND = 5;

    private EntrustApi() {
    }

    static void register(Backend backend) {
        backend.route("entrust/getEntrustList", request -> {
            JsonObject me = request.user();
            int rows = request.body.get("pageRows").getAsInt();
            return backend.table("entrusts").stream()
                    .filter(entrust -> entrust.get("archiveId").equals(me.get("archiveId")))
                    .sorted(Comparator.comparing((JsonObject entrust) -> entrust.get("pushTime").getAsString()).reversed())
                    .skip((long) request.body.get("pageOffset").getAsInt() * rows).limit(rows)
                    .collect(Collectors.toList());
        });
        backend.route("entrust/getEntrustDetail", request -> entrust(backend, request));
        backend.route("entrust/getOrderSetting", request -> orderSetting(backend, request.user()));
        backend.route("entrust/updateOrderSetting", request -> {
            JsonObject setting = orderSetting(backend, request.user());
            double rent = number(request.string("rentBrokerage"));
            double buy = number(request.string("buyBrokerage"));
            if (rent < 1 || rent > 30) {
                throw new Backend.ApiError("租金分佣须在1-30天之间");
            }
            if (buy < 0 || buy > 3) {
                throw new Backend.ApiError("购买方分佣须在0-3%之间");
            }
            setting.addProperty("rentBrokerage", request.string("rentBrokerage"));
            setting.addProperty("buyBrokerage", request.string("buyBrokerage"));
            return setting;
        });
        backend.route("entrust/applyRecovery", request -> {
            JsonObject setting = orderSetting(backend, request.user());
            if (!setting.get("frozen").getAsBoolean()) {
                throw new Backend.ApiError("接单资格正常，无需申请");
            }
            setting.addProperty("recoveryApplied", true);
            return new JsonObject();
        });
        backend.route("entrust/submitExclusiveEntrust", request -> {
            JsonObject entrust = entrust(backend, request);
            if (entrust.get("status").getAsInt() != 0) {
                throw new Backend.ApiError("该委托的需求已完善");
            }
            String location = request.string("regionName") + ("全部".equals(request.string("sectionName")) ? "" : "-" + request.string("sectionName"));
            entrust.addProperty("entrustInfo", location + " " + request.string("houseType") + " " + request.string("houseFitment"));
            entrust.addProperty("price", request.string("housePrice"));
            entrust.addProperty("priceUnit", "");
            entrust.addProperty("status", 1);
            return new JsonObject();
        });
        backend.route("entrust/getRecommendHouses", request -> {
            JsonObject entrust = entrust(backend, request);
            return recommends(backend, entrust);
        });
        backend.route("entrust/getRecommendableHouses", request -> {
            JsonObject entrust = entrust(backend, request);
            List<Integer> recommended = recommends(backend, entrust).stream()
                    .map(row -> row.get("houseId").getAsInt()).collect(Collectors.toList());
            JsonArray houses = new JsonArray();
            backend.table("houses").stream()
                    .filter(house -> house.get("archiveId").equals(entrust.get("archiveId"))
                            && house.get("caseType").equals(entrust.get("caseType"))
                            && !recommended.contains(house.get("houseId").getAsInt()))
                    .forEach(house -> houses.add(recommendOf(house)));
            return houses;
        });
        backend.route("entrust/recommendHouses", request -> {
            JsonObject entrust = entrust(backend, request);
            if (entrust.get("status").getAsInt() != 1) {
                throw new Backend.ApiError("该委托不在推荐阶段");
            }
            JsonArray houseIds = request.body.getAsJsonArray("houseIds");
            if (recommends(backend, entrust).size() + houseIds.size() > MAX_RECOMMEND) {
                throw new Backend.ApiError("每个委托最多推荐" + MAX_RECOMMEND + "套房源");
            }
            for (JsonElement houseId : houseIds) {
                JsonObject house = backend.table("houses").stream()
                        .filter(row -> row.get("houseId").equals(houseId) && row.get("archiveId").equals(entrust.get("archiveId")))
                        .findFirst().orElseThrow(() -> new Backend.ApiError("房源不存在"));
                JsonObject recommend = recommendOf(house);
                recommend.addProperty("recomInfoId", backend.table("entrustRecommends").stream()
                        .mapToInt(row -> row.get("recomInfoId").getAsInt()).max().orElse(0) + 1);
                recommend.add("entrustId", entrust.get("entrustId"));
                recommend.add("pushLogId", entrust.get("pushLogId"));
                backend.table("entrustRecommends").add(recommend);
            }
            return new JsonObject();
        });
        backend.route("entrust/deleteHouse", request -> {
            JsonObject recommend = recommend(backend, request);
            String see = recommend.get("seeStatus").getAsString();
            boolean deletable = "5".equals(see) || "6".equals(see)
                    || "1".equals(recommend.get("delStatus").getAsString()) && ("0".equals(see) || "3".equals(see))
                    || "2".equals(recommend.get("complainStatus").getAsString()) && "3".equals(see);
            if (!deletable) {
                throw new Backend.ApiError("该房源不能删除");
            }
            backend.table("entrustRecommends").remove(recommend);
            return new JsonObject();
        });
        backend.route("entrust/withdrawTheHousing", request -> {
            JsonObject recommend = recommend(backend, request);
            if (!"0".equals(recommend.get("seeStatus").getAsString()) || "1".equals(recommend.get("delStatus").getAsString())) {
                throw new Backend.ApiError("客户已查看该房源，不能撤回");
            }
            backend.table("entrustRecommends").remove(recommend);
            return new JsonObject();
        });
        backend.route("entrust/repeatRecomHouse", request -> {
            JsonObject recommend = recommend(backend, request);
            if (!"1".equals(recommend.get("delStatus").getAsString())) {
                throw new Backend.ApiError("该房源无需重新推荐");
            }
            recommend.addProperty("delStatus", "0");
            recommend.addProperty("seeStatus", "0");
            return new JsonObject();
        });
        backend.route("entrust/invitationHouseEvaluate", request -> {
            JsonObject recommend = recommend(backend, request);
            if (!"1".equals(recommend.get("seeStatus").getAsString())) {
                throw new Backend.ApiError("客户看房后才能邀请评价");
            }
            recommend.addProperty("seeStatus", "2");
            return new JsonObject();
        });
        backend.route("entrust/getBrokerMoneyInitInfo", request -> {
            JsonObject recommend = gathering(recommend(backend, request));
            JsonObject info = new JsonObject();
            info.add("dealPrice", recommend.get("houseTotalPrice"));
            info.add("priceUnitCn", recommend.get("priceUnitCn"));
            info.addProperty("brokerRate", number(orderSetting(backend, request.user()).get("buyBrokerage").getAsString()));
            info.add("payeeName", request.user().get("userName"));
            info.addProperty("payeeAccount", "");
            JsonObject model = new JsonObject();
            model.add("brokerMoneyInfo", info);
            return model;
        });
        backend.route("entrust/setRecomHouseBrokerMoney", request -> {
            JsonObject recommend = gathering(recommend(backend, request));
            double money = request.body.get("brokerMoney").getAsDouble();
            if (money <= 0 || request.string("payeeName") == null || request.string("payeeAccount") == null) {
                throw new Backend.ApiError("请填写佣金金额和收款账户");
            }
            recommend.addProperty("brokerMoney", String.valueOf(money));
            recommend.addProperty("payeeName", request.string("payeeName"));
            recommend.addProperty("payeeAccount", request.string("payeeAccount"));
            return new JsonObject();
        });
        backend.route("entrust/getEntrustFinishInfo", request -> {
            JsonObject entrust = entrust(backend, request);
            JsonObject finish = backend.table("entrustFinishes").stream()
                    .filter(row -> row.get("entrustId").equals(entrust.get("entrustId")))
                    .findFirst().orElseThrow(() -> new Backend.ApiError("该委托尚未成交"));
            JsonObject answer = finish.deepCopy();
            backend.table("entrustRecommends").stream()
                    .filter(row -> row.get("recomInfoId").equals(finish.get("recomInfoId")))
                    .findFirst().ifPresent(house -> answer.add("house", house));
            return answer;
        });
        backend.route("entrust/complainReward", request -> {
            JsonObject entrust = entrust(backend, request);
            if (entrust.get("status").getAsInt() != 2) {
                throw new Backend.ApiError("委托成交后才能投诉悬赏");
            }
            if (request.body.getAsJsonArray("reasons").size() == 0) {
                throw new Backend.ApiError("请选择投诉原因");
            }
            JsonObject complaint = request.body.deepCopy();
            complaint.add("archiveId", request.user().get("archiveId"));
            backend.table("rewardComplaints").add(complaint);
            return new JsonObject();
        });
    }

    /** The caller's entrustment the request names. */
    private static JsonObject entrust(Backend backend, Backend.Request request) {
        JsonObject me = request.user();
        return backend.table("entrusts").stream()
                .filter(entrust -> entrust.get("entrustId").getAsString().equals(request.string("entrustId"))
                        && entrust.get("archiveId").equals(me.get("archiveId")))
                .findFirst().orElseThrow(() -> new Backend.ApiError("委托不存在"));
    }

    private static List<JsonObject> recommends(Backend backend, JsonObject entrust) {
        return backend.table("entrustRecommends").stream()
                .filter(row -> row.get("entrustId").equals(entrust.get("entrustId")))
                .collect(Collectors.toList());
    }

    /** The recommended house the request names, of one of the caller's entrustments. */
    private static JsonObject recommend(Backend backend, Backend.Request request) {
        JsonObject me = request.user();
        return backend.table("entrustRecommends").stream()
                .filter(row -> row.get("recomInfoId").getAsString().equals(request.string("recomInfoId"))
                        && backend.table("entrusts").stream().anyMatch(entrust -> entrust.get("entrustId").equals(row.get("entrustId"))
                        && entrust.get("archiveId").equals(me.get("archiveId"))))
                .findFirst().orElseThrow(() -> new Backend.ApiError("推荐的房源不存在"));
    }

    /** A recommended house whose broker's money is still to be set: the customer evaluated it. */
    private static JsonObject gathering(JsonObject recommend) {
        if (!"3".equals(recommend.get("seeStatus").getAsString()) || number(recommend.get("brokerMoney").getAsString()) >= 0) {
            throw new Backend.ApiError("该房源当前不能设置收款");
        }
        return recommend;
    }

    /** A house of the house list as a fresh recommendation. */
    private static JsonObject recommendOf(JsonObject house) {
        JsonObject recommend = new JsonObject();
        recommend.add("houseId", house.get("houseId"));
        recommend.add("caseType", house.get("caseType"));
        recommend.add("compId", house.get("compId"));
        recommend.addProperty("thumbUrl", "");
        recommend.add("regionName", house.get("regionName"));
        recommend.add("sectionName", house.get("sectionName"));
        recommend.add("buildName", house.get("buildingName"));
        recommend.add("houseUseageCn", house.get("houseUsage"));
        recommend.addProperty("houseRoom", house.get("houseRoom").getAsString());
        recommend.addProperty("houseHall", house.get("houseHall").getAsString());
        recommend.addProperty("houseWei", house.get("houseToilet").getAsString());
        recommend.addProperty("houseArea", house.get("houseAcreage").getAsString());
        recommend.addProperty("houseFloor", house.get("currentFloor").getAsString());
        recommend.addProperty("houseFloors", house.get("totalFloors").getAsString());
        recommend.addProperty("houseTotalPrice", house.get(house.get("caseType").getAsInt() == 2 ? "leaseTotalPrice" : "saleTotalPrice").getAsString());
        recommend.add("priceUnitCn", house.get("housePriceUnitCn"));
        recommend.addProperty("seeStatus", "0");
        recommend.addProperty("delStatus", "0");
        recommend.addProperty("complainStatus", "0");
        recommend.addProperty("brokerMoney", "-1");
        return recommend;
    }

    /** The agent's order settings; an agent who never set them takes orders at the usual shares. */
    private static JsonObject orderSetting(Backend backend, JsonObject me) {
        return backend.table("orderSettings").stream()
                .filter(row -> row.get("archiveId").equals(me.get("archiveId")))
                .findFirst().orElseGet(() -> {
                    JsonObject setting = new JsonObject();
                    setting.add("archiveId", me.get("archiveId"));
                    setting.addProperty("rentBrokerage", "15");
                    setting.addProperty("buyBrokerage", "1");
                    setting.addProperty("frozen", false);
                    backend.table("orderSettings").add(setting);
                    return setting;
                });
    }

    private static double number(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException | NullPointerException e) {
            throw new Backend.ApiError("请输入数字");
        }
    }
}
