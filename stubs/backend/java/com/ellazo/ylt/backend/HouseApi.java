/*
 * Stand-in for the app's server: the house calls (see Backend). Houses are rows of the "houses"
 * table; an agent sees the houses of their own company. The owner's core information stays on
 * the server until it is asked for.
 */
package com.ellazo.ylt.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

final class HouseApi {
    /** Fields of a house row that only getHouseCoreInfo answers. */
    static final Set<String> CORE_FIELDS = new HashSet<>(Arrays.asList("ownerName", "ownerSex", "ownerPhone",
            "ownerPhoneType", "ownerSparePhone", "ownerSparePhoneType", "ownerSpareCard", "ownerSpareCardType",
            "ownerCertificate", "ownerCertificateType", "commonOwnerName", "commonOwnerSex", "commonOwnerPhone",
            "commonOwnerPhoneType", "commonOwnerCard", "commonOwnerCardType", "buildingBlock", "houseUnit",
            "houseFloor", "houseNumber", "spellVillaNumber", "spellVillaRoom", "houseAddress", "numberForAddress",
            "basePrice", "houseContent"));
    /** House fields the keeping agent may change with updateHouse. */
    private static final Set<String> EDITABLE = new HashSet<>(Arrays.asList("houseTitle", "houseUsage", "houseRoom",
            "houseHall", "houseToilet", "houseBalcony", "houseAcreage", "totalFloors", "currentFloor", "houseLadder",
            "houseFamily", "houseOrientation", "houseFitment", "houseStatus", "buildingType", "buildingYears",
            "propertyRight", "houseMortgage", "permissionType", "checkCode", "propertyRightCode", "validDate",
            "houseDescribe", "saleTotalPrice", "leaseTotalPrice", "housePriceUnitCn", "leasePayType", "houseDeposit",
            "houseTagIds", "trueFlag", "shareFlag", "cooperateRate", "publishFlag", "archiveId"));

    /** Users who may mark a house for cooperation: those with real-name certification. */
    private static final String HONEST = "userHonest";

    /** Days a private house or customer stays private without a follow-up, and the days of warning before. */
    private static final int PRIVATE_DAYS = 30;
    private static final int WARN_DAYS = 7;
    /** The community expert's kind of bidding, and the days a seat won is held. */
    private static final int BID_EXPERT = 19;
    private static final int BID_DAYS = 30;

    /** Keys of a list request that are not filters. */
    private static final Set<String> LIST_KEYS = new HashSet<>(Arrays.asList("caseType", "pageOffset", "pageRows",
            "sortField", "sortAsc", "keyword", "createTimeDays"));

    private HouseApi() {
    }

