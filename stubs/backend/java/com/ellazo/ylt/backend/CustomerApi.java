/*
 * Stand-in for the app's server: customers (see Backend). A customer's phones and papers are
 * its core information: the list and the detail leave them out.
 */
package com.ellazo.ylt.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class CustomerApi {
    static final DateTimeFormatter TIME_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final String[] CORE_FIELDS = {"phone", "otherPhone", "phoneType", "otherPhoneType", "idCard", "idCardType", "wechatNumber"};

    private CustomerApi() {
    }

    static void register(Backend backend) {
        backend.route("customer/getCustomerList", request -> {
            JsonObject me = request.user();
            JsonObject body = request.body;
            Predicate<JsonObject> match = customer -> customer.get("compId").equals(me.get("compId"));
            String keyword = request.string("keyword");
            if (keyword != null) {
                match = match.and(customer -> contains(customer, "customerName", keyword)
                        || contains(customer, "phone", keyword) || contains(customer, "buildingNames", keyword));
            }
            if (body.has("mine") && body.get("mine").getAsBoolean()) {
                match = match.and(customer -> customer.get("archiveId").equals(me.get("archiveId")));
            }
            if (body.has("archiveId")) {
                match = match.and(customer -> customer.get("archiveId").equals(body.get("archiveId")));
            }
            if (body.has("plateType")) {
                match = match.and(customer -> customer.get("plateType").equals(body.get("plateType")));
            }
            int scope = body.has("scope") ? body.get("scope").getAsInt() : 0;
            if (scope == 1) {
                match = match.and(customer -> deptOf(backend, customer).equals(me.get("deptName").getAsString()));
            } else if (scope == 2) {
                match = match.and(customer -> customer.get("archiveId").equals(me.get("archiveId")));
            }
            if (body.has("notDept") && body.get("notDept").getAsBoolean()) {
                match = match.and(customer -> !deptOf(backend, customer).equals(me.get("deptName").getAsString()));
            }
            String buildName = request.string("buildName");
            if (buildName != null) {
                match = match.and(customer -> contains(customer, "buildingNames", buildName));
            }
            String usage = request.string("houseUseage");
            if (usage != null) {
                match = match.and(customer -> customer.getAsJsonArray("houseUseage").contains(new com.google.gson.JsonPrimitive(usage)));
            }
            if (body.has("houseRoom")) {
                int room = body.get("houseRoom").getAsInt();
                // "5室及以上" is the last choice: five rooms or more.
                match = match.and(customer -> customer.get("houseRoom").getAsInt() <= room
                        && (room >= 5 || room <= customer.get("houseRoom1").getAsInt()));
            }
            if (body.has("days")) {
                LocalDateTime since = LocalDateTime.now().minusDays(body.get("days").getAsInt());
                match = match.and(customer -> !LocalDateTime.parse(customer.get("creationTime").getAsString(), TIME_FORMAT).isBefore(since));
            }
            match = match.and(overlaps(body, "priceLow", "priceHigh", "totalPriceLow", "totalPriceHigh"));
            match = match.and(overlaps(body, "areaLow", "areaHigh", "houseAreaLow", "houseAreaHigh"));
            match = match.and(overlaps(body, "floorLow", "floorHigh", "houseFloorLow", "houseFloorHigh"));
            String status = request.string("custStatus");
            if (status != null) {
                match = match.and(customer -> status.equals(customer.get("custStatus").getAsString()));
            }
            if (body.has("regionId")) {
                match = match.and(customer -> customer.get("regionId").equals(body.get("regionId")));
            }
            String sortField = request.string("sortField");
            Comparator<JsonObject> order = Comparator.comparing(customer -> customer.get("creationTime").getAsString());
            if ("price".equals(sortField)) {
                order = Comparator.comparingDouble(customer -> customer.get("totalPriceHigh").getAsDouble());
            } else if ("area".equals(sortField)) {
                order = Comparator.comparingDouble(customer -> customer.get("houseAreaHigh").getAsDouble());
            }
            if (!body.has("sortDesc") || body.get("sortDesc").getAsBoolean()) {
                order = order.reversed();
            }
            int rows = body.has("pageRows") ? body.get("pageRows").getAsInt() : 20;
            int offset = body.has("pageOffset") ? body.get("pageOffset").getAsInt() : 0;
            List<JsonObject> page = backend.table("customers").stream().filter(match).sorted(order)
                    .skip((long) offset * rows).limit(rows).collect(Collectors.toList());
            JsonArray answer = new JsonArray();
            page.forEach(customer -> answer.add(shown(backend, customer)));
            return answer;
        });
        backend.route("customer/getCustomerDetail", request -> shown(backend, find(backend, request)));
        backend.route("customer/getCustomerCoreInfo", request -> {
            JsonObject customer = visible(backend, request);
            JsonObject core = new JsonObject();
            for (String field : new String[]{"customerName", "gender", "phone", "phoneType", "otherPhone", "otherPhoneType",
                    "idCard", "idCardType", "wechatNumber", "custMemo"}) {
                core.add(field, customer.get(field));
            }
            return core;
        });
        backend.route("customer/updateCustomerCoreInfo", request -> {
            JsonObject customer = find(backend, request);
            if (!customer.get("archiveId").equals(request.user().get("archiveId"))) {
                throw new Backend.ApiError("只有客户的置业顾问才能编辑核心信息");
            }
            if (request.string("customerName").isEmpty() || request.string("phone").isEmpty()) {
                throw new Backend.ApiError("客户姓名和电话不能为空");
            }
            boolean taken = backend.table("customers").stream().anyMatch(other -> other != customer
                    && other.get("compId").equals(customer.get("compId")) && other.get("phone").equals(request.body.get("phone")));
            if (taken) {
                throw new Backend.ApiError("该电话已登记为客户");
            }
            for (String field : new String[]{"customerName", "gender", "phone", "phoneType", "otherPhone", "otherPhoneType",
                    "idCard", "idCardType", "wechatNumber", "custMemo"}) {
                customer.add(field, request.body.get(field));
            }
            return shown(backend, customer);
        });
        backend.route("customer/getCallWay", request -> {
            JsonObject customer = visible(backend, request);
            String phone = customer.get("1".equals(request.string("calleeType")) ? "phone" : "otherPhone").getAsString();
            if (phone.isEmpty()) {
                throw new Backend.ApiError("客户未留此电话");
            }
            JsonObject company = MemberApi.company(backend, request.user());
            JsonObject callWay = new JsonObject();
            callWay.addProperty("callWay", company.has("callWay") ? company.get("callWay").getAsString() : "SYSTEM");
            callWay.addProperty("phone", phone);
            callWay.add("calleeName", customer.get("customerName"));
            // The platform's number that stands between the agent and this phone of the customer.
            callWay.addProperty("middlePhone", String.format("95013%03d%s", customer.get("customerId").getAsInt(), request.string("calleeType")));
            JsonArray callerPhones = new JsonArray();
            callerPhones.add(request.user().get("userMobile"));
            callerPhones.add(company.get("serviceTel"));
            callWay.add("callerPhones", callerPhones);
            if ("HIDDEN".equals(callWay.get("callWay").getAsString())) {
                JsonObject hiddenCall = callWay.deepCopy();
                hiddenCall.add("archiveId", request.user().get("archiveId"));
                backend.table("hiddenCalls").add(hiddenCall);
            }
            return Backend.without(callWay, "HIDDEN".equals(callWay.get("callWay").getAsString())
                    || "AXB".equals(callWay.get("callWay").getAsString()) ? "phone" : "middlePhone");
        });
        backend.route("customer/registerCustomer", request -> {
            JsonObject me = request.user();
            JsonObject body = request.body;
            if (body.get("customerName").getAsString().isEmpty() || body.get("phone").getAsString().isEmpty()) {
                throw new Backend.ApiError("客户姓名和电话不能为空");
            }
            boolean registered = backend.table("customers").stream().anyMatch(customer -> customer.get("compId").equals(me.get("compId"))
                    && (customer.get("phone").equals(body.get("phone")) || customer.get("otherPhone").equals(body.get("phone"))));
            if (registered) {
                throw new Backend.ApiError("该电话已登记为客户");
            }
            JsonObject customer = body.deepCopy();
            customer.addProperty("customerId", backend.table("customers").stream()
                    .mapToInt(row -> row.get("customerId").getAsInt()).max().orElse(0) + 1);
            customer.add("compId", me.get("compId"));
            customer.add("archiveId", me.get("archiveId"));
            customer.addProperty("plateType", 1);
            customer.addProperty("custStatus", "有效");
            customer.addProperty("otherPhone", "");
            customer.addProperty("otherPhoneType", 1);
            customer.addProperty("wechatNumber", "");
            customer.addProperty("houseFitment", "");
            customer.addProperty("houseDirect", "");
            for (String field : new String[]{"regionName", "sectionName"}) {
                if (!customer.has(field)) {
                    customer.addProperty(field, "");
                }
            }
            for (String field : new String[]{"regionId", "sectionId"}) {
                if (!customer.has(field)) {
                    customer.addProperty(field, 0);
                }
            }
            customer.addProperty("creationTime", LocalDateTime.now().format(TIME_FORMAT));
            backend.table("customers").add(customer);
            return shown(backend, customer);
        });
        backend.route("customer/updateCustomerIntention", request -> {
            JsonObject customer = find(backend, request);
            if (request.body.getAsJsonArray("houseUseage").size() == 0) {
                throw new Backend.ApiError("请选择用途");
            }
            for (String field : new String[]{"houseUseage", "totalPriceLow", "totalPriceHigh", "houseAreaLow", "houseAreaHigh",
                    "houseRoom", "houseRoom1", "houseFloorLow", "houseFloorHigh", "houseFitment", "houseDirect"}) {
                customer.add(field, request.body.get(field));
            }
            return shown(backend, customer);
        });
    }

    /** The customer the request names (customerId and caseType), of the caller's company. */
    static JsonObject find(Backend backend, Backend.Request request) {
        JsonObject me = request.user();
        return backend.table("customers").stream()
                .filter(customer -> customer.get("customerId").getAsString().equals(request.string("customerId"))
                        && customer.get("compId").equals(me.get("compId"))
                        && (!request.body.has("caseType") || customer.get("caseType").getAsString().equals(request.string("caseType"))))
                .findFirst()
                .orElseThrow(() -> new Backend.ApiError("客户不存在"));
    }

    /** The customer the request names, if the caller may see its core information: own or public (公客). */
    static JsonObject visible(Backend backend, Backend.Request request) {
        JsonObject customer = find(backend, request);
        if (!customer.get("archiveId").equals(request.user().get("archiveId")) && customer.get("plateType").getAsInt() != 2) {
            throw new Backend.ApiError("无权查看该客户的核心信息");
        }
        return customer;
    }

    /** A customer as the app's lists see it: without the core information, with the agent's name. */
    static JsonObject shown(Backend backend, JsonObject customer) {
        JsonObject shown = Backend.without(customer, CORE_FIELDS);
        backend.table("users").stream().filter(user -> user.get("archiveId").equals(customer.get("archiveId")))
                .findFirst().ifPresent(user -> shown.addProperty("userName", user.get("userName").getAsString()));
        JsonArray usageCns = new JsonArray();
        for (JsonElement usage : customer.getAsJsonArray("houseUseage")) {
            usageCns.add(CommonApi.dicName(backend, "HOUSE_USEAGE", usage.getAsString()));
        }
        shown.add("houseUsageCns", usageCns);
        return shown;
    }

    private static String deptOf(Backend backend, JsonObject customer) {
        return backend.table("users").stream().filter(user -> user.get("archiveId").equals(customer.get("archiveId")))
                .map(user -> user.get("deptName").getAsString()).findFirst().orElse("");
    }

    private static boolean contains(JsonObject row, String field, String words) {
        return row.has(field) && !row.get(field).isJsonNull() && row.get(field).getAsString().contains(words);
    }

    /**
     * The customer's range (e.g. budget 200-300) meets the asked range; 0 as an asked bound or as
     * the customer's top means no bound.
     */
    private static Predicate<JsonObject> overlaps(JsonObject body, String lowKey, String highKey, String lowField, String highField) {
        double low = body.has(lowKey) ? body.get(lowKey).getAsDouble() : 0;
        double high = body.has(highKey) ? body.get(highKey).getAsDouble() : 0;
        return customer -> {
            double customerLow = customer.get(lowField).getAsDouble();
            double customerHigh = customer.get(highField).getAsDouble();
            return (high == 0 || customerLow <= high) && (low == 0 || customerHigh == 0 || customerHigh >= low);
        };
    }
}
