/*
 * Stand-in for the app's server: the IM calls (see Backend). The company's organisation is the
 * "orgs" table: nodes of levels 1 to 5 (the company, big regions, regions, stores, groups; the app
 * calls them "compId", "areaId", "regId", "deptId", "grId"), each below its parentId; an employee
 * (a "users" row) stands in one node (orgId).
 */
package com.ellazo.ylt.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

final class ImApi {
    private static final List<String> TYPES = Arrays.asList("compId", "areaId", "regId", "deptId", "grId");
    private static final List<String> ZONE_TYPES = Arrays.asList("areaId", "regId");

    private ImApi() {
    }

    static void register(Backend backend) {
        backend.route("im/getOrganizationList", request -> {
            JsonObject node = node(backend, request.user(), request.string("itemType"), intOf(request.body, "itemId"));
            JsonObject answer = new JsonObject();
            answer.add("node", nodeModel(backend, node));
            JsonArray orgList = new JsonArray();
            children(backend, node).forEach(child -> orgList.add(nodeModel(backend, child)));
            answer.add("orgList", orgList);
            JsonArray userList = new JsonArray();
            backend.table("users").stream().filter(user -> isIn(user, node))
                    .forEach(user -> userList.add(userModel(backend, user)));
            answer.add("userList", userList);
            return answer;
        });
        backend.route("im/searchUsers", request -> {
            String keyword = request.string("keyword") == null ? "" : request.string("keyword");
            JsonArray users = new JsonArray();
            backend.table("users").stream()
                    .filter(user -> user.get("compId").equals(request.user().get("compId")))
                    .filter(user -> string(user, "userName").contains(keyword) || string(user, "userMobile").contains(keyword))
                    .forEach(user -> users.add(userModel(backend, user)));
            return users;
        });
        backend.route("im/moveUser", request -> {
            JsonObject node = node(backend, request.user(), request.string("itemType"), intOf(request.body, "itemId"));
            JsonObject user = colleague(backend, request.user(), intOf(request.body, "userId"));
            place(user, node);
            return new JsonObject();
        });
        backend.route("im/getShopInfo", request -> {
            JsonObject store = node(backend, request.user(), "deptId", intOf(request.body, "deptId"));
            JsonObject shop = new JsonObject();
            shop.addProperty("deptId", intOf(store, "orgId"));
            shop.addProperty("deptName", string(store, "orgName"));
            shop.addProperty("describe", string(store, "desc"));
            JsonObject region = parent(backend, store);
            if ("regId".equals(typeOf(region))) {
                shop.addProperty("regId", intOf(region, "orgId"));
                shop.addProperty("region", string(region, "orgName"));
                JsonObject area = parent(backend, region);
                shop.addProperty("areaId", intOf(area, "orgId"));
                shop.addProperty("zone", string(area, "orgName"));
            }
            addManager(backend, store, shop);
            return shop;
        });
        backend.route("im/editShop", request -> {
            JsonObject store = node(backend, request.user(), "deptId", intOf(request.body, "deptId"));
            JsonObject region = node(backend, request.user(), "regId", intOf(request.body, "regId"));
            store.addProperty("parentId", intOf(region, "orgId"));
            store.addProperty("desc", request.string("describe"));
            store.addProperty("managerId", intOf(request.body, "managerId"));
            return new JsonObject();
        });
        backend.route("im/getZoneInfo", request -> {
            JsonObject zone = node(backend, request.user(), zoneType(request), intOf(request.body, "itemId"));
            JsonObject info = new JsonObject();
            info.addProperty("itemId", intOf(zone, "orgId"));
            info.addProperty("itemType", typeOf(zone));
            info.addProperty("itemName", string(zone, "orgName"));
            for (String field : new String[]{"seqNo", "phone", "desc"}) {
                info.addProperty(field, string(zone, field));
            }
            addManager(backend, zone, info);
            return info;
        });
        backend.route("im/editZone", request -> {
            String itemType = zoneType(request);
            String name = request.string("itemName");
            if (name == null || name.trim().isEmpty()) {
                throw new Backend.ApiError("请输入名称");
            }
            JsonObject zone;
            if (intOf(request.body, "itemId") == 0) {
                JsonObject parent = node(backend, request.user(), "areaId".equals(itemType) ? "compId" : "areaId", intOf(request.body, "pId"));
                zone = newNode(backend, itemType, parent);
            } else {
                zone = node(backend, request.user(), itemType, intOf(request.body, "itemId"));
            }
            zone.addProperty("orgName", name.trim());
            for (String field : new String[]{"seqNo", "phone", "desc"}) {
                zone.addProperty(field, request.string(field));
            }
            zone.addProperty("managerId", intOf(request.body, "managerId"));
            return new JsonObject();
        });
        backend.route("im/getGroupInfo", request -> {
            JsonObject group = node(backend, request.user(), "grId", intOf(request.body, "grId"));
            List<JsonObject> members = backend.table("users").stream().filter(user -> isIn(user, group)).collect(Collectors.toList());
            JsonObject info = new JsonObject();
            info.addProperty("grId", intOf(group, "orgId"));
            info.addProperty("deptId", intOf(group, "parentId"));
            info.addProperty("grName", string(group, "orgName"));
            info.addProperty("seqNo", string(group, "seqNo"));
            info.addProperty("grContact", string(group, "contact"));
            info.addProperty("grDesc", string(group, "desc"));
            info.addProperty("grMemberName", members.stream().map(user -> string(user, "userName")).collect(Collectors.joining(",")));
            info.addProperty("grMemberIds", members.stream().map(user -> String.valueOf(intOf(user, "archiveId"))).collect(Collectors.joining(",")));
            return info;
        });
        backend.route("im/editGroup", request -> {
            String name = request.string("grName");
            if (name == null || name.trim().isEmpty()) {
                throw new Backend.ApiError("请输入分组名称");
            }
            JsonObject group;
            if (intOf(request.body, "grId") == 0) {
                group = newNode(backend, "grId", node(backend, request.user(), "deptId", intOf(request.body, "deptId")));
            } else {
                group = node(backend, request.user(), "grId", intOf(request.body, "grId"));
            }
            group.addProperty("orgName", name.trim());
            group.addProperty("seqNo", request.string("seqNo"));
            group.addProperty("contact", request.string("grContact"));
            group.addProperty("desc", request.string("grDesc"));
            JsonObject store = parent(backend, group);
            List<String> memberIds = request.string("grMemberIds") == null ? new ArrayList<>()
                    : Arrays.asList(request.string("grMemberIds").split(","));
            backend.table("users").stream().filter(user -> isIn(user, group)).forEach(user -> place(user, store));
            for (String memberId : memberIds) {
                if (!memberId.trim().isEmpty()) {
                    place(colleague(backend, request.user(), Integer.parseInt(memberId.trim())), group);
                }
            }
            return new JsonObject();
        });
        backend.route("im/deleteGroup", request -> {
            JsonObject group = node(backend, request.user(), "grId", intOf(request.body, "grId"));
            JsonObject store = parent(backend, group);
            backend.table("users").stream().filter(user -> isIn(user, group)).forEach(user -> place(user, store));
            backend.table("orgs").remove(group);
            return new JsonObject();
        });
        backend.route("im/getFrequentContacts", request -> {
            JsonArray contacts = new JsonArray();
            backend.table("imFrequentContacts").stream()
                    .filter(row -> intOf(row, "ownerId") == intOf(request.user(), "archiveId"))
                    .forEach(row -> {
                        JsonObject user = colleague(backend, request.user(), intOf(row, "archiveId"));
                        JsonObject contact = new JsonObject();
                        contact.addProperty("account", String.valueOf(intOf(user, "archiveId")));
                        contact.addProperty("name", string(user, "userName"));
                        contact.addProperty("photo", string(user, "userPhoto"));
                        contact.addProperty("sessionType", "P2P");
                        contact.add("usersListModel", userModel(backend, user));
                        contacts.add(contact);
                    });
            // The IM teams the agent is in.
            ImServer.teams(backend, string(request.user(), "archiveId")).forEach(team -> {
                JsonObject contact = new JsonObject();
                contact.add("account", team.get("id"));
                contact.add("name", team.get("name"));
                contact.addProperty("photo", ImServer.icon(backend, team));
                contact.addProperty("sessionType", "Team");
                contacts.add(contact);
            });
            return contacts;
        });
        backend.route("im/getChatUserInfo", request -> {
            String account = request.string("account");
            for (JsonObject user : backend.table("users")) {
                if (String.valueOf(intOf(user, "archiveId")).equals(account)) {
                    JsonObject chatUser = new JsonObject();
                    chatUser.addProperty("account", account);
                    chatUser.addProperty("userName", string(user, "userName"));
                    chatUser.addProperty("userPhoto", string(user, "userPhoto"));
                    chatUser.addProperty("userType", "agent");
                    return chatUser;
                }
            }
            String host = "http://127.0.0.1:" + backend.port() + "/";
            for (JsonObject entrust : backend.table("entrusts")) {
                if (string(entrust, "imAccount").equals(account)) {
                    JsonObject chatUser = new JsonObject();
                    chatUser.addProperty("account", account);
                    chatUser.addProperty("userName", string(entrust, "userName"));
                    chatUser.addProperty("userPhoto", string(entrust, "userPhoto"));
                    chatUser.addProperty("userType", "customer");
                    chatUser.addProperty("entrustInfo", string(entrust, "entrustType") + " · " + string(entrust, "entrustInfo"));
                    chatUser.addProperty("footprintUrl", host + "h5/customer/footprint?account=" + account);
                    chatUser.addProperty("orderUrl", host + "h5/customer/order?account=" + account);
                    return chatUser;
                }
            }
            for (JsonObject helper : backend.table("imHelpers")) {
                if (string(helper, "account").equals(account)) {
                    JsonObject chatUser = helper.deepCopy();
                    chatUser.addProperty("userType", "helper");
                    return chatUser;
                }
            }
            throw new Backend.ApiError("用户不存在");
        });
        backend.route("im/getAiQuestion", request -> {
            JsonObject question = backend.table("aiQuestions").stream()
                    .filter(row -> string(row, "questionId").equals(request.string("questionId")))
                    .findFirst().orElseThrow(() -> new Backend.ApiError("问题不存在"));
            JsonObject answer = question.deepCopy();
            answer.addProperty("url", "http://127.0.0.1:" + backend.port() + "/" + string(question, "url"));
            backend.table("aiQuestionLikes").stream()
                    .filter(row -> isLikeOf(row, request))
                    .findFirst()
                    .ifPresent(row -> answer.addProperty("likesFlag", string(row, "likesFlag")));
            return answer;
        });
        backend.route("im/setAiQuestionLikes", request -> {
            String flag = request.string("likesFlag");
            if (!"1".equals(flag) && !"2".equals(flag)) {
                throw new Backend.ApiError("评价无效");
            }
            backend.table("aiQuestionLikes").removeIf(row -> isLikeOf(row, request));
            JsonObject like = new JsonObject();
            like.addProperty("questionId", request.string("questionId"));
            like.addProperty("archiveId", intOf(request.user(), "archiveId"));
            like.addProperty("likesFlag", flag);
            backend.table("aiQuestionLikes").add(like);
            return new JsonObject();
        });
        backend.route("im/updateCooperationStatus", request -> {
            JsonObject cooperation = cooperation(backend, request);
            int me = intOf(request.user(), "archiveId");
            boolean houseSide = houseArchiveId(backend, cooperation) == me;
            boolean custSide = intOf(customer(backend, cooperation), "archiveId") == me;
            if (!houseSide && !custSide) {
                throw new Backend.ApiError("无权操作该合作");
            }
            int step = intOf(cooperation, "stepStatus");
            int status = intOf(request.body, "status");
            boolean otherSide = step == 7 && intOf(cooperation, "dealArchiveId") != me;
            int next;
            if ((status == 11 || status == 12) && step == 0) {
                if (answerArchiveId(backend, cooperation) != me) {
                    throw new Backend.ApiError("只有合作对方可以处理合作申请");
                }
                next = status == 11 ? 1 : 2;
            } else if (status == 17 && custSide && step == 2) {
                next = 0;
            } else if (status == 13 && houseSide && step == 1) {
                if (!string(cooperation, "cooperateId").equals(request.string("code"))) {
                    throw new Backend.ApiError("合作码不正确");
                }
                next = 5;
            } else if ((status == 15 || status == 16) && step == 5) {
                next = status == 15 ? 4 : 7;
                cooperation.addProperty("dealArchiveId", me);
            } else if ((status == 19 || status == 20) && otherSide) {
                next = status == 19 ? 5 : 3;
            } else {
                throw new Backend.ApiError("当前状态不能进行此操作");
            }
            cooperation.addProperty("stepStatus", next);
            cooperation.addProperty("cooperateStatus", STEP_TEXTS[next]);
            ImServer.sendCooperationStep(backend, cooperation, me);
            JsonObject answer = stepModel(backend, cooperation);
            if (next == 3) {
                // A concluded deal brings the agent who confirmed it the company's deal red bag.
                double reward = backend.table("companies").stream()
                        .filter(comp -> comp.get("compId").equals(request.user().get("compId")))
                        .mapToDouble(comp -> comp.has("dealRedBag") ? comp.get("dealRedBag").getAsDouble() : 0).findFirst().orElse(0);
                request.user().addProperty("balance", request.user().get("balance").getAsDouble() + reward);
                answer.addProperty("rewardMoney", reward);
            }
            return answer;
        });
        backend.route("im/payLuckyMoneyByBalance", request -> {
            JsonObject user = request.user();
            double amount = luckyMoneyAmount(request);
            if (user.get("balance").getAsDouble() < amount) {
                throw new Backend.ApiError("余额不足");
            }
            user.addProperty("balance", user.get("balance").getAsDouble() - amount);
            backend.table("imLuckyMoneys").add(luckyMoney(request, null, true));
            return new JsonObject();
        });
        backend.route("im/createLuckyMoneyOrder", request -> {
            JsonObject order = MemberApi.openOrder(backend, request.user(), request.string("payType"), luckyMoneyAmount(request), -1);
            backend.table("imLuckyMoneys").add(luckyMoney(request, order.get("orderId").getAsString(), false));
            return order;
        });
    }