    static void register(Backend backend) {
        backend.route("house/getHouseList", request -> list(backend, request));
        backend.route("house/getHouseDetail", request -> detail(backend, sharedHouse(backend, request)));
        backend.route("house/updateHouse", request -> {
            JsonObject house = keptHouse(backend, request);
            JsonObject fields = request.body.getAsJsonObject("fields");
            if (fields.has("shareFlag") && fields.get("shareFlag").getAsBoolean()
                    && !(request.user().has(HONEST) && request.user().get(HONEST).getAsBoolean())) {
                throw new Backend.ApiError(201, "设为合作房源需先完成实名认证");
            }
            for (Map.Entry<String, JsonElement> field : fields.entrySet()) {
                if (!EDITABLE.contains(field.getKey())) {
                    throw new Backend.ApiError("不能修改: " + field.getKey());
                }
                house.add(field.getKey(), field.getValue());
            }
            if (fields.has("archiveId")) {
                keptBy(house, user(backend, fields.get("archiveId").getAsInt()));
            }
            unitPrice(house);
            return detail(backend, house);
        });
        backend.route("house/getHouse", request -> {
            JsonObject house = house(backend, request);
            if (house.get("archiveId").getAsInt() != 0) {
                throw new Backend.ApiError("该房源已有维护人");
            }
            keptBy(house, request.user());
            return detail(backend, house);
        });
        backend.route("house/addHouseTrack", request -> {
            JsonObject house = house(backend, request);
            String content = request.string("trackContent");
            if (content == null || content.trim().isEmpty()) {
                throw new Backend.ApiError("请输入跟进内容");
            }
            JsonObject track = new JsonObject();
            track.add("houseId", house.get("houseId"));
            track.add("caseType", house.get("caseType"));
            track.add("archiveId", request.user().get("archiveId"));
            track.addProperty("trackContent", content.trim());
            track.addProperty("trackTime", now());
            backend.table("houseTracks").add(track);
            house.addProperty("trackTime", track.get("trackTime").getAsString());
            return detail(backend, house);
        });
        backend.route("house/evaluateHouse", request -> {
            JsonObject house = house(backend, request);
            double average = backend.table("houses").stream()
                    .filter(row -> row != house && row.get("caseType").getAsInt() == 1 && row.get("buildingId").equals(house.get("buildingId"))
                            && number(row, "saleUnitPrice") > 0)
                    .mapToDouble(row -> number(row, "saleUnitPrice")).average()
                    .orElseThrow(() -> new Backend.ApiError("该楼盘暂无可参考的售价"));
            return Math.round(average * number(house, "houseAcreage") / 100) / 100.0;
        });
        backend.route("house/getHouseCoreInfo", request -> core(house(backend, request)));
        backend.route("house/updateHouseCoreInfo", request -> {
            JsonObject house = keptHouse(backend, request);
            for (Map.Entry<String, JsonElement> field : request.body.getAsJsonObject("fields").entrySet()) {
                if (!CORE_FIELDS.contains(field.getKey()) && !EDITABLE.contains(field.getKey()) || "archiveId".equals(field.getKey())) {
                    throw new Backend.ApiError("不能修改: " + field.getKey());
                }
                house.add(field.getKey(), field.getValue());
            }
            unitPrice(house);
            return core(house);
        });
        backend.route("house/registerHouse", request -> register(backend, request));
        backend.route("house/checkHouseRepeat", request ->
                repeated(backend, request.user(), request.body.get("caseType").getAsInt(), request.body.getAsJsonObject("fields")));
        backend.route("house/operateHouseKey", request -> operateKey(backend, request));
        backend.route("house/getSeekCustomers", request -> seekCustomers(backend, request));
        backend.route("house/getHouseMatchInfo", request -> matchInfo(backend, request));
        backend.route("house/applyCooperation", request -> {
            JsonObject me = request.user();
            JsonObject house = find(backend, "houses", "houseId", request.body.get("houseId"), "houseCaseType", request.body.get("houseCaseType"));
            JsonObject customer = find(backend, "customers", "customerId", request.body.get("custId"), "custCaseType", request.body.get("custCaseType"));
            if (cooperation(backend, house, customer) != null) {
                throw new Backend.ApiError("已申请过合作");
            }
            JsonObject cooperation = new JsonObject();
            cooperation.addProperty("cooperateId", backend.table("cooperations").size() + 1);
            cooperation.add("houseId", house.get("houseId"));
            cooperation.add("houseCaseType", house.get("caseType"));
            cooperation.add("custId", customer.get("customerId"));
            cooperation.add("custCaseType", customer.get("caseType"));
            cooperation.add("applyArchiveId", me.get("archiveId"));
            cooperation.add("applyUserName", me.get("userName"));
            cooperation.add("houseUserName", house.get("userName"));
            cooperation.add("houseArchiveId", house.get("archiveId"));
            JsonObject answerer = user(backend, (house.get("archiveId").equals(me.get("archiveId")) ? customer : house).get("archiveId").getAsInt());
            cooperation.add("answerArchiveId", answerer.get("archiveId"));
            cooperation.add("answerUserName", answerer.get("userName"));
            cooperation.add("houseTitle", house.get("houseTitle"));
            cooperation.addProperty("cooperateRate", 0);
            cooperation.addProperty("complaintId", 0);
            cooperation.addProperty("stepStatus", 0);
            cooperation.addProperty("cooperateStatus", ImApi.STEP_TEXTS[0]);
            cooperation.addProperty("createTime", now());
            backend.table("cooperations").add(cooperation);
            ImServer.sendCooperationStep(backend, cooperation, me.get("archiveId").getAsInt());
            return cooperation;
        });
        backend.route("house/getCooperationDetail", request -> ImApi.cooperation(backend, request));
        backend.route("house/getBuildingList", request -> {
            String keyword = request.string("keyword") == null ? "" : request.string("keyword");
            return backend.table("buildings").stream()
                    .filter(row -> row.get("buildingName").getAsString().contains(keyword))
                    .collect(Collectors.toList());
        });
        backend.route("house/submitBuilding", request -> {
            String name = request.string("buildingName") == null ? "" : request.string("buildingName").trim();
            if (name.isEmpty()) {
                throw new Backend.ApiError("请输入楼盘名称");
            }
            if (backend.table("buildings").stream().anyMatch(row -> row.get("buildingName").getAsString().equals(name))) {
                throw new Backend.ApiError("该楼盘已存在");
            }
            JsonObject apply = new JsonObject();
            apply.addProperty("buildingName", name);
            apply.add("archiveId", request.user().get("archiveId"));
            apply.addProperty("status", "审核中");
            apply.addProperty("createTime", now());
            backend.table("buildingApplies").add(apply);
            return apply;
        });
        registerBids(backend);
        backend.route("house/complainCooperation", request -> {
            JsonObject cooperation = backend.table("cooperations").stream()
                    .filter(row -> row.get("cooperateId").getAsString().equals(request.string("cooperateId"))
                            && row.get("applyArchiveId").equals(request.user().get("archiveId")))
                    .findFirst().orElseThrow(() -> new Backend.ApiError("合作不存在"));
            String content = request.string("complaintContent") == null ? "" : request.string("complaintContent").trim();
            if (content.isEmpty()) {
                throw new Backend.ApiError("请输入投诉内容");
            }
            if (number(cooperation, "complaintId") != 0) {
                throw new Backend.ApiError("该合作已投诉");
            }
            JsonObject complaint = new JsonObject();
            complaint.addProperty("complaintId", backend.table("complaints").size() + 1);
            complaint.add("cooperateId", cooperation.get("cooperateId"));
            complaint.add("archiveId", request.user().get("archiveId"));
            complaint.addProperty("creationTime", now());
            complaint.addProperty("complaintContent", content);
            complaint.addProperty("dealStatus", "0");
            complaint.addProperty("appealed", false);
            backend.table("complaints").add(complaint);
            cooperation.add("complaintId", complaint.get("complaintId"));
            return complaintResult(complaint);
        });
        backend.route("house/getComplaintDetail", request -> complaintResult(complaint(backend, request)));
        // The complaining agent may appeal the platform's verdict once.
        backend.route("house/appealComplaint", request -> {
            JsonObject complaint = complaint(backend, request);
            if ("0".equals(complaint.get("dealStatus").getAsString())) {
                throw new Backend.ApiError("投诉尚未处理，暂不能申诉");
            }
            if (complaint.get("appealed").getAsBoolean()) {
                throw new Backend.ApiError("该投诉已申诉");
            }
            complaint.addProperty("appealed", true);
            complaint.addProperty("appealTime", now());
            return complaintResult(complaint);
        });
        backend.route("house/getExpireHouseList", request -> page(request, expiring(backend, request, "houses", "houseId",
                row -> row.get("caseType").getAsInt() == request.body.get("caseType").getAsInt(), "createTime").stream()
                .map(HouseApi::houseModel).collect(Collectors.toList())));
        backend.route("house/getExpireCustomerList", request -> page(request, expiring(backend, request, "customers", "customerId",
                row -> row.get("caseType").getAsInt() == request.body.get("caseType").getAsInt(), "creationTime").stream()
                .map(row -> CustomerApi.shown(backend, row)).collect(Collectors.toList())));
        backend.route("house/getCooperationList", request -> {
            JsonElement me = request.user().get("archiveId");
            String source = request.string("source") == null ? "" : request.string("source");
            String stage = request.string("stage") == null ? "" : request.string("stage");
            boolean ascending = "true".equals(request.string("sortAsc"));
            List<JsonObject> rows = backend.table("cooperations").stream()
                    .filter(row -> !"receive".equals(source) && me.equals(row.get("applyArchiveId"))
                            || !"apply".equals(source) && me.getAsInt() == ImApi.answerArchiveId(backend, row))
                    .filter(row -> stage.isEmpty() || stage.equals(stage(row)))
                    .filter(row -> request.string("houseId") == null || row.get("houseId").getAsString().equals(request.string("houseId"))
                            && row.get("houseCaseType").getAsString().equals(request.string("houseCaseType")))
                    .sorted(Comparator.comparing(row -> row.get("createTime").getAsString()))
                    .collect(Collectors.toList());
            if (!ascending) {
                java.util.Collections.reverse(rows);
            }
            return rows;
        });
        // The other agent accepts an application (with the partner's share of the commission) or refuses it.
        backend.route("house/confirmCooperation", request -> {
            JsonObject cooperation = ImApi.cooperation(backend, request);
            if (request.user().get("archiveId").getAsInt() != ImApi.answerArchiveId(backend, cooperation)) {
                throw new Backend.ApiError("只有合作对方可以处理合作申请");
            }
            if (!"pending".equals(stage(cooperation))) {
                throw new Backend.ApiError("该合作申请已处理");
            }
            boolean accept = request.body.get("accept").getAsBoolean();
            int rate = request.body.get("cooperateRate").getAsInt();
            if (accept && (rate < 0 || rate > 100)) {
                throw new Backend.ApiError("分佣比例有误");
            }
            cooperation.addProperty("stepStatus", accept ? 1 : 2);
            cooperation.addProperty("cooperateStatus", ImApi.STEP_TEXTS[accept ? 1 : 2]);
            cooperation.addProperty("cooperateRate", accept ? rate : 0);
            ImServer.sendCooperationStep(backend, cooperation, request.user().get("archiveId").getAsInt());
            return cooperation;
        });
        backend.route("house/getPropertyKeys", request -> backend.table("propertyKeys").stream()
                .filter(key -> Arrays.asList("buildBuilding", "buildUnit", "buildFloor", "buildNum").stream().allMatch(part ->
                        request.string(part) == null || request.string(part).isEmpty() || request.string(part).equals(string(key, part))))
                .collect(Collectors.toList()));
        backend.route("house/searchPropertyUser", request -> {
            String keyword = request.string("keyword") == null ? "" : request.string("keyword");
            return backend.table("users").stream()
                    .filter(user -> user.get("compId").equals(request.user().get("compId")) && !keyword.isEmpty()
                            && (user.get("userName").getAsString().contains(keyword) || user.get("userMobile").getAsString().contains(keyword)))
                    .map(user -> {
                        JsonObject found = new JsonObject();
                        for (String field : new String[]{"archiveId", "userName", "userMobile", "deptName"}) {
                            found.add(field, user.get(field));
                        }
                        return found;
                    })
                    .collect(Collectors.toList());
        });
        // The borrower leaves the key's deposit from their balance.
        backend.route("house/borrowPropertyKey", request -> {
            JsonObject key = propertyKey(backend, request);
            if (key.get("keyStatus").getAsInt() != 1) {
                throw new Backend.ApiError("钥匙不在物业");
            }
            JsonObject borrower = user(backend, request.body.get("archiveId").getAsInt());
            if (!borrower.get("compId").equals(request.user().get("compId"))) {
                throw new Backend.ApiError("员工不存在");
            }
            double deposit = number(key, "deposit");
            double balance = number(borrower, "balance");
            if (balance < deposit) {
                throw new Backend.ApiError("借用人账户余额不足，无法缴纳押金");
            }
            borrower.addProperty("balance", balance - deposit);
            key.addProperty("keyStatus", 2);
            key.addProperty("currentDeposit", String.valueOf((int) deposit));
            key.add("borrowArchiveId", borrower.get("archiveId"));
            key.add("borrowUserName", borrower.get("userName"));
            return key;
        });
        // The key is back: its deposit goes back to the borrower's balance.
        backend.route("house/backKey", request -> {
            JsonObject key = lentKey(backend, request);
            JsonObject borrower = user(backend, key.get("borrowArchiveId").getAsInt());
            borrower.addProperty("balance", number(borrower, "balance") + number(key, "currentDeposit"));
            returned(key, 1);
            return new JsonObject();
        });
        // The key is not coming back as it went: the property keeps its deposit.
        backend.route("house/detainDeposit", request -> {
            JsonObject key = lentKey(backend, request);
            key.addProperty("detainedDeposit", number(key, "currentDeposit"));
            returned(key, 3);
            return new JsonObject();
        });
    }

