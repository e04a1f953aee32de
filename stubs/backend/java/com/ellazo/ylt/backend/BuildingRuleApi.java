/*
 * Stand-in for the app's server: a building's rules (see Backend). A building's blocks (栋座)
 * come from the system's template (compId 0) or from a company's own; each block has units, and
 * a unit's rooms follow from its floors, rooms per floor and naming rules. A house lies in a room
 * when its building, block, unit and number match.
 */
package com.ellazo.ylt.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

final class BuildingRuleApi {
    private static final String[] UNIT_FIELDS = {"buildUnitName", "roomCompositionRule", "roomSortRule", "floors", "underFloors",
            "ladders", "households", "houseUseage", "buildType", "landType", "landLimit", "rightsLimit", "buildYear"};

    private BuildingRuleApi() {
    }

    static void register(Backend backend) {
        backend.route("buildingRule/getBuildingList", request -> {
            JsonObject me = request.user();
            JsonArray buildings = new JsonArray();
            backend.table("buildings").forEach(building -> buildings.add(template(backend, me, building)));
            return buildings;
        });
        backend.route("buildingRule/checkBuildTemplate", request ->
                template(backend, request.user(), building(backend, request.body.get("buildId").getAsInt())));
        backend.route("buildingRule/lockBuildRule", request -> {
            JsonObject me = request.user();
            JsonObject building = building(backend, request.body.get("buildId").getAsInt());
            if (!hasLockPermission(backend, me)) {
                throw new Backend.ApiError("没有锁定楼盘规则的权限");
            }
            backend.table("buildingRuleLocks").removeIf(lock -> sameBuildingOfCompany(lock, building, me));
            if (request.body.get("locked").getAsBoolean()) {
                JsonObject lock = new JsonObject();
                lock.add("buildingId", building.get("buildingId"));
                lock.add("compId", me.get("compId"));
                backend.table("buildingRuleLocks").add(lock);
            }
            return template(backend, me, building);
        });
        backend.route("buildingRule/getLockPermission", request -> hasLockPermission(backend, request.user()));
        backend.route("buildingRule/getBuildRoofs", request -> {
            JsonObject me = request.user();
            int compId = request.body.get("fromSystem").getAsBoolean() ? 0 : me.get("compId").getAsInt();
            JsonArray roofs = new JsonArray();
            roofsOf(backend, request.body.get("buildId").getAsInt(), compId).forEach(roof -> {
                JsonObject name = new JsonObject();
                name.add("buildingSetRoofId", roof.get("buildingSetRoofId"));
                name.add("roofName", roof.get("roofName"));
                roofs.add(name);
            });
            JsonObject answer = new JsonObject();
            answer.add("roofList", roofs);
            return answer;
        });
        backend.route("buildingRule/getBuildRoofDetails", request -> {
            request.user();
            JsonObject roof = roof(backend, request.body.get("buildingSetRoofId").getAsInt());
            JsonObject details = roof.deepCopy();
            backend.table("users").stream()
                    .filter(user -> user.get("archiveId").equals(roof.get("principalArchiveId")))
                    .findFirst()
                    .ifPresent(user -> {
                        details.add("principalName", user.get("userName"));
                        details.add("principalMobile", user.get("userMobile"));
                    });
            JsonArray units = new JsonArray();
            backend.table("buildUnits").stream()
                    .filter(unit -> unit.get("buildingSetRoofId").equals(roof.get("buildingSetRoofId")))
                    .forEach(unit -> units.add(withRooms(backend, roof, unit)));
            details.add("units", units);
            return details;
        });
        backend.route("buildingRule/createRoofs", request -> {
            JsonObject me = request.user();
            JsonObject building = building(backend, request.body.get("buildId").getAsInt());
            checkUnlocked(backend, me, building);
            List<JsonObject> roofs = backend.table("buildRoofs");
            for (JsonElement roofName : request.body.getAsJsonArray("roofNames")) {
                if (roofsOf(backend, building.get("buildingId").getAsInt(), me.get("compId").getAsInt()).stream()
                        .anyMatch(roof -> roof.get("roofName").equals(roofName))) {
                    throw new Backend.ApiError(roofName.getAsString() + "已存在");
                }
                JsonObject roof = new JsonObject();
                roof.addProperty("buildingSetRoofId", nextId(roofs, "buildingSetRoofId"));
                roof.add("buildingId", building.get("buildingId"));
                roof.add("compId", me.get("compId"));
                roof.add("roofName", roofName);
                roof.addProperty("principalArchiveId", request.body.get("principalArchiveId").getAsInt());
                roofs.add(roof);
                for (JsonElement unitName : request.body.getAsJsonArray("unitNames")) {
                    JsonObject unit = unitOf(request.body);
                    unit.add("buildUnitName", unitName);
                    addUnit(backend, roof, unit);
                }
            }
            return new JsonObject();
        });
        backend.route("buildingRule/saveBuildUnit", request -> {
            JsonObject me = request.user();
            JsonObject roof = roof(backend, request.body.get("buildingSetRoofId").getAsInt());
            if (roof.get("compId").getAsInt() != me.get("compId").getAsInt()) {
                throw new Backend.ApiError("系统模板不能修改");
            }
            checkUnlocked(backend, me, building(backend, roof.get("buildingId").getAsInt()));
            JsonObject changes = unitOf(request.body);
            String name = changes.get("buildUnitName").getAsString();
            int unitId = request.body.get("buildUnitId").getAsInt();
            boolean isEdit = request.body.get("isEdit").getAsBoolean();
            if (backend.table("buildUnits").stream().anyMatch(unit -> unit.get("buildingSetRoofId").equals(roof.get("buildingSetRoofId"))
                    && unit.get("buildUnitName").getAsString().equals(name) && (!isEdit || unit.get("buildUnitId").getAsInt() != unitId))) {
                throw new Backend.ApiError(name + "已存在");
            }
            if (isEdit) {
                JsonObject unit = backend.table("buildUnits").stream()
                        .filter(row -> row.get("buildUnitId").getAsInt() == unitId)
                        .findFirst().orElseThrow(() -> new Backend.ApiError("单元不存在"));
                changes.entrySet().forEach(field -> unit.add(field.getKey(), field.getValue()));
            } else {
                addUnit(backend, roof, changes);
            }
            return new JsonObject();
        });
        backend.route("buildingRule/getRuleHouseList", request -> {
            JsonObject me = request.user();
            List<String> ids = Arrays.asList(string(request.body, "caseIds", "").split(","));
            int pageRows = request.body.get("pageRows").getAsInt();
            int caseType = request.body.get("caseType").getAsInt();
            JsonArray houses = new JsonArray();
            backend.table("houses").stream()
                    .filter(house -> house.get("caseType").getAsInt() == caseType && ids.contains(house.get("houseId").getAsString()))
                    .skip((long) request.body.get("pageOffset").getAsInt() * pageRows)
                    .limit(pageRows)
                    .forEach(house -> houses.add(ruleHouse(house, blockName(backend, me, house))));
            return houses;
        });
    }