    /** The node of the caller's company with this type and id ("compId": the company itself). */
    private static JsonObject node(Backend backend, JsonObject user, String itemType, int itemId) {
        int level = TYPES.indexOf(itemType) + 1;
        return backend.table("orgs").stream()
                .filter(row -> row.get("compId").equals(user.get("compId")) && intOf(row, "level") == level
                        && (level == 1 || intOf(row, "orgId") == itemId))
                .findFirst().orElseThrow(() -> new Backend.ApiError("组织不存在"));
    }

    private static String typeOf(JsonObject node) {
        return TYPES.get(intOf(node, "level") - 1);
    }

    private static JsonObject org(Backend backend, JsonObject owner, int orgId) {
        return backend.table("orgs").stream()
                .filter(row -> row.get("compId").equals(owner.get("compId")) && intOf(row, "orgId") == orgId)
                .findFirst().orElseThrow(() -> new Backend.ApiError("组织不存在"));
    }

    private static JsonObject parent(Backend backend, JsonObject node) {
        return org(backend, node, intOf(node, "parentId"));
    }

    private static List<JsonObject> children(Backend backend, JsonObject node) {
        return backend.table("orgs").stream()
                .filter(row -> row.get("compId").equals(node.get("compId")) && intOf(row, "parentId") == intOf(node, "orgId"))
                .sorted(Comparator.comparing(row -> string(row, "seqNo")))
                .collect(Collectors.toList());
    }

