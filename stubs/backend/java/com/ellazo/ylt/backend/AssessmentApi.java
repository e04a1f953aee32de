/*
 * Stand-in for the app's server: assessing a house (see Backend). The price per ㎡ is the mean of
 * the community's houses for sale; the ground and the top floor take 3% off, a south-facing house
 * adds 2%.
 */
package com.ellazo.ylt.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.stream.Collectors;

final class AssessmentApi {

    private AssessmentApi() {
    }

    static void register(Backend backend) {
        backend.route("assessment/getCommunityList", request -> {
            request.user();
            JsonArray communities = new JsonArray();
            backend.table("buildings").forEach(building -> {
                JsonObject community = new JsonObject();
                community.add("buildingId", building.get("buildingId"));
                community.add("buildingName", building.get("buildingName"));
                communities.add(community);
            });
            return communities;
        });
        backend.route("assessment/assessHouse", request -> {
            JsonObject me = request.user();
            JsonObject house = request.body;
            JsonObject building = backend.table("buildings").stream()
                    .filter(row -> row.get("buildingId").getAsInt() == house.get("buildingId").getAsInt())
                    .findFirst().orElseThrow(() -> new Backend.ApiError("小区不存在"));
            List<JsonObject> forSale = backend.table("houses").stream()
                    .filter(row -> row.get("buildingId").equals(building.get("buildingId")) && row.get("caseType").getAsInt() == 1
                            && row.get("houseAcreage").getAsDouble() > 0)
                    .collect(Collectors.toList());
            if (forSale.isEmpty()) {
                throw new Backend.ApiError("该小区暂无在售房源，无法评估");
            }
            double unitPrice = forSale.stream()
                    .mapToDouble(row -> row.get("saleTotalPrice").getAsDouble() * 10000 / row.get("houseAcreage").getAsDouble())
                    .average().getAsDouble();
            int floor = house.get("currentFloor").getAsInt();
            if (floor == 1 || (floor > 0 && floor == house.get("totalFloors").getAsInt())) {
                unitPrice *= 0.97;
            }
            if (house.has("houseOrientation") && house.get("houseOrientation").getAsString().contains("南")) {
                unitPrice *= 1.02;
            }
            JsonObject assessment = house.deepCopy();
            assessment.addProperty("assessId", backend.table("assessments").size() + 1);
            assessment.add("archiveId", me.get("archiveId"));
            assessment.add("buildName", building.get("buildingName"));
            assessment.addProperty("unitPrice", Math.round(unitPrice));
            assessment.addProperty("totalPrice", Math.round(unitPrice * house.get("houseAcreage").getAsDouble() / 1000) / 10.0);
            assessment.addProperty("useful", false);
            backend.table("assessments").add(assessment);
            JsonObject result = assessment.deepCopy();
            JsonArray neighbourhood = new JsonArray();
            forSale.forEach(row -> {
                JsonObject neighbour = new JsonObject();
                for (String field : new String[]{"houseTitle", "houseAcreage", "saleTotalPrice"}) {
                    neighbour.add(field, row.get(field));
                }
                neighbourhood.add(neighbour);
            });
            result.add("neighbourhood", neighbourhood);
            return result;
        });
        backend.route("assessment/markUseful", request -> {
            JsonObject me = request.user();
            JsonObject assessment = backend.table("assessments").stream()
                    .filter(row -> row.get("assessId").getAsInt() == request.body.get("assessId").getAsInt()
                            && row.get("archiveId").equals(me.get("archiveId")))
                    .findFirst().orElseThrow(() -> new Backend.ApiError("评估不存在"));
            assessment.addProperty("useful", true);
            return new JsonObject();
        });
    }
}
