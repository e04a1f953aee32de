/*
 * Stand-in for the app's server: rent instalments (see Backend): the houses rented out through
 * them, the agents' orders and the owners' authorisation of an order. What Alipay tells of an
 * owner who scanned an order's code is kept on the order as "aliPayOwner".
 */
package com.ellazo.ylt.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

final class RentApi {
    private static final Pattern ID_CARD = Pattern.compile("\\d{17}[\\dXx]");
    private static final Pattern BANK_CARD = Pattern.compile("\\d{16,19}");

    private RentApi() {
    }

    static void register(Backend backend) {
        backend.route("rent/getRentHouseList", request -> {
            JsonObject me = request.user();
            JsonObject body = request.body;
            int room = body.has("houseRoom") ? body.get("houseRoom").getAsInt() : 0;
            String sortField = request.string("sortField");
            Comparator<JsonObject> order = "price".equals(sortField) ? Comparator.comparingDouble(house -> house.get("rentPrice").getAsDouble())
                    : "area".equals(sortField) ? Comparator.comparingDouble(house -> house.get("houseArea").getAsDouble())
                    : Comparator.comparing(house -> house.get("creationTime").getAsString());
            if (!body.has("sortDesc") || body.get("sortDesc").getAsBoolean()) {
                order = order.reversed();
            }
            // The last room choice (4) is four rooms or more.
            List<JsonObject> houses = backend.table("rentHouses").stream()
                    .filter(house -> house.get("compId").equals(me.get("compId")))
                    .filter(house -> room == 0 || (room >= 4 ? house.get("houseRoom").getAsInt() >= 4 : house.get("houseRoom").getAsInt() == room))
                    .sorted(order)
                    .collect(Collectors.toList());
            return page(houses, body);
        });
        backend.route("rent/getOrderList", request -> {
            JsonObject me = request.user();
            List<JsonObject> orders = backend.table("rentOrders").stream()
                    .filter(order -> order.get("archiveId").equals(me.get("archiveId")))
                    .sorted(Comparator.comparingInt((JsonObject order) -> order.get("rentStageId").getAsInt()).reversed())
                    .map(RentApi::shown)
                    .collect(Collectors.toList());
            return page(orders, request.body);
        });
        backend.route("rent/createOrder", request -> {
            JsonObject me = request.user();
            String address = request.string("houseAddress");
            double monthRent = request.body.has("monthRent") ? request.body.get("monthRent").getAsDouble() : 0;
            if (address == null || address.trim().isEmpty() || monthRent <= 0) {
                throw new Backend.ApiError("请填写房屋地址和月租金");
            }
            List<JsonObject> orders = backend.table("rentOrders");
            JsonObject order = new JsonObject();
            order.addProperty("rentStageId", orders.stream().mapToInt(row -> row.get("rentStageId").getAsInt()).max().orElse(0) + 1);
            order.add("archiveId", me.get("archiveId"));
            order.addProperty("houseAddress", address.trim());
            order.addProperty("monthRent", monthRent);
            order.addProperty("ownerAuthed", false);
            order.addProperty("creationTime", LocalDateTime.now().format(CustomerApi.TIME_FORMAT));
            orders.add(order);
            return shown(order);
        });
        backend.route("rent/getOwnerScanResult", request -> {
            JsonObject order = orderOf(backend, request);
            JsonObject result = new JsonObject();
            result.add("rentStageId", order.get("rentStageId"));
            JsonObject owner = order.getAsJsonObject("aliPayOwner");
            result.addProperty("scanned", owner != null);
            if (owner != null) {
                result.add("ownerName", owner.get("name"));
                result.add("ownerIdCard", owner.get("idCard"));
                result.add("zhimaCredit", owner.get("zhimaCredit"));
                result.add("zhimaCreditDesc", owner.get("zhimaCreditDesc"));
                result.add("showAliPayAcc", owner.get("account"));
            }
            return result;
        });
        backend.route("rent/submitOwnerAuth", request -> {
            JsonObject order = orderOf(backend, request);
            if (order.get("ownerAuthed").getAsBoolean()) {
                throw new Backend.ApiError("该订单房东已认证");
            }
            String name = request.string("ownerName");
            String idCard = request.string("ownerIdCard");
            if (name == null || name.isEmpty() || idCard == null || !ID_CARD.matcher(idCard).matches()) {
                throw new Backend.ApiError("请填写房东姓名和正确的身份证号");
            }
            JsonObject owner = order.getAsJsonObject("aliPayOwner");
            // An owner who came through Alipay must be the one Alipay named.
            if (owner != null && (!name.equals(owner.get("name").getAsString()) || !idCard.equalsIgnoreCase(owner.get("idCard").getAsString()))) {
                throw new Backend.ApiError("房东姓名或身份证号与支付宝实名信息不一致");
            }
            String aliPayAccount = request.string("aliPayAccount");
            if (aliPayAccount != null) {
                if (owner == null || !aliPayAccount.equals(owner.get("account").getAsString())) {
                    throw new Backend.ApiError("请房东先使用支付宝扫码授权");
                }
                order.addProperty("receiveAccount", aliPayAccount);
            } else {
                String bankName = request.string("bankName");
                String bankCardNum = request.string("bankCardNum");
                if (bankName == null || bankCardNum == null || !BANK_CARD.matcher(bankCardNum).matches()) {
                    throw new Backend.ApiError("请填写开户银行和正确的银行卡号");
                }
                order.addProperty("receiveAccount", bankName + " " + bankCardNum);
            }
            order.addProperty("ownerName", name);
            order.addProperty("ownerIdCard", idCard);
            order.addProperty("ownerAuthed", true);
            return shown(order);
        });
    }

    private static JsonObject orderOf(Backend backend, Backend.Request request) {
        JsonObject me = request.user();
        return backend.table("rentOrders").stream()
                .filter(order -> order.get("rentStageId").equals(request.body.get("rentStageId")) && order.get("archiveId").equals(me.get("archiveId")))
                .findFirst().orElseThrow(() -> new Backend.ApiError("订单不存在"));
    }

    /** An order as the agent's list shows it: without the owner's papers and account. */
    private static JsonObject shown(JsonObject order) {
        return Backend.without(order, "ownerIdCard", "receiveAccount", "aliPayOwner");
    }

    private static JsonArray page(List<JsonObject> rows, JsonObject body) {
        int pageRows = body.has("pageRows") ? body.get("pageRows").getAsInt() : 20;
        int pageOffset = body.has("pageOffset") ? body.get("pageOffset").getAsInt() : 0;
        JsonArray page = new JsonArray();
        rows.stream().skip((long) pageOffset * pageRows).limit(pageRows).forEach(page::add);
        return page;
    }
}