    /**
     * Bidding house beans for the seats of buildings (bidType 19: the community expert, one seat;
     * 20: a new building's consultants, three seats). A seat is held for BID_DAYS; while the seats
     * are taken, bids book the next period, the best bids keeping the bookings and the outbid ones
     * getting their house beans back.
     */
    private static void registerBids(Backend backend) {
        backend.route("house/getBidBuildings", request -> {
            int bidType = request.body.get("bidType").getAsInt();
            List<String> regionIds = ids(request.string("regionIds"));
            List<String> sectionIds = ids(request.string("sectionIds"));
            boolean mine = request.body.has("mine") && request.body.get("mine").getAsBoolean();
            return backend.table("buildings").stream()
                    .filter(row -> row.has("latitude") && (bidType == BID_EXPERT) != (row.has("newBuild") && row.get("newBuild").getAsBoolean()))
                    .filter(row -> regionIds.isEmpty() || regionIds.contains(string(row, "regionId")))
                    .filter(row -> sectionIds.isEmpty() || sectionIds.contains(string(row, "sectionId")))
                    .filter(row -> !mine || bids(backend, row, bidType, "current").stream()
                            .anyMatch(bid -> bid.get("archiveId").equals(request.user().get("archiveId"))))
                    .collect(Collectors.toList());
        });
        backend.route("house/getBuildingBidInfo", request -> bidInfo(backend, request.user(),
                find(backend, "buildings", "buildingId", request.body.get("buildingId"), null, null), request.body.get("bidType").getAsInt()));
        backend.route("house/bidBuilding", request -> {
            JsonObject me = request.user();
            JsonObject building = find(backend, "buildings", "buildingId", request.body.get("buildingId"), null, null);
            int bidType = request.body.get("bidType").getAsInt();
            int price = request.body.get("price").getAsInt();
            JsonObject info = bidInfo(backend, me, building, bidType);
            int seats = info.get("seats").getAsInt();
            if (price < info.get("minPrice").getAsInt() || price > info.get("maxPrice").getAsInt()) {
                throw new Backend.ApiError(String.format("出价需在%d至%d好房豆之间", info.get("minPrice").getAsInt(), info.get("maxPrice").getAsInt()));
            }
            if (backend.table("bids").stream().anyMatch(bid -> bid.get("buildingId").equals(building.get("buildingId"))
                    && bid.get("bidType").getAsInt() == bidType && bid.get("archiveId").equals(me.get("archiveId")))) {
                throw new Backend.ApiError("您已入驻或预约了该楼盘");
            }
            int coin = (int) number(me, "coin");
            if (coin < price) {
                throw new Backend.ApiError(301, "好房豆余额不足");
            }
            List<JsonObject> occupants = bids(backend, building, bidType, "current");
            List<JsonObject> reservations = bids(backend, building, bidType, "next");
            JsonObject result = new JsonObject();
            JsonObject bid = new JsonObject();
            bid.add("buildingId", building.get("buildingId"));
            bid.addProperty("bidType", bidType);
            bid.add("archiveId", me.get("archiveId"));
            bid.add("userName", me.get("userName"));
            bid.addProperty("price", price);
            bid.addProperty("createTime", now());
            if (occupants.size() < seats) {
                bid.addProperty("period", "current");
                bid.addProperty("endTime", System.currentTimeMillis() + BID_DAYS * 24L * 3600 * 1000);
                result.addProperty("stepType", 1);
                result.addProperty("rank", occupants.size() + 1);
            } else {
                int rank = 1 + (int) reservations.stream().filter(other -> other.get("price").getAsInt() >= price).count();
                result.addProperty("stepType", 2);
                result.addProperty("rank", rank);
                if (rank > seats) {
                    result.addProperty("resultType", 2);
                    return result;
                }
                bid.addProperty("period", "next");
                reservations.add(rank - 1, bid);
                for (JsonObject outbid : reservations.subList(Math.min(seats, reservations.size()), reservations.size())) {
                    JsonObject owner = user(backend, outbid.get("archiveId").getAsInt());
                    owner.addProperty("coin", (int) number(owner, "coin") + outbid.get("price").getAsInt());
                    backend.table("bids").remove(outbid);
                }
            }
            me.addProperty("coin", coin - price);
            backend.table("bids").add(bid);
            result.addProperty("resultType", 1);
            return result;
        });
    }

