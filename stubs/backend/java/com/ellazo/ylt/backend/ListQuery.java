/*
 * Stand-in for the app's server: what the list calls of the later modules share (see Backend).
 */
package com.ellazo.ylt.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

final class ListQuery {
    private ListQuery() {
    }

    /** The rows of the page the body asks for (pageOffset from 0, pageRows rows, 20 by default). */
    static JsonArray page(Stream<JsonObject> rows, JsonObject body) {
        int size = body.has("pageRows") ? body.get("pageRows").getAsInt() : 20;
        int offset = body.has("pageOffset") ? body.get("pageOffset").getAsInt() : 0;
        List<JsonObject> page = rows.skip((long) offset * size).limit(size).collect(Collectors.toList());
        JsonArray answer = new JsonArray();
        page.forEach(answer::add);
        return answer;
    }

    /** Rows whose field equals the body's value of the same name; all rows when the body has none. */
    static Predicate<JsonObject> same(JsonObject body, String key, String field) {
        JsonElement value = body.get(key);
        if (value == null || value.isJsonNull()) {
            return row -> true;
        }
        return row -> row.has(field) && row.get(field).getAsString().equals(value.getAsString());
    }

    /** Rows whose field holds the body's words; all rows when the body has none. */
    static Predicate<JsonObject> contains(JsonObject body, String key, String field) {
        JsonElement value = body.get(key);
        if (value == null || value.isJsonNull() || value.getAsString().isEmpty()) {
            return row -> true;
        }
        return row -> row.has(field) && row.get(field).getAsString().contains(value.getAsString());
    }

    /** Rows whose number lies between the body's bounds; a missing or 0 bound is no bound. */
    static Predicate<JsonObject> between(JsonObject body, String lowKey, String highKey, String field) {
        double low = body.has(lowKey) ? body.get(lowKey).getAsDouble() : 0;
        double high = body.has(highKey) ? body.get(highKey).getAsDouble() : 0;
        return row -> {
            double number = row.get(field).getAsDouble();
            return (low == 0 || number >= low) && (high == 0 || number <= high);
        };
    }

    /** The row whose field holds the value the body gives under key, or an error with the message. */
    static JsonObject find(List<JsonObject> rows, JsonObject body, String key, String field, String missing) {
        JsonElement value = body.get(key);
        return rows.stream()
                .filter(row -> value != null && row.has(field) && row.get(field).getAsString().equals(value.getAsString()))
                .findFirst()
                .orElseThrow(() -> new Backend.ApiError(missing));
    }
}
