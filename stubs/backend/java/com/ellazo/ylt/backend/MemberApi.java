/*
 * Stand-in for the app's server: accounts and membership calls (see Backend): login, registration,
 * the agent's profile and money, recharges and payments (opened as orders that stay unpaid: no pay
 * channel can be had), vouchers, real-name certification, assessment settings, deposits and
 * withdrawals, the agent's and department's index.
 */
package com.ellazo.ylt.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.stream.Collectors;

final class MemberApi {
    private static final Random RANDOM = new Random();
    /** The items of the index: the workload boards (see WorkloadApi), by name and board type. */
    private static final String[] INDEX_ITEMS = {"业绩", "房增", "客增", "带客", "房勘", "钥匙"};
    private static final int[] INDEX_TYPES = {1, 2, 3, 4, 6, 5};

    private MemberApi() {
    }

    static void register(Backend backend) {
        backend.route("member/login", request -> {
            checkPassword(backend, request);
            return new JsonObject();
        });
        backend.route("member/sendVerifyCode", request -> {
            JsonObject user = findUser(backend, request.string("mobile"));
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            backend.table("verifyCodes").removeIf(row -> row.get("mobile").getAsString().equals(request.string("mobile")));
            JsonObject sent = new JsonObject();
            sent.addProperty("mobile", user.get("userMobile").getAsString());
            sent.addProperty("code", code);
            backend.table("verifyCodes").add(sent);
            System.out.println("SMS to " + request.string("mobile") + ": verification code " + code);
            return new JsonObject();
        });
        backend.route("member/loginWithCode", request -> {
            JsonObject user = checkPassword(backend, request);
            boolean codeSent = backend.table("verifyCodes").removeIf(row ->
                    row.get("mobile").getAsString().equals(request.string("mobile"))
                            && row.get("code").getAsString().equals(request.string("code")));
            if (!codeSent) {
                throw new Backend.ApiError("验证码错误");
            }
            JsonObject archive = archiveOf(backend, user);
            archive.addProperty("token", backend.openSession(user));
            return archive;
        });
        registerProfile(backend);
        registerMoney(backend);
        registerCompany(backend);
        backend.route("member/getAgentIndex", request -> agentIndex(backend, request.user()));
    }

    static JsonObject findUser(Backend backend, String mobile) {
        return backend.table("users").stream()
                .filter(user -> user.get("userMobile").getAsString().equals(mobile))
                .findFirst()
                .orElseThrow(() -> new Backend.ApiError("该手机号未注册"));
    }

    private static JsonObject checkPassword(Backend backend, Backend.Request request) {
        return backend.table("users").stream()
                .filter(row -> row.get("userMobile").getAsString().equals(request.string("mobile"))
                        && row.get("password").getAsString().equals(request.string("password")))
                .findFirst()
                .orElseThrow(() -> new Backend.ApiError("账号或密码错误"));
    }

    /**
     * The agent as the app sees them: the user without the password, with the company's name (unless
     * the agent changed it on their profile), the names of their service sections and the company's
     * parameters.
     */
    static JsonObject archiveOf(Backend backend, JsonObject user) {
        JsonObject archive = Backend.without(user, "password");
        if (user.has("sectionIds")) {
            List<String> names = new ArrayList<>();
            for (JsonElement sectionId : user.getAsJsonArray("sectionIds")) {
                backend.table("regions").stream().flatMap(region -> stream(region.getAsJsonArray("sections")))
                        .filter(section -> section.get("sectionId").equals(sectionId))
                        .findFirst().ifPresent(section -> names.add(section.get("sectionName").getAsString()));
            }
            archive.addProperty("serviceRegion", String.join(",", names));
        }
        backend.table("companies").stream()
                .filter(comp -> comp.get("compId").equals(user.get("compId")))
                .findFirst()
                .ifPresent(comp -> {
                    if (!user.has("compName")) {
                        archive.add("compName", comp.get("compName"));
                    }
                    archive.add("houseNo", comp.get("houseNo"));
                });
        return archive;
    }