    private static JsonObject newNode(Backend backend, String itemType, JsonObject parent) {
        JsonObject node = new JsonObject();
        node.addProperty("orgId", backend.table("orgs").stream().mapToInt(row -> intOf(row, "orgId")).max().orElse(0) + 1);
        node.addProperty("level", TYPES.indexOf(itemType) + 1);
        node.addProperty("parentId", intOf(parent, "orgId"));
        node.add("compId", parent.get("compId"));
        backend.table("orgs").add(node);
        return node;
    }

    /** The node as the app sees it: how many people it holds, whether it has nodes below it. */
    private static JsonObject nodeModel(Backend backend, JsonObject node) {
        JsonObject model = new JsonObject();
        model.addProperty("itemId", intOf(node, "orgId"));
        model.addProperty("itemType", typeOf(node));
        model.addProperty("itemName", string(node, "orgName"));
        model.addProperty("phone", string(node, "phone"));
        model.addProperty("address", string(node, "address"));
        model.addProperty("itemNumber", count(backend, node));
        model.addProperty("hasNext", !children(backend, node).isEmpty());
        if ("deptId".equals(typeOf(node))) {
            model.addProperty("deptId", intOf(node, "orgId"));
        } else if ("grId".equals(typeOf(node))) {
            model.addProperty("deptId", intOf(node, "parentId"));
        }
        if (intOf(node, "parentId") != 0) {
            JsonObject parent = parent(backend, node);
            model.addProperty("pId", intOf(parent, "orgId"));
            model.addProperty("pItemType", typeOf(parent));
            model.addProperty("pName", string(parent, "orgName"));
        }
        addManager(backend, node, model);
        return model;
    }

