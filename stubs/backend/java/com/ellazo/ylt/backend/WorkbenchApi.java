/*
 * Stand-in for the app's server: the workbench calls (see Backend): contracts and their audit,
 * money entries, warrant process, taxes and performance; roles, their management levels and
 * ranges; the company's organisations and agents.
 */
package com.ellazo.ylt.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

final class WorkbenchApi {
    private static final int PAGE_SIZE = 20;
    private static final String[] AUDIT_STATUS = {"未审核", "已初审", "已复审", "已成交", "已作废"};
    private static final String[] LEVEL_NAMES = {"未配置", "公司", "大区", "片区", "门店", "分组", "个人"};
    /** Filters that match a contract field as they are. */
    private static final List<String> EQUAL_FILTERS = Arrays.asList("auditStatus", "dealType", "lendingBank", "houseUseage",
            "taskStatus", "financeStatus", "flowStatus", "accountsStatus", "payType", "deptName", "agentId", "compactPeopleId");
    /** Fields a new contract may be given, and those it must be. */
    private static final List<String> COMPACT_FIELDS = Arrays.asList("buildName", "houseAddress", "houseUseage", "area", "price",
            "totalPrice", "signTime", "ownerName", "ownerPhone", "ownerCard", "customerName", "customerPhone", "customerCard",
            "payType", "lendingBank", "payTreaty", "remark", "listing", "electricity", "append", "rentRemark");
    private static final String[][] REQUIRED = {{"buildName", "楼盘"}, {"price", "价格"}, {"signTime", "签约日期"},
            {"ownerName", "业主"}, {"customerName", "客户"}};

    private WorkbenchApi() {
    }

    static void register(Backend backend) {
        backend.route("workbench/compactList", request -> compactList(backend, request));
        backend.route("workbench/compactDetail", request -> view(compact(backend, request)));
        backend.route("workbench/addCompact", request -> addCompact(backend, request));
        backend.route("workbench/auditCompact", request -> audit(backend, request));
        backend.route("workbench/taxAndFee", request -> taxAndFee(backend, request));
        backend.route("workbench/warrant", request -> warrantView(backend, warrant(backend, compact(backend, request))));
        backend.route("workbench/warrantAction", request -> warrantAction(backend, request));
        backend.route("workbench/performance", request -> {
            JsonObject compact = compact(backend, request);
            return rows(backend, "performances", row -> row.get("dealId").equals(compact.get("dealId"))
                    && row.get("type").getAsString().equals(request.string("type")));
        });
        backend.route("workbench/financeList", request -> {
            String dealId = compact(backend, request).get("dealId").getAsString();
            return rows(backend, "finances", row -> row.get("dealId").getAsString().equals(dealId));
        });
        backend.route("workbench/financePayments", request -> {
            request.user();
            return rows(backend, "financePayments", row -> row.get("dealType").getAsString().equals(request.string("dealType")));
        });
        backend.route("workbench/saveFinance", request -> saveFinance(backend, request));
        backend.route("workbench/deleteFinance", request -> {
            JsonObject finance = finance(backend, request);
            backend.table("finances").remove(finance);
            updateFinanceStatus(backend, finance.get("dealId").getAsString());
            return new JsonObject();
        });
        backend.route("workbench/roleList", request -> rows(backend, "companyRoles", row -> row.get("compId").equals(request.user().get("compId"))));
        backend.route("workbench/roleUsers", request -> {
            JsonObject role = role(backend, request);
            JsonObject users = new JsonObject();
            users.add("userList", backend.table("users").stream()
                    .filter(user -> text(user, "roleId").equals(role.get("roleId").getAsString()))
                    .map(user -> {
                        JsonObject model = employee(user);
                        model.add("manageOrgs", rows(backend, "orgs", org -> user.getAsJsonArray("manageOrgIds").contains(org.get("orgId"))));
                        return model;
                    }).collect(toArray()));
            return users;
        });
        backend.route("workbench/changeRoleLevel", request -> {
            JsonObject role = role(backend, request);
            int level = role.get("manageLevel").getAsInt();
            if (level > 0 && level != 6) {
                throw new Backend.ApiError("管理层级已配置，不可修改");
            }
            int newLevel = request.body.get("manageLevel").getAsInt();
            if (newLevel < 1 || newLevel > 5) {
                throw new Backend.ApiError("管理层级不正确");
            }
            role.addProperty("manageLevel", newLevel);
            return role;
        });
        backend.route("workbench/updateManageRange", request -> {
            JsonObject user = backend.table("users").stream()
                    .filter(row -> row.get("archiveId").getAsString().equals(request.string("archiveId"))
                            && row.get("compId").equals(request.user().get("compId")))
                    .findFirst().orElseThrow(() -> new Backend.ApiError("员工不存在"));
            int level = backend.table("companyRoles").stream().filter(role -> role.get("roleId").equals(user.get("roleId")))
                    .findFirst().map(role -> role.get("manageLevel").getAsInt()).orElse(0);
            JsonArray orgIds = request.body.getAsJsonArray("orgIds");
            for (JsonElement orgId : orgIds) {
                boolean ofLevel = backend.table("orgs").stream().anyMatch(org -> org.get("orgId").getAsInt() == orgId.getAsInt()
                        && org.get("level").getAsInt() == level && org.get("compId").equals(user.get("compId")));
                if (!ofLevel) {
                    throw new Backend.ApiError("只能选择" + LEVEL_NAMES[level]);
                }
            }
            user.add("manageOrgIds", orgIds);
            return new JsonObject();
        });
        backend.route("workbench/orgList", request -> rows(backend, "orgs", row -> row.get("compId").equals(request.user().get("compId"))));
    }