    /** A building with its bidding of the kind, after the seats whose time is up were passed on. */
    private static JsonObject bidInfo(Backend backend, JsonObject me, JsonObject building, int bidType) {
        int seats = bidType == BID_EXPERT ? 1 : 3;
        List<JsonObject> occupants = bids(backend, building, bidType, "current");
        long now = System.currentTimeMillis();
        if (!occupants.isEmpty() && occupants.stream().allMatch(bid -> bid.get("endTime").getAsLong() <= now)) {
            backend.table("bids").removeAll(occupants);
            for (JsonObject next : bids(backend, building, bidType, "next")) {
                next.addProperty("period", "current");
                next.addProperty("endTime", now + BID_DAYS * 24L * 3600 * 1000);
            }
            occupants = bids(backend, building, bidType, "current");
        }
        JsonObject info = new JsonObject();
        info.add("buildingInfo", building);
        info.addProperty("bidType", bidType);
        info.addProperty("seats", seats);
        info.add("occupants", new Gson().toJsonTree(occupants));
        info.add("reservations", new Gson().toJsonTree(bids(backend, building, bidType, "next")));
        info.addProperty("minPrice", bidType == BID_EXPERT ? 100 : 200);
        info.addProperty("maxPrice", bidType == BID_EXPERT ? 1000 : 2000);
        long end = occupants.stream().mapToLong(bid -> bid.get("endTime").getAsLong()).min().orElse(now);
        info.addProperty("endSeconds", Math.max(0, (end - now) / 1000));
        info.addProperty("coin", (int) number(me, "coin"));
        info.addProperty("userHonest", me.has(HONEST) && me.get(HONEST).getAsBoolean());
        return info;
    }

    /** The bids of a building's bidding of the kind for the period, highest (then earliest) first. */
    private static List<JsonObject> bids(Backend backend, JsonObject building, int bidType, String period) {
        return backend.table("bids").stream()
                .filter(bid -> bid.get("buildingId").equals(building.get("buildingId")) && bid.get("bidType").getAsInt() == bidType
                        && bid.get("period").getAsString().equals(period))
                .sorted(Comparator.comparingInt((JsonObject bid) -> -bid.get("price").getAsInt())
                        .thenComparing(bid -> bid.get("createTime").getAsString()))
                .collect(Collectors.toList());
    }

    private static List<String> ids(String ids) {
        return ids == null || ids.isEmpty() ? new ArrayList<>() : Arrays.asList(ids.split(","));
    }