    private static int count(Backend backend, JsonObject node) {
        int count = (int) backend.table("users").stream().filter(user -> isIn(user, node)).count();
        for (JsonObject child : children(backend, node)) {
            count += count(backend, child);
        }
        return count;
    }

    /** The employee as the address book lists them; their archive id is their IM account. */
    private static JsonObject userModel(Backend backend, JsonObject user) {
        JsonObject model = new JsonObject();
        model.addProperty("userId", intOf(user, "archiveId"));
        model.addProperty("archiveId", intOf(user, "archiveId"));
        model.addProperty("userName", string(user, "userName"));
        model.addProperty("userPhoto", string(user, "userPhoto"));
        model.addProperty("userMobile", string(user, "userMobile"));
        model.addProperty("deptName", string(user, "deptName"));
        JsonObject role = new JsonObject();
        role.addProperty("roleName", string(user, "roleName"));
        model.add("roleInfo", role);
        if (intOf(user, "orgId") != 0) {
            JsonObject org = org(backend, user, intOf(user, "orgId"));
            if ("grId".equals(typeOf(org))) {
                model.addProperty("groupId", intOf(org, "orgId"));
                model.addProperty("groupName", string(org, "orgName"));
                model.addProperty("deptId", intOf(org, "parentId"));
            } else if ("deptId".equals(typeOf(org))) {
                model.addProperty("deptId", intOf(org, "orgId"));
            }
        }
        return model;
    }