    private static void registerProfile(Backend backend) {
        backend.route("member/sendRegisterCode", request -> {
            String mobile = request.string("mobile");
            if (mobile == null || !mobile.matches("1\\d{10}")) {
                throw new Backend.ApiError("请输入正确的手机号");
            }
            if (backend.table("users").stream().anyMatch(user -> user.get("userMobile").getAsString().equals(mobile))) {
                throw new Backend.ApiError("该手机号已注册");
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            backend.table("registerCodes").removeIf(row -> row.get("mobile").getAsString().equals(mobile));
            JsonObject sent = new JsonObject();
            sent.addProperty("mobile", mobile);
            sent.addProperty("code", code);
            backend.table("registerCodes").add(sent);
            System.out.println("SMS to " + mobile + ": register code " + code);
            return new JsonObject();
        });
        backend.route("member/checkRegisterCode", request -> {
            checkRegisterCode(backend, request, false);
            return new JsonObject();
        });
        backend.route("member/register", request -> {
            checkRegisterCode(backend, request, false);
            String mobile = request.string("mobile");
            if (request.string("password") == null || request.string("password").length() < 6) {
                throw new Backend.ApiError("密码至少6位");
            }
            int cityId = request.body.get("cityId").getAsInt();
            JsonObject city = backend.table("cities").stream().filter(row -> row.get("cityId").getAsInt() == cityId)
                    .findFirst().orElseThrow(() -> new Backend.ApiError("没有这个城市"));
            JsonArray sectionIds = request.body.getAsJsonArray("sectionIds");
            if (sectionIds == null || sectionIds.size() == 0) {
                throw new Backend.ApiError("请选择服务商圈");
            }
            for (JsonElement sectionId : sectionIds) {
                if (stream(CommonApi.regionSections(backend, cityId)).flatMap(region -> stream(region.getAsJsonArray("sections")))
                        .noneMatch(section -> section.get("sectionId").equals(sectionId))) {
                    throw new Backend.ApiError("商圈不属于所选城市");
                }
            }
            String compName = request.string("compName");
            JsonObject company = backend.table("companies").stream().filter(row -> row.get("compName").getAsString().equals(compName))
                    .findFirst().orElseGet(() -> {
                        JsonObject created = new JsonObject();
                        created.addProperty("compId", backend.table("companies").size() + 1);
                        created.addProperty("compName", compName);
                        backend.table("companies").add(created);
                        return created;
                    });
            checkRegisterCode(backend, request, true);
            JsonObject user = new JsonObject();
            user.addProperty("archiveId", backend.table("users").stream().mapToInt(row -> row.get("archiveId").getAsInt()).max().orElse(1000) + 1);
            user.add("compId", company.get("compId"));
            user.addProperty("userName", request.string("userName"));
            user.addProperty("userMobile", mobile);
            user.addProperty("password", request.string("password"));
            user.addProperty("deptName", request.string("socialName"));
            user.add("sex", request.body.get("sex"));
            user.addProperty("userEdition", 2);
            user.addProperty("cityId", cityId);
            user.add("cityName", city.get("cityName"));
            user.add("sectionIds", sectionIds);
            user.addProperty("balance", 0);
            user.addProperty("promoteCashBackBalance", 0);
            user.addProperty("coin", 0);
            user.addProperty("fundAccount", "");
            backend.table("users").add(user);
            return new JsonObject();
        });
        backend.route("member/getUserInfo", request -> archiveOf(backend, request.user()));
        backend.route("member/updateUserInfo", request -> {
            JsonObject user = request.user();
            for (String field : Arrays.asList("userName", "compName", "professionSub", "userPhoto", "sectionIds")) {
                if (request.body.has(field)) {
                    if (!"sectionIds".equals(field) && !"professionSub".equals(field) && request.string(field) == null) {
                        throw new Backend.ApiError("内容不能为空");
                    }
                    user.add(field, request.body.get(field));
                }
            }
            return archiveOf(backend, user);
        });
        backend.route("member/submitRealNameAuth", request -> {
            JsonObject user = request.user();
            if (request.string("idNumber") == null || !request.string("idNumber").matches("\\d{17}[\\dXx]")) {
                throw new Backend.ApiError("身份证号有误");
            }
            JsonObject auth = request.body.deepCopy();
            auth.add("archiveId", user.get("archiveId"));
            boolean manual = request.body.get("manual").getAsBoolean();
            auth.addProperty("status", manual ? "reviewing" : "passed");
            backend.table("realNameAuths").add(auth);
            user.addProperty("userHonest", !manual);
            return archiveOf(backend, user);
        });
    }

    private static void registerMoney(Backend backend) {
        backend.route("member/getAccountInfo", request -> accountOf(backend, request.user()));
        backend.route("member/getRechargeList", request -> {
            JsonObject user = request.user();
            boolean recharged = backend.table("orders").stream().anyMatch(order -> order.get("archiveId").equals(user.get("archiveId"))
                    && order.get("rechargeType").getAsInt() > 0 && order.get("paid").getAsBoolean());
            JsonArray options = new JsonArray();
            backend.table("rechargeOptions").stream()
                    .filter(option -> option.get("coinType").getAsInt() == request.body.get("coinType").getAsInt())
                    .forEach(option -> {
                        JsonObject model = option.deepCopy();
                        model.addProperty("hasRechargeCoin", recharged ? 1 : 0);
                        options.add(model);
                    });
            return options;
        });
        backend.route("member/createRechargeOrder", request -> openOrder(backend, request.user(), request.string("payType"),
                request.body.get("amount").getAsDouble(), request.body.get("rechargeType").getAsInt()));
        backend.route("member/distributionPay", request -> {
            JsonObject user = request.user();
            String payWay = request.string("payWay");
            int payMode = request.body.get("payMode").getAsInt();
            double amount = request.body.get("amount").getAsDouble();
            double balance = user.get("balance").getAsDouble();
            double cashBack = user.get("promoteCashBackBalance").getAsDouble();
            JsonObject company = company(backend, user);
            if (amount != company.get("distributionPrice").getAsDouble()) {
                throw new Backend.ApiError("支付金额有误");
            }
            if (payMode >= 1 && payMode <= 3) {
                double fromBalance = payMode == 2 ? 0 : Math.min(balance, amount);
                double fromCashBack = payMode == 1 ? 0 : Math.min(cashBack, amount - fromBalance);
                if (fromBalance + fromCashBack < amount) {
                    throw new Backend.ApiError("余额不足");
                }
                user.addProperty("balance", balance - fromBalance);
                user.addProperty("promoteCashBackBalance", cashBack - fromCashBack);
                user.addProperty("distributionOpened", true);
                return new JsonObject();
            }
            double own = payMode == 4 ? balance : payMode == 5 ? cashBack : payMode == 6 ? balance + cashBack : 0;
            JsonObject order = openOrder(backend, user, "3".equals(payWay) ? "2" : payWay, amount - Math.min(own, amount), -1);
            String host = "http://127.0.0.1:" + backend.port() + "/";
            order.addProperty("qrCodeUrl", host + "pay/order/" + order.get("orderId").getAsString());
            order.addProperty("link", host + "pay/friend/" + order.get("orderId").getAsString());
            order.addProperty("title", user.get("userName").getAsString() + "请你代付合作赏");
            order.addProperty("desc", "代付金额 ¥" + order.get("amount").getAsDouble());
            order.addProperty("picUrl", "");
            order.add("tel", company.get("serviceTel"));
            return order;
        });
        backend.route("member/getTrainingVoucher", request -> voucherOf(backend, request.user(), null));
        backend.route("member/shareTrainVoucher", request -> {
            JsonObject voucher = voucherOf(backend, request.user(), request.body.get("voucherId").getAsInt());
            int amount = request.body.get("amount").getAsInt();
            if (amount <= 0 || amount % 10 != 0) {
                throw new Backend.ApiError("分享的金额需为10的整数倍");
            }
            if (amount > voucher.get("balanceAmount").getAsDouble()) {
                throw new Backend.ApiError("分享的金额不能大于本券余额");
            }
            voucher.addProperty("balanceAmount", voucher.get("balanceAmount").getAsDouble() - amount);
            JsonObject share = new JsonObject();
            share.addProperty("shareId", backend.table("voucherShares").size() + 1);
            share.add("voucherId", voucher.get("voucherId"));
            share.addProperty("shareAmount", amount);
            share.addProperty("shareImage", "http://127.0.0.1:" + backend.port() + "/voucher/share/" + share.get("shareId").getAsInt() + ".png");
            backend.table("voucherShares").add(share);
            return share;
        });
        backend.route("member/getDepositList", request -> {
            JsonArray deposits = new JsonArray();
            backend.table("deposits").stream().filter(deposit -> deposit.get("archiveId").equals(request.user().get("archiveId"))
                    && !deposit.get("refunded").getAsBoolean()).forEach(deposits::add);
            return deposits;
        });
        backend.route("member/refundDeposit", request -> {
            JsonObject user = request.user();
            JsonObject deposit = backend.table("deposits").stream()
                    .filter(row -> row.get("depositId").equals(request.body.get("depositId")) && row.get("archiveId").equals(user.get("archiveId")))
                    .findFirst().orElseThrow(() -> new Backend.ApiError("没有这笔押金"));
            if (deposit.get("refunded").getAsBoolean()) {
                throw new Backend.ApiError("押金已退回");
            }
            deposit.addProperty("refunded", true);
            user.addProperty("balance", user.get("balance").getAsDouble() + deposit.get("amount").getAsDouble());
            return accountOf(backend, user);
        });
        backend.route("member/updateFundAccount", request -> {
            JsonObject user = request.user();
            if (request.string("fundAccount") == null || request.string("fundAccount").isEmpty()
                    || request.string("accountName") == null || request.string("accountName").isEmpty()) {
                throw new Backend.ApiError("请填写账号和姓名");
            }
            user.addProperty("fundAccount", request.string("fundAccount"));
            user.addProperty("fundAccountName", request.string("accountName"));
            return accountOf(backend, user);
        });
        backend.route("member/withdraw", request -> {
            JsonObject user = request.user();
            if (user.get("fundAccount").getAsString().isEmpty()) {
                throw new Backend.ApiError("请先绑定提现账户");
            }
            double cashBack = user.get("promoteCashBackBalance").getAsDouble();
            if (cashBack <= 0) {
                throw new Backend.ApiError("没有可提现的金额");
            }
            JsonObject withdrawal = new JsonObject();
            withdrawal.add("archiveId", user.get("archiveId"));
            withdrawal.addProperty("amount", cashBack);
            withdrawal.add("fundAccount", user.get("fundAccount"));
            backend.table("withdrawals").add(withdrawal);
            user.addProperty("promoteCashBackBalance", 0);
            return accountOf(backend, user);
        });
    }

    private static void registerCompany(Backend backend) {
        backend.route("member/getOrganizationalStructure", request -> ofCompany(backend, "organizations", request.user()));
        backend.route("member/getCompanyRoles", request -> ofCompany(backend, "companyRoles", request.user()));
        backend.route("member/updateTaskInspect", request -> {
            JsonObject user = request.user();
            String type = request.string("inspectType");
            if (!"day".equals(type) && !"week".equals(type)) {
                throw new Backend.ApiError("考核类型有误");
            }
            if (!ofCompany(backend, "organizations", user).toString().contains("\"upLoadValue\":\"" + request.string("deptId") + "\"")) {
                throw new Backend.ApiError("考核范围有误");
            }
            if (!ofCompany(backend, "companyRoles", user).toString().contains("\"roleId\":\"" + request.string("userPosition") + "\"")) {
                throw new Backend.ApiError("考核角色有误");
            }
            backend.table("taskInspects").removeIf(row -> row.get("compId").equals(user.get("compId"))
                    && row.get("inspectType").getAsString().equals(type) && row.get("deptId").getAsString().equals(request.string("deptId"))
                    && row.get("userPosition").getAsString().equals(request.string("userPosition")));
            JsonObject inspect = request.body.deepCopy();
            inspect.add("compId", user.get("compId"));
            backend.table("taskInspects").add(inspect);
            return new JsonObject();
        });
    }

    /** An agent or a department: its company, its city, its counts per item, its scores and index. */
    private static final class Scored {
        final JsonElement compId;
        final JsonElement cityId;
        final int[] counts = new int[INDEX_TYPES.length];
        final int[] scores = new int[INDEX_TYPES.length];
        int index;

        Scored(JsonElement compId, JsonElement cityId) {
            this.compId = compId;
            this.cityId = cityId;
        }
    }

    /**
     * The agent's index: each item's count (all of the workload boards' events) scored 0 to 100
     * against the best of the company's agents, the index their mean, the rank among the agents
     * of the city; the same for the agent's department against the company's departments, ranked
     * in the city and in the country.
     */
    private static JsonObject agentIndex(Backend backend, JsonObject me) {
        Map<Integer, Scored> agents = new LinkedHashMap<>();
        Map<String, Scored> depts = new LinkedHashMap<>();
        for (JsonObject user : backend.table("users")) {
            Scored agent = new Scored(user.get("compId"), cityId(backend, user));
            Scored dept = depts.computeIfAbsent(user.get("compId") + "/" + user.get("deptName"),
                    key -> new Scored(agent.compId, agent.cityId));
            for (int i = 0; i < INDEX_TYPES.length; i++) {
                for (JsonObject event : WorkloadApi.events(backend, user, INDEX_TYPES[i])) {
                    if (event.get("archiveId").getAsInt() == user.get("archiveId").getAsInt()) {
                        agent.counts[i] += event.get("amount").getAsInt();
                    }
                }
                dept.counts[i] += agent.counts[i];
            }
            agents.put(user.get("archiveId").getAsInt(), agent);
        }
        score(agents.values());
        score(depts.values());
        Scored mine = agents.get(me.get("archiveId").getAsInt());
        JsonObject answer = new JsonObject();
        answer.add("archiveId", me.get("archiveId"));
        answer.add("items", items(mine));
        answer.addProperty("exponent", mine.index);
        answer.addProperty("performanceValue", mine.counts[0]);
        answer.addProperty("cityName", backend.table("cities").stream().filter(city -> city.get("cityId").equals(mine.cityId))
                .map(city -> city.get("cityName").getAsString()).findFirst().orElse(""));
        answer.addProperty("cityRank", rank(agents.values(), mine, true));
        Scored myDept = depts.get(me.get("compId") + "/" + me.get("deptName"));
        JsonObject dept = new JsonObject();
        dept.addProperty("deptId", WorkloadApi.deptId(backend, me, me.get("deptName").getAsString()));
        dept.add("deptName", me.get("deptName"));
        dept.add("items", items(myDept));
        dept.addProperty("exponent", myDept.index);
        dept.addProperty("cityRank", rank(depts.values(), myDept, true));
        dept.addProperty("countryRank", rank(depts.values(), myDept, false));
        answer.add("dept", dept);
        return answer;
    }

    /** The agent's city, else their company's. */
    private static JsonElement cityId(Backend backend, JsonObject user) {
        if (user.has("cityId")) {
            return user.get("cityId");
        }
        return backend.table("companies").stream().filter(comp -> comp.get("compId").equals(user.get("compId")) && comp.has("cityId"))
                .map(comp -> comp.get("cityId")).findFirst().orElse(JsonNull.INSTANCE);
    }

    private static void score(Collection<Scored> all) {
        for (Scored unit : all) {
            int sum = 0;
            for (int i = 0; i < INDEX_TYPES.length; i++) {
                int item = i;
                int best = all.stream().filter(peer -> Objects.equals(peer.compId, unit.compId)).mapToInt(peer -> peer.counts[item]).max().orElse(0);
                unit.scores[i] = best <= 0 ? 0 : Math.round(100f * unit.counts[i] / best);
                sum += unit.scores[i];
            }
            unit.index = Math.round((float) sum / INDEX_TYPES.length);
        }
    }

    private static int rank(Collection<Scored> all, Scored unit, boolean inCity) {
        return 1 + (int) all.stream().filter(other -> other.index > unit.index && (!inCity || Objects.equals(other.cityId, unit.cityId))).count();
    }

    private static JsonArray items(Scored unit) {
        JsonArray items = new JsonArray();
        for (int i = 0; i < INDEX_ITEMS.length; i++) {
            JsonObject item = new JsonObject();
            item.addProperty("name", INDEX_ITEMS[i]);
            item.addProperty("score", unit.scores[i]);
            items.add(item);
        }
        return items;
    }

    private static java.util.stream.Stream<JsonObject> stream(JsonArray array) {
        List<JsonObject> rows = new ArrayList<>();
        array.forEach(row -> rows.add(row.getAsJsonObject()));
        return rows.stream();
    }

    private static JsonArray ofCompany(Backend backend, String table, JsonObject user) {
        JsonArray rows = new JsonArray();
        backend.table(table).stream().filter(row -> row.get("compId").equals(user.get("compId"))).forEach(rows::add);
        return rows;
    }

    static JsonObject company(Backend backend, JsonObject user) {
        return backend.table("companies").stream().filter(comp -> comp.get("compId").equals(user.get("compId")))
                .findFirst().orElseThrow(() -> new Backend.ApiError("没有这家公司"));
    }

    /** A register code sent to the mobile; taken, it can't be used again. */
    private static void checkRegisterCode(Backend backend, Backend.Request request, boolean take) {
        List<JsonObject> codes = backend.table("registerCodes").stream()
                .filter(row -> row.get("mobile").getAsString().equals(request.string("mobile"))
                        && row.get("code").getAsString().equals(request.string("code")))
                .collect(Collectors.toList());
        if (codes.isEmpty()) {
            throw new Backend.ApiError("验证码错误");
        }
        if (take) {
            backend.table("registerCodes").removeAll(codes);
        }
    }

    /** The agent's money; with the company's, for an agent who may see the company's account. */
    private static JsonObject accountOf(Backend backend, JsonObject user) {
        JsonObject account = new JsonObject();
        account.add("balance", user.get("balance"));
        account.add("promoteCashBackBalance", user.get("promoteCashBackBalance"));
        account.add("coin", user.get("coin"));
        account.addProperty("depositAmount", backend.table("deposits").stream()
                .filter(deposit -> deposit.get("archiveId").equals(user.get("archiveId")) && !deposit.get("refunded").getAsBoolean())
                .mapToDouble(deposit -> deposit.get("amount").getAsDouble()).sum());
        account.add("distributionMoney", company(backend, user).get("distributionPrice"));
        account.add("fundAccount", user.get("fundAccount"));
        if (backend.table("userPermissions").stream().anyMatch(row -> row.get("archiveId").equals(user.get("archiveId"))
                && "COMPANY_ACCOUNT".equals(row.get("permission").getAsString()))) {
            JsonObject company = company(backend, user);
            JsonObject companyAccount = new JsonObject();
            for (String field : new String[]{"balance", "promoteCashBackBalance", "coin"}) {
                companyAccount.add(field, company.get(field));
            }
            account.add("companyAccount", companyAccount);
        }
        return account;
    }

    /**
     * An order to pay through Alipay ("2") or WeChat ("1"), with what each channel needs. It stays
     * unpaid: no pay channel answers here.
     */
    static JsonObject openOrder(Backend backend, JsonObject user, String payType, double amount, int rechargeType) {
        if (!"1".equals(payType) && !"2".equals(payType)) {
            throw new Backend.ApiError("支付方式有误");
        }
        if (amount <= 0) {
            throw new Backend.ApiError("支付金额需大于0");
        }
        JsonObject order = new JsonObject();
        String orderId = "P" + (backend.table("orders").size() + 1);
        order.addProperty("orderId", orderId);
        order.add("archiveId", user.get("archiveId"));
        order.addProperty("amount", amount);
        order.addProperty("payType", payType);
        order.addProperty("rechargeType", rechargeType);
        order.addProperty("paid", false);
        backend.table("orders").add(order);
        JsonObject answer = order.deepCopy();
        answer.addProperty("sign", "out_trade_no=" + orderId + "&total_amount=" + amount);
        answer.addProperty("prepayId", "wx" + orderId);
        answer.addProperty("nonceStr", Integer.toHexString(RANDOM.nextInt()));
        answer.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
        answer.addProperty("packageValue", "Sign=WXPay");
        return answer;
    }

    private static JsonObject voucherOf(Backend backend, JsonObject user, Integer voucherId) {
        return backend.table("trainingVouchers").stream()
                .filter(row -> row.get("archiveId").equals(user.get("archiveId"))
                        && (voucherId == null || row.get("voucherId").getAsInt() == voucherId))
                .findFirst().orElseThrow(() -> new Backend.ApiError("暂无代金券"));
    }
}