    /** A phone of the owners of a house of the caller's company (1: the owner's, 2: their spare one, 3: the joint owner's). */
    static String ownerPhone(Backend backend, Backend.Request request, int contactType) {
        String phone = string(house(backend, request), contactType == 1 ? "ownerPhone" : contactType == 2 ? "ownerSparePhone" : "commonOwnerPhone");
        if (phone.isEmpty()) {
            throw new Backend.ApiError(contactType == 3 ? "共有人未留电话" : "业主未留此电话");
        }
        return phone;
    }

    /**
     * Where a cooperation stands by its step (see ImApi): pending (applied), ended (refused,
     * stopped) or agreed (on its way to a deal, or dealt).
     */
    private static String stage(JsonObject cooperation) {
        int step = (int) number(cooperation, "stepStatus");
        return step == 0 ? "pending" : step == 2 || step == 4 || step == 6 ? "ended" : "agreed";
    }

    private static JsonObject complaintResult(JsonObject complaint) {
        JsonObject result = new JsonObject();
        result.add("complaintDetail", complaint);
        return result;
    }

    /** The complaint the request names, which the caller made. */
    private static JsonObject complaint(Backend backend, Backend.Request request) {
        return backend.table("complaints").stream()
                .filter(row -> row.get("complaintId").getAsString().equals(request.string("complaintId"))
                        && row.get("archiveId").equals(request.user().get("archiveId")))
                .findFirst().orElseThrow(() -> new Backend.ApiError("投诉不存在"));
    }