    /** The state of a building's templates for the agent's company. */
    private static JsonObject template(Backend backend, JsonObject me, JsonObject building) {
        int buildId = building.get("buildingId").getAsInt();
        JsonObject template = new JsonObject();
        template.addProperty("buildId", buildId);
        template.add("buildName", building.get("buildingName"));
        template.addProperty("sysRoofCount", roofsOf(backend, buildId, 0).size());
        template.addProperty("compRoofCount", roofsOf(backend, buildId, me.get("compId").getAsInt()).size());
        template.addProperty("locked", isLocked(backend, me, building));
        return template;
    }

    private static boolean isLocked(Backend backend, JsonObject me, JsonObject building) {
        return backend.table("buildingRuleLocks").stream().anyMatch(lock -> sameBuildingOfCompany(lock, building, me));
    }

    private static boolean sameBuildingOfCompany(JsonObject row, JsonObject building, JsonObject me) {
        return row.get("buildingId").equals(building.get("buildingId")) && row.get("compId").equals(me.get("compId"));
    }

    /** The agent has the right to lock buildings' rules, or is the person in charge of a block. */
    private static boolean hasLockPermission(Backend backend, JsonObject me) {
        return backend.table("userPermissions").stream()
                .anyMatch(row -> row.get("archiveId").equals(me.get("archiveId")) && "LOCK_BUILDING".equals(row.get("permission").getAsString()))
                || backend.table("buildRoofs").stream()
                .anyMatch(roof -> roof.get("compId").equals(me.get("compId")) && roof.get("principalArchiveId").equals(me.get("archiveId")));
    }

    /** Locked rules are changed only by an agent who may lock them. */
    private static void checkUnlocked(Backend backend, JsonObject me, JsonObject building) {
        if (isLocked(backend, me, building) && !hasLockPermission(backend, me)) {
            throw new Backend.ApiError("楼盘规则已锁定，仅负责人可修改");
        }
    }

    private static JsonObject building(Backend backend, int buildId) {
        return backend.table("buildings").stream()
                .filter(building -> building.get("buildingId").getAsInt() == buildId)
                .findFirst().orElseThrow(() -> new Backend.ApiError("楼盘不存在"));
    }

    private static JsonObject roof(Backend backend, int roofId) {
        return backend.table("buildRoofs").stream()
                .filter(roof -> roof.get("buildingSetRoofId").getAsInt() == roofId)
                .findFirst().orElseThrow(() -> new Backend.ApiError("栋座不存在"));
    }