    private static void addManager(Backend backend, JsonObject node, JsonObject model) {
        int managerId = intOf(node, "managerId");
        model.addProperty("managerId", managerId);
        backend.table("users").stream().filter(user -> intOf(user, "archiveId") == managerId).findFirst()
                .ifPresent(user -> model.addProperty("managerName", string(user, "userName")));
    }

    private static JsonObject colleague(Backend backend, JsonObject caller, int archiveId) {
        return backend.table("users").stream()
                .filter(user -> intOf(user, "archiveId") == archiveId && user.get("compId").equals(caller.get("compId")))
                .findFirst().orElseThrow(() -> new Backend.ApiError("员工不存在"));
    }

    private static boolean isIn(JsonObject user, JsonObject node) {
        return intOf(user, "orgId") == intOf(node, "orgId") && user.get("compId").equals(node.get("compId"));
    }

    private static void place(JsonObject user, JsonObject node) {
        user.addProperty("orgId", intOf(node, "orgId"));
    }

    private static String zoneType(Backend.Request request) {
        if (!ZONE_TYPES.contains(request.string("itemType"))) {
            throw new Backend.ApiError("组织类型无效");
        }
        return request.string("itemType");
    }

    private static boolean isLikeOf(JsonObject row, Backend.Request request) {
        return string(row, "questionId").equals(request.string("questionId"))
                && intOf(row, "archiveId") == intOf(request.user(), "archiveId");
    }