    /**
     * The caller's houses or customers (of the kind) that go to the public pool when not followed
     * up for PRIVATE_DAYS, and whose last follow-up (or creation) is at least PRIVATE_DAYS -
     * WARN_DAYS days old; only those of the ids, where ids are given.
     */
    private static List<JsonObject> expiring(Backend backend, Backend.Request request, String table, String idField,
                                             java.util.function.Predicate<JsonObject> kind, String createdField) {
        List<String> ids = request.string("ids") == null || request.string("ids").isEmpty() ? null
                : Arrays.asList(request.string("ids").split(","));
        long now = System.currentTimeMillis();
        return backend.table(table).stream()
                .filter(row -> row.get("archiveId").equals(request.user().get("archiveId")) && kind.test(row))
                .filter(row -> {
                    if (ids != null) {
                        return ids.contains(row.get(idField).getAsString());
                    }
                    String last = string(row, "trackTime").isEmpty() ? string(row, createdField) : string(row, "trackTime");
                    try {
                        long days = (now - new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).parse(last).getTime()) / (24L * 3600 * 1000);
                        return days >= PRIVATE_DAYS - WARN_DAYS && days < PRIVATE_DAYS;
                    } catch (ParseException e) {
                        return false;
                    }
                })
                .collect(Collectors.toList());
    }

    private static List<JsonObject> page(Backend.Request request, List<JsonObject> rows) {
        int rowsPerPage = request.body.get("pageRows").getAsInt();
        int from = (Math.max(1, request.body.get("pageOffset").getAsInt()) - 1) * rowsPerPage;
        return rows.subList(Math.min(from, rows.size()), Math.min(from + rowsPerPage, rows.size()));
    }

    /** A house as the lists of a building's rooms show it. */
    private static JsonObject houseModel(JsonObject house) {
        JsonObject model = new JsonObject();
        model.add("caseType", house.get("caseType"));
        model.add("caseId", house.get("houseId"));
        model.add("buildName", house.get("buildingName"));
        model.addProperty("houseAddress", string(house, "regionName") + " " + string(house, "sectionName"));
        model.add("houseRoom", house.get("houseRoom"));
        model.add("houseHall", house.get("houseHall"));
        model.add("houseArea", house.get("houseAcreage"));
        model.addProperty("totalPrice", number(house, house.get("caseType").getAsInt() == 1 ? "saleTotalPrice" : "leaseTotalPrice"));
        model.add("userName", house.get("userName"));
        return model;
    }

    private static JsonObject propertyKey(Backend backend, Backend.Request request) {
        return backend.table("propertyKeys").stream()
                .filter(key -> key.get("funKeyId").getAsString().equals(request.string("funKeyId")))
                .findFirst().orElseThrow(() -> new Backend.ApiError("钥匙不存在"));
    }

    private static JsonObject lentKey(Backend backend, Backend.Request request) {
        JsonObject key = propertyKey(backend, request);
        if (key.get("keyStatus").getAsInt() != 2) {
            throw new Backend.ApiError("钥匙未借出");
        }
        return key;
    }

    private static void returned(JsonObject key, int keyStatus) {
        key.addProperty("keyStatus", keyStatus);
        key.addProperty("currentDeposit", "0");
        key.remove("borrowArchiveId");
        key.remove("borrowUserName");
    }

    private static Object list(Backend backend, Backend.Request request) {
        JsonObject me = request.user();
        JsonObject body = request.body;
        int caseType = body.get("caseType").getAsInt();
        String keyword = request.string("keyword");
        List<JsonObject> rows = backend.table("houses").stream()
                .filter(row -> row.get("caseType").getAsInt() == caseType && (row.get("compId").equals(me.get("compId"))
                        || body.has("shareFlag") && "true".equals(string(row, "shareFlag"))))
                .filter(row -> keyword == null || row.get("buildingName").getAsString().contains(keyword))
                .filter(row -> !body.has("createTimeDays") || withinDays(row.get("createTime").getAsString(), body.get("createTimeDays").getAsInt()))
                .filter(row -> body.entrySet().stream().allMatch(filter -> LIST_KEYS.contains(filter.getKey()) || matches(row, filter.getKey(), filter.getValue())))
                .collect(Collectors.toList());
        String sortField = request.string("sortField") == null ? "createTime" : request.string("sortField");
        Comparator<JsonObject> order = "createTime".equals(sortField)
                ? Comparator.comparing(row -> row.get("createTime").getAsString())
                : Comparator.comparingDouble(row -> number(row, sortField));
        boolean ascending = body.has("sortAsc") && body.get("sortAsc").getAsBoolean();
        rows.sort(ascending ? order : order.reversed());
        int rowsPerPage = body.get("pageRows").getAsInt();
        int page = Math.max(1, body.get("pageOffset").getAsInt());
        return rows.stream().skip((long) (page - 1) * rowsPerPage).limit(rowsPerPage)
                .map(HouseApi::visible).collect(Collectors.toList());
    }

    /**
     * One filter: "xxxLow" / "xxxHigh" bound a number, "xxxNot" excludes a value, any other key
     * asks for that value of the house field.
     */
    private static boolean matches(JsonObject row, String key, JsonElement value) {
        if (key.endsWith("Low")) {
            return number(row, key.substring(0, key.length() - 3)) >= value.getAsDouble();
        } else if (key.endsWith("High")) {
            return number(row, key.substring(0, key.length() - 4)) <= value.getAsDouble();
        } else if (key.endsWith("Not")) {
            JsonElement field = row.get(key.substring(0, key.length() - 3));
            return field == null || !field.getAsString().equals(value.getAsString());
        }
        JsonElement field = row.get(key);
        return field != null && field.getAsString().equals(value.getAsString());
    }

    private static JsonObject detail(Backend backend, JsonObject house) {
        JsonObject detail = new JsonObject();
        detail.add("caseType", house.get("caseType"));
        JsonObject shown = visible(house);
        backend.table("users").stream().filter(user -> user.get("archiveId").equals(house.get("archiveId")))
                .findFirst().ifPresent(user -> shown.add("userPhone", user.get("userMobile")));
        detail.add("houseInfoModel", shown);
        JsonArray tags = new JsonArray();
        JsonArray tagIds = house.has("houseTagIds") ? house.getAsJsonArray("houseTagIds") : new JsonArray();
        for (JsonObject dic : backend.table("dicDefinitions")) {
            if ("HOUSE_TAG".equals(dic.get("dicType").getAsString()) && tagIds.contains(new JsonPrimitive(dic.get("dicValue").getAsInt()))) {
                JsonObject tag = new JsonObject();
                tag.addProperty("tagId", dic.get("dicValue").getAsInt());
                tag.add("tagName", dic.get("dicCnMsg"));
                tags.add(tag);
            }
        }
        detail.add("houseFunTags", tags);
        detail.add("houseKey", house.has("houseKey") ? house.get("houseKey") : new JsonObject());
        return detail;
    }

    /** The house as the lists and the detail show it: without its core information. */
    private static JsonObject visible(JsonObject house) {
        return Backend.without(house, CORE_FIELDS.toArray(new String[0]));
    }

    private static JsonObject core(JsonObject house) {
        JsonObject core = new JsonObject();
        for (String field : CORE_FIELDS) {
            if (house.has(field)) {
                core.add(field, house.get(field));
            }
        }
        return core;
    }

    private static Object register(Backend backend, Backend.Request request) {
        JsonObject me = request.user();
        int caseType = request.body.get("caseType").getAsInt();
        JsonObject fields = request.body.getAsJsonObject("fields");
        JsonObject building = find(backend, "buildings", "buildingId", fields.get("buildingId"), null, null);
        if (string(fields, "ownerName").isEmpty() || string(fields, "ownerPhone").isEmpty()) {
            throw new Backend.ApiError("请填写业主姓名和电话");
        }
        if (number(fields, "houseAcreage") <= 0) {
            throw new Backend.ApiError("请填写面积");
        }
        if (number(fields, caseType == 1 ? "saleTotalPrice" : "leaseTotalPrice") <= 0) {
            throw new Backend.ApiError(caseType == 1 ? "请填写售价" : "请填写租金");
        }
        JsonObject place = new JsonObject();
        for (String field : new String[]{"buildingId", "buildingBlock", "houseUnit", "houseNumber", "houseAddress", "numberForAddress", "spellVillaNumber", "spellVillaRoom"}) {
            if (fields.has(field)) {
                place.add(field, fields.get(field));
            }
        }
        if (repeated(backend, me, caseType, place)) {
            throw new Backend.ApiError("该房源已登记，请勿重复登记");
        }
        JsonObject house = fields.deepCopy();
        int houseId = backend.table("houses").stream().mapToInt(row -> row.get("houseId").getAsInt()).max().orElse(0) + 1;
        house.addProperty("houseId", houseId);
        house.addProperty("caseType", caseType);
        house.addProperty("houseNo", (caseType == 1 ? "CS" : "CZ") + houseId);
        house.add("buildingName", building.get("buildingName"));
        house.add("regionName", building.get("regionName"));
        house.add("sectionName", building.get("sectionName"));
        house.addProperty("houseStatus", "有效");
        house.addProperty("createTime", now());
        if (!house.has("houseTitle")) {
            house.addProperty("houseTitle", building.get("buildingName").getAsString() + " " + string(fields, "houseRoom") + "室" + string(fields, "houseHall") + "厅");
        }
        keptBy(house, me);
        unitPrice(house);
        backend.table("houses").add(house);
        return visible(house);
    }

    /** True when a house of the company and case type holds every given (non-empty) value. */
    private static boolean repeated(Backend backend, JsonObject me, int caseType, JsonObject fields) {
        List<Map.Entry<String, JsonElement>> given = fields.entrySet().stream()
                .filter(field -> !field.getValue().isJsonNull() && !field.getValue().getAsString().isEmpty())
                .collect(Collectors.toList());
        return !given.isEmpty() && backend.table("houses").stream()
                .filter(row -> row.get("caseType").getAsInt() == caseType && row.get("compId").equals(me.get("compId")))
                .anyMatch(row -> given.stream().allMatch(field -> field.getValue().getAsString().equals(string(row, field.getKey()))));
    }

    private static Object operateKey(Backend backend, Backend.Request request) {
        JsonObject me = request.user();
        JsonObject house = house(backend, request);
        JsonObject key = house.has("houseKey") ? house.getAsJsonObject("houseKey") : new JsonObject();
        int status = key.has("keyStatus") ? key.get("keyStatus").getAsInt() : 0;
        String action = request.string("action");
        switch (action) {
            case "submit":
                if (status != 0) {
                    throw new Backend.ApiError("钥匙已提交");
                }
                if (request.string("keyNo") == null || request.string("keyNo").trim().isEmpty()) {
                    throw new Backend.ApiError("请输入钥匙编号");
                }
                key = new JsonObject();
                key.addProperty("keyStatus", 1);
                key.addProperty("keyNo", request.string("keyNo").trim());
                key.add("userName", me.get("userName"));
                key.add("userPhone", me.get("userMobile"));
                key.add("deptName", me.get("deptName"));
                // Who submitted it and when, for the workload statistics' key board.
                key.add("archiveId", me.get("archiveId"));
                key.addProperty("keyTime", now());
                break;
            case "lend":
                if (status != 1) {
                    throw new Backend.ApiError("钥匙不在店内");
                }
                JsonObject borrower = user(backend, request.body.get("userId").getAsInt());
                key.addProperty("keyStatus", 2);
                key.add("rentUserName", borrower.get("userName"));
                key.add("rentUserPhone", borrower.get("userMobile"));
                break;
            case "back":
                if (status != 2) {
                    throw new Backend.ApiError("钥匙未借出");
                }
                key.addProperty("keyStatus", 1);
                key.remove("rentUserName");
                key.remove("rentUserPhone");
                break;
            case "remove":
                if (status != 1) {
                    throw new Backend.ApiError(status == 0 ? "暂无钥匙" : "钥匙借出中，不能删除");
                }
                key = new JsonObject();
                key.addProperty("keyStatus", 0);
                break;
            case "remark":
                if (status == 0) {
                    throw new Backend.ApiError("暂无钥匙");
                }
                key.addProperty("remark", request.string("remark"));
                break;
            default:
                throw new Backend.ApiError("未知操作: " + action);
        }
        house.add("houseKey", key);
        house.addProperty("keyFlag", key.get("keyStatus").getAsInt() != 0);
        return key;
    }

    private static Object seekCustomers(Backend backend, Backend.Request request) {
        JsonObject me = request.user();
        JsonObject house = sharedHouse(backend, request);
        JsonObject body = request.body;
        boolean allCompanies = "all".equals(request.string("scope"));
        int days = body.has("days") ? body.get("days").getAsInt() : 0;
        int degreeLow = body.has("degreeLow") ? body.get("degreeLow").getAsInt() : 0;
        JsonArray items = body.has("matchItems") ? body.getAsJsonArray("matchItems") : new JsonArray();
        List<JsonObject> matches = new ArrayList<>();
        for (JsonObject customer : backend.table("customers")) {
            JsonObject agent = user(backend, customer.get("archiveId").getAsInt());
            if (customer.get("caseType").getAsInt() != house.get("caseType").getAsInt() + 2
                    || !allCompanies && !agent.get("compId").equals(me.get("compId"))
                    || days > 0 && !withinDays(customer.get("creationTime").getAsString(), days)) {
                continue;
            }
            List<JsonObject> lines = compare(house, customer);
            boolean checkedMatch = true;
            for (JsonElement item : items) {
                checkedMatch &= lines.stream().anyMatch(line -> line.get("item").getAsString().equals(item.getAsString()) && line.get("match").getAsBoolean());
            }
            int degree = degree(lines);
            if (checkedMatch && degree >= degreeLow) {
                JsonObject match = new JsonObject();
                match.addProperty("houseCaseType", house.get("caseType").getAsString());
                match.addProperty("custCaseType", customer.get("caseType").getAsString());
                match.addProperty("matchingDegree", degree);
                match.add("customerInfoModel", CustomerApi.shown(backend, customer));
                match.add("brokerInfo", broker(backend, agent));
                matches.add(match);
            }
        }
        matches.sort(Comparator.comparingInt((JsonObject match) -> match.get("matchingDegree").getAsInt()).reversed());
        return matches;
    }

    private static Object matchInfo(Backend backend, Backend.Request request) {
        JsonObject me = request.user();
        JsonObject house = find(backend, "houses", "houseId", request.body.get("houseId"), "houseCaseType", request.body.get("houseCaseType"));
        JsonObject customer = find(backend, "customers", "customerId", request.body.get("custId"), "custCaseType", request.body.get("custCaseType"));
        List<JsonObject> lines = compare(house, customer);
        JsonObject other = user(backend, (house.get("archiveId").equals(me.get("archiveId")) ? customer : house).get("archiveId").getAsInt());
        JsonObject match = new JsonObject();
        match.addProperty("houseCaseType", house.get("caseType").getAsString());
        match.addProperty("custCaseType", customer.get("caseType").getAsString());
        match.addProperty("matchingDegree", degree(lines));
        match.addProperty("sameCompany", house.get("compId").equals(user(backend, customer.get("archiveId").getAsInt()).get("compId")));
        match.add("houseInfoModel", visible(house));
        match.add("customerInfoModel", CustomerApi.shown(backend, customer));
        JsonArray dataList = new JsonArray();
        lines.forEach(dataList::add);
        match.add("dataList", dataList);
        match.add("brokerInfo", broker(backend, other));
        JsonObject cooperation = cooperation(backend, house, customer);
        if (cooperation != null) {
            match.add("cooperateDetail", cooperation);
        }
        return match;
    }

    /** The lines a house and a customer are compared on: 楼盘, 户型, 楼层, 面积 and 价格. */
    private static List<JsonObject> compare(JsonObject house, JsonObject customer) {
        boolean sale = house.get("caseType").getAsInt() == 1;
        double price = number(house, sale ? "saleTotalPrice" : "leaseTotalPrice");
        String unit = sale ? "万" : "元";
        int roomLow = (int) number(customer, "houseRoom");
        int roomHigh = Math.max(roomLow, (int) number(customer, "houseRoom1"));
        List<JsonObject> lines = new ArrayList<>();
        lines.add(line("building", "楼盘", string(house, "buildingName"), string(customer, "buildingNames"),
                string(customer, "buildingNames").contains(string(house, "buildingName"))));
        lines.add(line("room", "户型", (int) number(house, "houseRoom") + "室", roomLow + "-" + roomHigh + "室",
                inRange(number(house, "houseRoom"), roomLow, roomHigh)));
        lines.add(line("floor", "楼层", (int) number(house, "currentFloor") + "层",
                (int) number(customer, "houseFloorLow") + "-" + (int) number(customer, "houseFloorHigh") + "层",
                inRange(number(house, "currentFloor"), number(customer, "houseFloorLow"), number(customer, "houseFloorHigh"))));
        lines.add(line("area", "面积", num(number(house, "houseAcreage")) + "m²",
                num(number(customer, "houseAreaLow")) + "-" + num(number(customer, "houseAreaHigh")) + "m²",
                inRange(number(house, "houseAcreage"), number(customer, "houseAreaLow"), number(customer, "houseAreaHigh"))));
        lines.add(line("price", "价格", num(price) + unit, num(number(customer, "totalPriceLow")) + "-" + num(number(customer, "totalPriceHigh")) + unit,
                inRange(price, number(customer, "totalPriceLow"), number(customer, "totalPriceHigh"))));
        return lines;
    }

    /** A number as the app shows it: 76.0 as "76", 98.5 as "98.5". */
    private static String num(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }

    /** A bound of 0 leaves that side open. */
    private static boolean inRange(double value, double low, double high) {
        return (low <= 0 || value >= low) && (high <= 0 || value <= high);
    }

    private static JsonObject line(String item, String name, String houseData, String custData, boolean match) {
        JsonObject line = new JsonObject();
        line.addProperty("item", item);
        line.addProperty("name", name);
        line.addProperty("houseData", houseData);
        line.addProperty("custData", custData);
        line.addProperty("match", match);
        return line;
    }

    private static int degree(List<JsonObject> lines) {
        return (int) (lines.stream().filter(line -> line.get("match").getAsBoolean()).count() * 100 / lines.size());
    }

    private static JsonObject broker(Backend backend, JsonObject agent) {
        JsonObject broker = new JsonObject();
        broker.add("archiveId", agent.get("archiveId"));
        broker.add("userName", agent.get("userName"));
        broker.add("userPhone", agent.get("userMobile"));
        JsonObject store = new JsonObject();
        store.add("deptCname", agent.get("deptName"));
        broker.add("storeInfo", store);
        return broker;
    }

    private static JsonObject cooperation(Backend backend, JsonObject house, JsonObject customer) {
        return backend.table("cooperations").stream()
                .filter(row -> row.get("houseId").equals(house.get("houseId")) && row.get("houseCaseType").equals(house.get("caseType"))
                        && row.get("custId").equals(customer.get("customerId")) && row.get("custCaseType").equals(customer.get("caseType")))
                .findFirst().orElse(null);
    }

    /** The house the request names (caseType, houseId), of the caller's company. */
    private static JsonObject house(Backend backend, Backend.Request request) {
        JsonObject house = find(backend, "houses", "houseId", request.body.get("houseId"), "caseType", request.body.get("caseType"));
        if (!house.get("compId").equals(request.user().get("compId"))) {
            throw new Backend.ApiError("无权查看该房源");
        }
        return house;
    }

    /** The house the request names, of the caller's company or open to cooperation. */
    private static JsonObject sharedHouse(Backend backend, Backend.Request request) {
        JsonObject house = find(backend, "houses", "houseId", request.body.get("houseId"), "caseType", request.body.get("caseType"));
        if (!house.get("compId").equals(request.user().get("compId")) && !house.get("shareFlag").getAsBoolean()) {
            throw new Backend.ApiError("无权查看该房源");
        }
        return house;
    }

    /** The house the request names, which the caller must keep. */
    private static JsonObject keptHouse(Backend backend, Backend.Request request) {
        JsonObject house = house(backend, request);
        if (!house.get("archiveId").equals(request.user().get("archiveId"))) {
            throw new Backend.ApiError("只有该房源的维护人可以修改");
        }
        return house;
    }

    /** The row of a table whose id (and case type, where named) are these. */
    private static JsonObject find(Backend backend, String table, String idField, JsonElement id, String caseField, JsonElement caseType) {
        return backend.table(table).stream()
                .filter(row -> id != null && row.get(idField).getAsString().equals(id.getAsString())
                        && (caseField == null || row.get("caseType").getAsString().equals(caseType.getAsString())))
                .findFirst().orElseThrow(() -> new Backend.ApiError("houses".equals(table) ? "房源不存在" : "customers".equals(table) ? "客源不存在" : "楼盘不存在"));
    }

    private static JsonObject user(Backend backend, int archiveId) {
        return backend.table("users").stream()
                .filter(row -> row.get("archiveId").getAsInt() == archiveId)
                .findFirst().orElseThrow(() -> new Backend.ApiError("员工不存在"));
    }

    private static void keptBy(JsonObject house, JsonObject agent) {
        house.add("archiveId", agent.get("archiveId"));
        house.add("compId", agent.get("compId"));
        house.add("userName", agent.get("userName"));
        house.add("deptName", agent.get("deptName"));
    }

    private static void unitPrice(JsonObject house) {
        double acreage = number(house, "houseAcreage");
        house.addProperty("saleUnitPrice", acreage > 0 ? Math.round(number(house, "saleTotalPrice") * 10000 / acreage) : 0);
    }

    static double number(JsonObject row, String field) {
        JsonElement value = row.get(field);
        return value == null || value.isJsonNull() || value.getAsString().isEmpty() ? 0 : value.getAsDouble();
    }

    static String string(JsonObject row, String field) {
        JsonElement value = row.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    private static boolean withinDays(String time, int days) {
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).parse(time);
            return System.currentTimeMillis() - date.getTime() <= days * 24L * 3600 * 1000;
        } catch (ParseException e) {
            return false;
        }
    }
}