    private static java.util.stream.Collector<JsonElement, JsonArray, JsonArray> toArray() {
        return java.util.stream.Collector.of(JsonArray::new, JsonArray::add, (a, b) -> {
            a.addAll(b);
            return a;
        });
    }

    private static JsonArray rows(Backend backend, String table, java.util.function.Predicate<JsonObject> filter) {
        return backend.table(table).stream().filter(filter).map(row -> (JsonElement) row).collect(toArray());
    }

    private static JsonObject employee(JsonObject user) {
        JsonObject employee = new JsonObject();
        employee.add("archiveId", user.get("archiveId"));
        employee.add("userName", user.get("userName"));
        employee.add("deptName", user.get("deptName"));
        return employee;
    }

    /** The contract the request names, of the caller's company. */
    private static JsonObject compact(Backend backend, Backend.Request request) {
        JsonElement compId = request.user().get("compId");
        return backend.table("compacts").stream()
                .filter(row -> row.get("dealId").getAsString().equals(request.string("dealId")) && row.get("compId").equals(compId))
                .findFirst().orElseThrow(() -> new Backend.ApiError("合同不存在"));
    }

    private static JsonObject view(JsonObject compact) {
        JsonObject view = compact.deepCopy();
        view.addProperty("auditStatusCn", AUDIT_STATUS[compact.get("auditStatus").getAsInt()]);
        return view;
    }

    private static Object compactList(Backend backend, Backend.Request request) {
        JsonElement compId = request.user().get("compId");
        String keyword = request.string("keyword");
        String range = request.string("signTimeRange");
        List<JsonObject> found = backend.table("compacts").stream()
                .filter(row -> row.get("compId").equals(compId))
                .filter(row -> keyword == null || text(row, "buildName").contains(keyword)
                        || text(row, "contractNo").contains(keyword) || text(row, "houseAddress").contains(keyword))
                .filter(row -> EQUAL_FILTERS.stream().allMatch(name -> request.string(name) == null
                        || request.string(name).equals(text(row, name))))
                .filter(row -> range == null || LocalDate.parse(text(row, "signTime")).compareTo(rangeStart(range)) >= 0)
                .collect(Collectors.toList());
        String sort = request.string("sort") == null ? "signTime_desc" : request.string("sort");
        Comparator<JsonObject> order = Comparator.comparing(row -> text(row, sort.split("_")[0]));
        found.sort(sort.endsWith("_desc") ? order.reversed() : order);
        int offset = request.body.has("pageOffset") ? request.body.get("pageOffset").getAsInt() : 0;
        return found.stream().skip(offset).limit(PAGE_SIZE).map(row -> (JsonElement) view(row)).collect(toArray());
    }