    private static List<JsonObject> roofsOf(Backend backend, int buildId, int compId) {
        return backend.table("buildRoofs").stream()
                .filter(roof -> roof.get("buildingId").getAsInt() == buildId && roof.get("compId").getAsInt() == compId)
                .collect(Collectors.toList());
    }

    private static JsonObject unitOf(JsonObject body) {
        JsonObject unit = new JsonObject();
        for (String field : UNIT_FIELDS) {
            if (body.has(field)) {
                unit.add(field, body.get(field));
            }
        }
        return unit;
    }

    private static void addUnit(Backend backend, JsonObject roof, JsonObject unit) {
        List<JsonObject> units = backend.table("buildUnits");
        unit.addProperty("buildUnitId", nextId(units, "buildUnitId"));
        unit.add("buildingSetRoofId", roof.get("buildingSetRoofId"));
        units.add(unit);
    }

    private static int nextId(List<JsonObject> rows, String idField) {
        return rows.stream().mapToInt(row -> row.get(idField).getAsInt()).max().orElse(0) + 1;
    }

    /**
     * A unit with its rooms, from the top floor down, each with the ids of the houses for sale and
     * for lease in it.
     */
    private static JsonObject withRooms(Backend backend, JsonObject roof, JsonObject unit) {
        JsonObject withRooms = unit.deepCopy();
        JsonArray rooms = new JsonArray();
        String rule = string(unit, "roomCompositionRule", "1");
        String sort = string(unit, "roomSortRule", "1");
        for (int floor = unit.get("floors").getAsInt(); floor >= 1; floor--) {
            for (int index = 1; index <= unit.get("households").getAsInt(); index++) {
                String roomName = floor + ("2".equals(rule) ? "-" : "")
                        + ("2".equals(sort) ? String.valueOf((char) ('A' + index - 1)) : String.format("%02d", index));
                List<JsonObject> houses = backend.table("houses").stream()
                        .filter(house -> house.get("buildingId").equals(roof.get("buildingId"))
                                && key(roof.get("roofName").getAsString()).equals(string(house, "buildingBlock", ""))
                                && key(unit.get("buildUnitName").getAsString()).equals(string(house, "houseUnit", ""))
                                && roomName.equals(string(house, "houseNumber", "")))
                        .collect(Collectors.toList());
                JsonObject room = new JsonObject();
                room.addProperty("floor", floor);
                room.addProperty("roomName", roomName);
                room.addProperty("saleIds", ids(houses, 1));
                room.addProperty("leaseIds", ids(houses, 2));
                rooms.add(room);
            }
        }
        withRooms.add("rooms", rooms);
        return withRooms;
    }

    /** A block's or unit's number without its suffix: 3栋 is block 3, 1单元 unit 1. */
    private static String key(String name) {
        return name.replaceAll("(栋|幢|座|号楼|单元|号)$", "");
    }

    private static String ids(List<JsonObject> houses, int caseType) {
        return houses.stream().filter(house -> house.get("caseType").getAsInt() == caseType)
                .map(house -> house.get("houseId").getAsString())
                .collect(Collectors.joining(","));
    }

    private static String string(JsonObject row, String field, String orElse) {
        return row.has(field) && !row.get(field).isJsonNull() ? row.get(field).getAsString() : orElse;
    }

    /** The house's block as its building's rules name it (3栋, D座): the company's, else the system's. */
    private static String blockName(Backend backend, JsonObject me, JsonObject house) {
        String block = string(house, "buildingBlock", "");
        int buildId = house.get("buildingId").getAsInt();
        return Stream.concat(roofsOf(backend, buildId, me.get("compId").getAsInt()).stream(), roofsOf(backend, buildId, 0).stream())
                .map(roof -> roof.get("roofName").getAsString())
                .filter(name -> key(name).equals(block))
                .findFirst().orElse(block + "栋");
    }

    private static JsonObject ruleHouse(JsonObject house, String blockName) {
        JsonObject model = new JsonObject();
        model.add("caseType", house.get("caseType"));
        model.add("caseId", house.get("houseId"));
        model.add("buildName", house.get("buildingName"));
        model.addProperty("houseAddress", blockName + string(house, "houseUnit", "") + "单元"
                + string(house, "houseNumber", ""));
        model.add("houseRoom", house.get("houseRoom"));
        model.add("houseHall", house.get("houseHall"));
        model.add("houseArea", house.get("houseAcreage"));
        model.add("totalPrice", house.get(house.get("caseType").getAsInt() == 1 ? "saleTotalPrice" : "leaseTotalPrice"));
        model.add("userName", house.get("userName"));
        return model;
    }
}
