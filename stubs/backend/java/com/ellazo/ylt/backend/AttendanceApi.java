/*
 * Stand-in for the app's server: attendance (see Backend). A clock-in is judged against the
 * company's rule: beyond its radius it is 外勤, after its work time 迟到, else 正常.
 */
package com.ellazo.ylt.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

final class AttendanceApi {

    private AttendanceApi() {
    }

    static void register(Backend backend) {
        backend.route("attendance/getAttendanceRule", request -> rule(backend, request.user()));
        backend.route("attendance/getAttendanceRecords", request -> {
            JsonObject me = request.user();
            String start = request.string("startDate");
            String end = request.string("endDate");
            boolean mine = request.body.get("mine").getAsBoolean();
            JsonArray records = new JsonArray();
            backend.table("attendanceRecords").stream()
                    .filter(record -> record.get("compId").equals(me.get("compId"))
                            && (!mine || record.get("archiveId").equals(me.get("archiveId")))
                            && record.get("attendanceDate").getAsString().compareTo(start) >= 0
                            && record.get("attendanceDate").getAsString().compareTo(end) <= 0)
                    .sorted(Comparator.comparing((JsonObject record) -> record.get("attendanceDate").getAsString())
                            .thenComparing(record -> record.get("clockTime").getAsString()))
                    .forEach(record -> {
                        JsonObject shown = record.deepCopy();
                        shown.add("userName", user(backend, record).get("userName"));
                        records.add(shown);
                    });
            return records;
        });
        backend.route("attendance/clockIn", request -> {
            JsonObject me = request.user();
            JsonObject rule = rule(backend, me);
            LocalDateTime now = LocalDateTime.now();
            String time = now.format(DateTimeFormatter.ofPattern("HH:mm"));
            double distance = metres(rule.get("lat").getAsDouble(), rule.get("lng").getAsDouble(),
                    request.body.get("lat").getAsDouble(), request.body.get("lng").getAsDouble());
            JsonObject record = new JsonObject();
            record.add("archiveId", me.get("archiveId"));
            record.add("compId", me.get("compId"));
            record.addProperty("attendanceDate", now.toLocalDate().toString());
            record.addProperty("clockTime", time);
            record.addProperty("status", distance > rule.get("radius").getAsInt() ? "外勤"
                    : time.compareTo(rule.get("workTime").getAsString()) > 0 ? "迟到" : "正常");
            for (String field : new String[]{"lat", "lng", "address", "remark", "photoUrl"}) {
                record.add(field, request.body.get(field));
            }
            backend.table("attendanceRecords").add(record);
            return record;
        });
        backend.route("attendance/commitSign", request -> {
            JsonObject me = request.user();
            if (request.string("placeName") == null || request.string("signTime") == null) {
                throw new Backend.ApiError("签到地点和时间不能为空");
            }
            JsonObject sign = request.body.deepCopy();
            sign.add("archiveId", me.get("archiveId"));
            sign.add("compId", me.get("compId"));
            backend.table("signRecords").add(sign);
            return new JsonObject();
        });
        backend.route("attendance/getPersonSport", request -> {
            JsonObject me = request.user();
            String date = request.string("date");
            List<JsonObject> day = backend.table("sportRecords").stream()
                    .filter(record -> record.get("date").getAsString().equals(date) && record.get("compId").equals(me.get("compId")))
                    .sorted(Comparator.comparing((JsonObject record) -> record.get("steps").getAsInt()).reversed())
                    .collect(Collectors.toList());
            JsonObject sport = new JsonObject();
            sport.add("userName", me.get("userName"));
            sport.add("userPhoto", me.get("userPhoto"));
            sport.addProperty("recordOpen", backend.table("sportSettings").stream()
                    .anyMatch(setting -> setting.get("archiveId").equals(me.get("archiveId")) && setting.get("open").getAsBoolean()));
            sport.add("points", new JsonArray());
            for (int i = 0; i < day.size(); i++) {
                if (day.get(i).get("archiveId").equals(me.get("archiveId"))) {
                    for (String field : new String[]{"steps", "distance", "duration", "points"}) {
                        sport.add(field, day.get(i).get(field));
                    }
                    sport.addProperty("rank", i + 1);
                }
            }
            return sport;
        });
        backend.route("attendance/setSportRecord", request -> {
            JsonObject me = request.user();
            backend.table("sportSettings").removeIf(setting -> setting.get("archiveId").equals(me.get("archiveId")));
            JsonObject setting = new JsonObject();
            setting.add("archiveId", me.get("archiveId"));
            setting.add("open", request.body.get("open"));
            backend.table("sportSettings").add(setting);
            return new JsonObject();
        });
    }

    private static JsonObject rule(Backend backend, JsonObject me) {
        return backend.table("attendanceRules").stream()
                .filter(rule -> rule.get("compId").equals(me.get("compId")))
                .findFirst().orElseThrow(() -> new Backend.ApiError("公司未设置考勤规则"));
    }

    private static JsonObject user(Backend backend, JsonObject record) {
        return backend.table("users").stream()
                .filter(user -> user.get("archiveId").equals(record.get("archiveId")))
                .findFirst().orElseThrow(() -> new Backend.ApiError("没有这个经纪人"));
    }

    /** The distance between two points on the earth, in metres. */
    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