    private static String text(JsonObject row, String name) {
        JsonElement value = row.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static LocalDate rangeStart(String range) {
        LocalDate today = LocalDate.now();
        switch (range) {
            case "today":
                return today;
            case "week":
                return today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
            case "month":
                return today.withDayOfMonth(1);
            case "year":
                return today.withDayOfYear(1);
            default:
                throw new Backend.ApiError("签约时间范围不正确");
        }
    }

    private static Object addCompact(Backend backend, Backend.Request request) {
        JsonObject user = request.user();
        for (String[] required : REQUIRED) {
            if (request.string(required[0]) == null || request.string(required[0]).trim().isEmpty()) {
                throw new Backend.ApiError("请填写" + required[1]);
            }
        }
        int dealType = request.body.get("dealType").getAsInt();
        int dealId = backend.table("compacts").stream().mapToInt(row -> row.get("dealId").getAsInt()).max().orElse(0) + 1;
        JsonObject compact = new JsonObject();
        compact.addProperty("dealId", dealId);
        compact.add("compId", user.get("compId"));
        compact.addProperty("dealType", dealType);
        compact.addProperty("contractNo", String.format("HT%05d", dealId));
        for (String field : COMPACT_FIELDS) {
            String value = request.string(field);
            if (value != null && !value.isEmpty()) {
                compact.addProperty(field, value);
            }
        }
        if (dealType == 1 && !compact.has("totalPrice")) {
            // A sale's total is its deal price; the sale form asks only for that.
            compact.add("totalPrice", compact.get("price"));
        }
        compact.add("compactManager", user.get("userName"));
        compact.add("compactPeople", user.get("userName"));
        compact.add("compactPeopleId", user.get("archiveId"));
        compact.add("agentId", user.get("archiveId"));
        compact.add("agentName", user.get("userName"));
        compact.add("deptName", user.get("deptName"));
        compact.addProperty("auditStatus", 0);
        compact.addProperty("taskStatus", "待处理");
        compact.addProperty("financeStatus", "未结清");
        compact.addProperty("flowStatus", "未开始");
        compact.addProperty("accountsStatus", "未结账");
        backend.table("compacts").add(compact);
        return view(compact);
    }

    /** Each audit step goes from the statuses it may follow to its own. */
    private static Object audit(Backend backend, Backend.Request request) {
        JsonObject compact = compact(backend, request);
        int status = compact.get("auditStatus").getAsInt();
        int next;
        switch (String.valueOf(request.string("action"))) {
            case "first":
                next = status == 0 ? 1 : -1;
                break;
            case "repetition":
                next = status == 1 ? 2 : -1;
                break;
            case "reverse":
                next = status == 1 || status == 2 ? 0 : -1;
                break;
            case "deal":
                next = status == 2 ? 3 : -1;
                break;
            case "dealReverse":
                next = status == 3 ? 2 : -1;
                break;
            case "cancellation":
                next = status == 0 ? 4 : -1;
                break;
            default:
                throw new Backend.ApiError("审核操作不正确");
        }
        if (next < 0) {
            throw new Backend.ApiError("合同" + AUDIT_STATUS[status] + "，不能进行该操作");
        }
        compact.addProperty("auditStatus", next);
        return view(compact);
    }

    private static Object taxAndFee(Backend backend, Backend.Request request) {
        JsonObject compact = compact(backend, request);
        JsonObject taxes = backend.table("taxes").stream().filter(row -> row.get("dealId").equals(compact.get("dealId")))
                .findFirst().map(JsonObject::deepCopy).orElseGet(JsonObject::new);
        taxes.add("contractNo", compact.get("contractNo"));
        return taxes;
    }

    private static JsonObject warrant(Backend backend, JsonObject compact) {
        return backend.table("warrants").stream().filter(row -> row.get("dealId").equals(compact.get("dealId")))
                .findFirst().orElseGet(() -> {
                    JsonObject warrant = new JsonObject();
                    warrant.add("dealId", compact.get("dealId"));
                    warrant.add("payType", compact.get("payType"));
                    warrant.add("steps", new JsonArray());
                    warrant.addProperty("currentStep", 0);
                    warrant.addProperty("completed", false);
                    backend.table("warrants").add(warrant);
                    return warrant;
                });
    }

    private static JsonObject warrantView(Backend backend, JsonObject warrant) {
        JsonObject view = warrant.deepCopy();
        view.add("flowTypes", backend.table("warrantFlows").stream().map(flow -> flow.get("flowType")).collect(toArray()));
        JsonArray steps = warrant.getAsJsonArray("steps");
        int current = warrant.get("currentStep").getAsInt();
        view.addProperty("warnTips", !warrant.has("flowType") ? "请选择权证流程" : warrant.get("completed").getAsBoolean()
                ? "权证已办结" : "共" + steps.size() + "步，第" + (current + 1) + "步办理中");
        return view;
    }

    private static Object warrantAction(Backend backend, Backend.Request request) {
        JsonObject compact = compact(backend, request);
        JsonObject warrant = warrant(backend, compact);
        JsonArray steps = warrant.getAsJsonArray("steps");
        int current = warrant.get("currentStep").getAsInt();
        boolean completed = warrant.get("completed").getAsBoolean();
        String action = String.valueOf(request.string("action"));
        if (!warrant.has("flowType") && !"update".equals(action)) {
            throw new Backend.ApiError("请先选择权证流程");
        }
        switch (action) {
            case "update": {
                JsonObject flow = backend.table("warrantFlows").stream()
                        .filter(row -> row.get("flowType").getAsString().equals(request.string("value")))
                        .findFirst().orElseThrow(() -> new Backend.ApiError("没有这个流程"));
                JsonArray newSteps = new JsonArray();
                for (JsonElement name : flow.getAsJsonArray("steps")) {
                    JsonObject step = new JsonObject();
                    step.add("stepName", name);
                    newSteps.add(step);
                }
                warrant.add("flowType", flow.get("flowType"));
                warrant.add("steps", newSteps);
                warrant.addProperty("currentStep", 0);
                warrant.addProperty("completed", false);
                if (!warrant.has("handlerName")) {
                    warrant.add("handlerName", request.user().get("userName"));
                    warrant.add("handlerDept", request.user().get("deptName"));
                }
                break;
            }
            case "complete":
                if (completed) {
                    throw new Backend.ApiError("权证已办结");
                }
                steps.get(current).getAsJsonObject().addProperty("finishTime", LocalDate.now().toString());
                if (current + 1 >= steps.size()) {
                    warrant.addProperty("completed", true);
                } else {
                    warrant.addProperty("currentStep", current + 1);
                }
                break;
            case "return":
                if (completed) {
                    warrant.addProperty("completed", false);
                } else if (current > 0) {
                    warrant.addProperty("currentStep", current - 1);
                } else {
                    throw new Backend.ApiError("已是第一步");
                }
                steps.get(warrant.get("currentStep").getAsInt()).getAsJsonObject().remove("finishTime");
                break;
            case "change": {
                JsonObject handler = backend.table("users").stream()
                        .filter(user -> user.get("archiveId").getAsString().equals(request.string("value"))
                                && user.get("compId").equals(compact.get("compId")))
                        .findFirst().orElseThrow(() -> new Backend.ApiError("员工不存在"));
                warrant.add("handlerName", handler.get("userName"));
                warrant.add("handlerDept", handler.get("deptName"));
                break;
            }
            case "cancel":
                warrant.remove("flowType");
                warrant.add("steps", new JsonArray());
                warrant.addProperty("currentStep", 0);
                warrant.addProperty("completed", false);
                break;
            case "addStep": {
                if (completed) {
                    throw new Backend.ApiError("权证已办结");
                }
                JsonObject step = new JsonObject();
                step.addProperty("stepName", request.string("value"));
                steps.add(step);
                break;
            }
            default:
                throw new Backend.ApiError("权证操作不正确");
        }
        compact.addProperty("flowStatus", !warrant.has("flowType") ? "未开始"
                : warrant.get("completed").getAsBoolean() ? "已完成" : "办理中");
        return warrantView(backend, warrant);
    }

    private static JsonObject finance(Backend backend, Backend.Request request) {
        JsonObject finance = backend.table("finances").stream()
                .filter(row -> row.get("pfId").getAsString().equals(request.string("pfId")))
                .findFirst().orElseThrow(() -> new Backend.ApiError("款项不存在"));
        request.body.addProperty("dealId", finance.get("dealId").getAsString());
        compact(backend, request);
        if (finance.get("confirmed").getAsBoolean()) {
            throw new Backend.ApiError("款项已确认，不能修改");
        }
        return finance;
    }

    private static Object saveFinance(Backend backend, Backend.Request request) {
        JsonObject compact = compact(backend, request);
        String payment = request.string("paymentName");
        boolean known = backend.table("financePayments").stream().anyMatch(row -> row.get("text").getAsString().equals(payment)
                && row.get("dealType").getAsString().equals(compact.get("dealType").getAsString()));
        if (!known || request.body.get("payAmount").getAsDouble() <= 0) {
            throw new Backend.ApiError(known ? "金额须大于0" : "款项不正确");
        }
        JsonObject finance;
        if (request.string("pfId") != null) {
            finance = finance(backend, request);
        } else {
            int pfId = backend.table("finances").stream().mapToInt(row -> row.get("pfId").getAsInt()).max().orElse(0) + 1;
            finance = new JsonObject();
            finance.addProperty("pfId", String.valueOf(pfId));
            finance.addProperty("dealId", compact.get("dealId").getAsString());
            finance.addProperty("confirmed", false);
            backend.table("finances").add(finance);
        }
        for (String field : new String[]{"financeType", "paymentName", "performanceTypeCn", "pfPayer", "payAmount", "pfTime", "pfDesc",
                "gatheringType", "gatheringNumber", "gatheringPeople", "photoUrl"}) {
            if (request.body.has(field)) {
                finance.add(field, request.body.get(field));
            }
        }
        if ("2".equals(request.string("financeType")) && !finance.has("paperNumber")) {
            finance.addProperty("paperNumber", String.format("SJ%05d", finance.get("pfId").getAsInt()));
        }
        updateFinanceStatus(backend, compact.get("dealId").getAsString());
        return finance;
    }

    /** A contract is settled (已结清) once what was received covers what is receivable. */
    private static void updateFinanceStatus(Backend backend, String dealId) {
        double should = 0;
        double actual = 0;
        for (JsonObject finance : backend.table("finances")) {
            if (finance.get("dealId").getAsString().equals(dealId)) {
                double amount = finance.get("payAmount").getAsDouble();
                if ("1".equals(finance.get("financeType").getAsString())) {
                    should += amount;
                } else {
                    actual += amount;
                }
            }
        }
        boolean settled = should > 0 && actual >= should;
        backend.table("compacts").stream().filter(row -> row.get("dealId").getAsString().equals(dealId))
                .forEach(row -> row.add("financeStatus", new JsonPrimitive(settled ? "已结清" : "未结清")));
    }

    private static JsonObject role(Backend backend, Backend.Request request) {
        return backend.table("companyRoles").stream()
                .filter(row -> row.get("roleId").getAsString().equals(request.string("roleId"))
                        && row.get("compId").equals(request.user().get("compId")))
                .findFirst().orElseThrow(() -> new Backend.ApiError("角色不存在"));
    }
}