    static final String[] STEP_TEXTS = {"待对方确认", "已同意，待认筹", "对方不同意", "合作成功", "已终止", "待确认成交", "已拒绝", "成交待审核"};
    static final String[] STEP_TIPS = {"等待房源方确认合作", "带看时请房源方扫客源方的合作码确认", "", "", "",
            "成交后请确认成交", "等待对方确认成交", ""};

    static JsonObject cooperation(Backend backend, Backend.Request request) {
        return backend.table("cooperations").stream()
                .filter(row -> string(row, "cooperateId").equals(request.string("cooperateId")))
                .findFirst().orElseThrow(() -> new Backend.ApiError("合作不存在"));
    }

    /** The house side's agent: kept on the cooperation, or the agent of its house. */
    static int houseArchiveId(Backend backend, JsonObject cooperation) {
        if (cooperation.has("houseArchiveId")) {
            return intOf(cooperation, "houseArchiveId");
        }
        return backend.table("houses").stream()
                .filter(house -> intOf(house, "houseId") == intOf(cooperation, "houseId")
                        && intOf(house, "caseType") == intOf(cooperation, "houseCaseType"))
                .mapToInt(house -> intOf(house, "archiveId")).findFirst().orElse(0);
    }

    /** The cooperation's customer; its agent is the customer side (the card's custArchiveId). */
    static JsonObject customer(Backend backend, JsonObject cooperation) {
        return backend.table("customers").stream()
                .filter(row -> row.get("customerId").equals(cooperation.get("custId")) && row.get("caseType").equals(cooperation.get("custCaseType")))
                .findFirst().orElseThrow(() -> new Backend.ApiError("客源不存在"));
    }

    /** Who answers the application: kept on the cooperation, else (seeded ones) the house's agent. */
    static int answerArchiveId(Backend backend, JsonObject cooperation) {
        return cooperation.has("answerArchiveId") ? intOf(cooperation, "answerArchiveId") : houseArchiveId(backend, cooperation);
    }

    private static JsonObject stepModel(Backend backend, JsonObject cooperation) {
        int step = intOf(cooperation, "stepStatus");
        JsonObject model = new JsonObject();
        model.addProperty("cooperateId", string(cooperation, "cooperateId"));
        model.addProperty("stepStatus", step);
        model.addProperty("tips", STEP_TIPS[step]);
        model.addProperty("dealArchiveId", intOf(cooperation, "dealArchiveId"));
        backend.table("customers").stream()
                .filter(customer -> intOf(customer, "customerId") == intOf(cooperation, "custId"))
                .findFirst().ifPresent(customer -> model.addProperty("custName", string(customer, "customerName")));
        return model;
    }

    private static double luckyMoneyAmount(Backend.Request request) {
        double amount = request.body.get("amount").getAsDouble();
        if (amount <= 0) {
            throw new Backend.ApiError("请输入金额");
        }
        return amount;
    }

    private static JsonObject luckyMoney(Backend.Request request, String orderId, boolean paid) {
        JsonObject luckyMoney = new JsonObject();
        luckyMoney.add("archiveId", request.user().get("archiveId"));
        luckyMoney.addProperty("kind", request.string("kind"));
        luckyMoney.addProperty("account", request.string("account"));
        luckyMoney.addProperty("amount", request.body.get("amount").getAsDouble());
        luckyMoney.addProperty("orderId", orderId);
        luckyMoney.addProperty("paid", paid);
        return luckyMoney;
    }

    static int intOf(JsonObject row, String name) {
        JsonElement value = row.get(name);
        return value == null || value.isJsonNull() ? 0 : value.getAsInt();
    }

    static String string(JsonObject row, String name) {
        JsonElement value = row.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
