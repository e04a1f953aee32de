/*
 * Stand-in for the IM server (NetEase IM), an outside server that can't be had; it answers beside
 * the app's server stand-in (see Backend), on the same address. It keeps the messages IM accounts
 * send ("nimMessages") and the teams ("nimTeams" in the seed: name, photo, owner, members), and
 * hands an account what it holds for it. An agent's IM account is their archive id; the names it
 * hands out are the agents' ("users") and the helper accounts' ("imHelpers"). The NIM SDK stand-in
 * (stubs/sdk) calls it; the app's server stand-in sends through it what it sends through IM.
 */
package com.ellazo.ylt.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import static com.ellazo.ylt.backend.ImApi.intOf;
import static com.ellazo.ylt.backend.ImApi.string;

final class ImServer {
    private ImServer() {
    }

    static void register(Backend backend) {
        // What an account holds: its teams, the messages it sent or got, the names of the accounts in them.
        backend.route("nim/sync", request -> {
            String me = request.string("account");
            Set<String> accounts = new LinkedHashSet<>();
            JsonArray teams = new JsonArray();
            for (JsonObject team : teams(backend, me)) {
                JsonObject shown = team.deepCopy();
                shown.addProperty("icon", icon(backend, team));
                for (JsonElement member : shown.getAsJsonArray("members")) {
                    member.getAsJsonObject().add("tid", team.get("id"));
                    accounts.add(string(member.getAsJsonObject(), "account"));
                }
                shown.add("mute", member(team, me).get("mute"));
                teams.add(shown);
            }
            JsonArray messages = new JsonArray();
            for (JsonObject message : backend.table("nimMessages")) {
                boolean p2p = "P2P".equals(string(message, "sessionType"));
                if (p2p ? me.equals(string(message, "from")) || me.equals(string(message, "to"))
                        : teams(backend, me).stream().anyMatch(team -> string(team, "id").equals(string(message, "to")))) {
                    messages.add(message);
                    accounts.add(string(message, "from"));
                    if (p2p) {
                        accounts.add(string(message, "to"));
                    }
                }
            }
            JsonArray users = new JsonArray();
            for (String account : accounts) {
                JsonObject user = new JsonObject();
                user.addProperty("account", account);
                for (JsonObject agent : backend.table("users")) {
                    if (string(agent, "archiveId").equals(account)) {
                        user.add("name", agent.get("userName"));
                        user.add("avatar", agent.get("userPhoto"));
                    }
                }
                backend.table("imHelpers").stream().filter(helper -> string(helper, "account").equals(account))
                        .forEach(helper -> user.add("name", helper.get("userName")));
                if (user.has("name")) {
                    users.add(user);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("teams", teams);
            answer.add("messages", messages);
            answer.add("users", users);
            return answer;
        });
        backend.route("nim/send", request -> {
            backend.table("nimMessages").add(Backend.without(request.body, "account"));
            return new JsonObject();
        });
        backend.route("nim/updateMessage", request -> {
            backend.table("nimMessages").stream().filter(message -> string(message, "uuid").equals(request.string("uuid")))
                    .forEach(message -> message.add("remoteExtension", request.body.get("remoteExtension")));
            return new JsonObject();
        });
        // A change to a team: its name, announcement or owner, the caller's nick or mute, a member removed, the team dismissed.
        backend.route("nim/updateTeam", request -> {
            JsonObject team = backend.table("nimTeams").stream().filter(row -> string(row, "id").equals(request.string("tid")))
                    .findFirst().orElseThrow(() -> new Backend.ApiError("群不存在"));
            String op = request.string("op");
            if ("teamNick".equals(op) || "mute".equals(op)) {
                member(team, request.string("account")).add(op, request.body.get("value"));
            } else if ("remove".equals(op)) {
                team.getAsJsonArray("members").remove(member(team, request.string("value")));
            } else if ("dismiss".equals(op)) {
                backend.table("nimTeams").remove(team);
            } else {
                team.add(op, request.body.get("value"));
            }
            return new JsonObject();
        });
        // The seeded cooperations were applied for: each one's card went to the other agent.
        backend.table("cooperations").forEach(cooperation -> sendCooperationStep(backend, cooperation, intOf(cooperation, "applyArchiveId")));
    }

    /** The teams the account is a member of. */
    static List<JsonObject> teams(Backend backend, String account) {
        return backend.table("nimTeams").stream().filter(team -> member(team, account) != null).collect(Collectors.toList());
    }

    /** The address of a team's photo (kept on the server, which serves no file). */
    static String icon(Backend backend, JsonObject team) {
        return "http://127.0.0.1:" + backend.port() + "/" + string(team, "icon");
    }

    /** Sends a message (a text, or a custom attachment with its remote extension) from one account to another. */
    static void send(Backend backend, String from, String to, String content, JsonObject attach, JsonObject extension) {
        JsonObject message = new JsonObject();
        message.addProperty("uuid", UUID.randomUUID().toString());
        message.addProperty("from", from);
        message.addProperty("to", to);
        message.addProperty("sessionType", "P2P");
        message.addProperty("content", content);
        message.addProperty("time", System.currentTimeMillis());
        if (attach != null) {
            message.addProperty("type", "custom");
            message.addProperty("attach", attach.toString());
            message.add("remoteExtension", extension);
        }
        backend.table("nimMessages").add(message);
    }

    /**
     * The card of a cooperation's step (im.viewholder.HouseCooperationStepViewHolder reads it), sent
     * by the agent who took the step (applied or answered) to the other side.
     */
    static void sendCooperationStep(Backend backend, JsonObject cooperation, int from) {
        JsonObject house = backend.table("houses").stream()
                .filter(row -> row.get("houseId").equals(cooperation.get("houseId")) && row.get("caseType").equals(cooperation.get("houseCaseType")))
                .findFirst().orElseThrow(() -> new Backend.ApiError("房源不存在"));
        JsonObject customer = ImApi.customer(backend, cooperation);
        int step = intOf(cooperation, "stepStatus");
        boolean sale = intOf(house, "caseType") == 1;
        JsonObject card = new JsonObject();
        card.add("houseTitle", house.get("houseTitle"));
        card.addProperty("houseInfo", string(house, "houseRoom") + "室" + string(house, "houseHall") + "厅 " + string(house, "houseAcreage") + "m² "
                + string(house, sale ? "saleTotalPrice" : "leaseTotalPrice") + string(house, "housePriceUnitCn")
                + "\n客户：" + string(customer, "customerName") + " · " + ImApi.STEP_TEXTS[step]);
        JsonObject extension = new JsonObject();
        extension.add("cooperationId", cooperation.get("cooperateId"));
        extension.addProperty("cooperationStatus", step);
        extension.add("houseId", cooperation.get("houseId"));
        extension.add("houseCaseType", cooperation.get("houseCaseType"));
        extension.add("custId", cooperation.get("custId"));
        extension.add("custCaseType", cooperation.get("custCaseType"));
        extension.addProperty("houseArchiveid", ImApi.houseArchiveId(backend, cooperation));
        extension.add("custArchiveId", customer.get("archiveId"));
        extension.addProperty("dealArchiveId", intOf(cooperation, "dealArchiveId"));
        extension.addProperty("tips", ImApi.STEP_TIPS[step]);
        int applicant = intOf(cooperation, "applyArchiveId");
        int answerer = ImApi.answerArchiveId(backend, cooperation);
        send(backend, String.valueOf(from), String.valueOf(from == applicant ? answerer : applicant),
                "[合作] " + string(house, "houseTitle") + " " + ImApi.STEP_TEXTS[step], card, extension);
    }

    private static JsonObject member(JsonObject team, String account) {
        for (JsonElement member : team.getAsJsonArray("members")) {
            if (string(member.getAsJsonObject(), "account").equals(account)) {
                return member.getAsJsonObject();
            }
        }
        return null;
    }
}
