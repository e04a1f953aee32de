/*
 * Stand-in for the NetEase IM SDK (com.netease.nimlib): the logged-in account's messages, kept in
 * memory in the order they were sent or received. A sent message and a changed remote extension go
 * to the IM server; the messages it holds for the account come in at login and when a screen starts
 * to observe. Observers hear of each change to a session.
 */
package com.netease.nimlib.sdk.msg;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MsgService {
    /** Hears that a session's messages changed. */
    public interface Observer {
        void onChanged(String sessionId, SessionTypeEnum sessionType);
    }

    private final List<IMMessage> messages = new ArrayList<>();
    private final List<Observer> observers = new ArrayList<>();
    private final Gson gson = new Gson();
    private MsgAttachmentParser attachmentParser;

    /** Sends a message from the logged-in account. */
    public void sendMessage(IMMessage message, boolean resend) {
        message.setFromAccount(NIMClient.getCurrentAccount());
        message.setDirect(MsgDirectionEnum.Out);
        if (!resend || !messages.contains(message)) {
            messages.add(message);
        }
        notifyChanged(message);
        NIMClient.post("nim/send", toJson(message), answer -> {
        });
    }

    public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        attachmentParser = parser;
    }

    /** Keeps a message on this device only: the IM server never hears of it. */
    public void saveMessageToLocal(IMMessage message, boolean notify) {
        messages.add(message);
        if (notify) {
            notifyChanged(message);
        }
    }

    /** Tells the observers that a kept message changed (its remote extension, say), and the server. */
    public void updateIMMessage(IMMessage message) {
        notifyChanged(message);
        JsonObject body = new JsonObject();
        body.addProperty("uuid", message.getUuid());
        body.add("remoteExtension", gson.toJsonTree(message.getRemoteExtension()));
        NIMClient.post("nim/updateMessage", body, answer -> {
        });
    }

    public List<IMMessage> queryMessageList(String sessionId, SessionTypeEnum sessionType) {
        List<IMMessage> result = new ArrayList<>();
        for (IMMessage message : messages) {
            if (message.getSessionId().equals(sessionId) && message.getSessionType() == sessionType) {
                result.add(message);
            }
        }
        return result;
    }

    /** Messages whose text holds the keyword, in one session or (sessionId null) in all. */
    public List<IMMessage> searchMessage(String sessionId, SessionTypeEnum sessionType, String keyword) {
        List<IMMessage> result = new ArrayList<>();
        for (IMMessage message : messages) {
            boolean inSession = sessionId == null
                    || (message.getSessionId().equals(sessionId) && message.getSessionType() == sessionType);
            if (inSession && message.getContent() != null && message.getContent().contains(keyword)) {
                result.add(message);
            }
        }
        return result;
    }

    /** One entry per session, the latest first. */
    public List<RecentContact> queryRecentContacts() {
        Map<String, IMMessage> last = new LinkedHashMap<>();
        for (IMMessage message : messages) {
            String key = message.getSessionType() + "/" + message.getSessionId();
            last.remove(key);
            last.put(key, message);
        }
        List<RecentContact> result = new ArrayList<>();
        for (IMMessage message : last.values()) {
            result.add(new RecentContact(message));
        }
        Collections.reverse(result);
        return result;
    }

    public void clearChattingHistory(String sessionId, SessionTypeEnum sessionType) {
        messages.removeAll(queryMessageList(sessionId, sessionType));
        for (Observer observer : new ArrayList<>(observers)) {
            observer.onChanged(sessionId, sessionType);
        }
    }

    public void observeMessages(Observer observer, boolean register) {
        if (register) {
            observers.add(observer);
            NIMClient.sync(false);
        } else {
            observers.remove(observer);
        }
    }

    /** Drops the messages kept (another account logs in). */
    public void clear() {
        messages.clear();
    }

    /** Keeps the messages from the IM server that are not kept yet. */
    public void receive(JsonArray list) {
        List<String> held = new ArrayList<>();
        for (IMMessage message : messages) {
            held.add(message.getUuid());
        }
        for (JsonElement element : list) {
            JsonObject json = element.getAsJsonObject();
            if (!held.contains(json.get("uuid").getAsString())) {
                IMMessage message = fromJson(json);
                messages.add(message);
                notifyChanged(message);
            }
        }
    }

    private JsonObject toJson(IMMessage message) {
        JsonObject json = new JsonObject();
        json.addProperty("uuid", message.getUuid());
        json.addProperty("from", message.getFromAccount());
        json.addProperty("to", message.getSessionId());
        json.addProperty("sessionType", message.getSessionType().name());
        json.addProperty("content", message.getContent());
        json.addProperty("time", message.getTime());
        if (message.getAttachment() != null) {
            json.addProperty("type", message.getAttachment() instanceof ImageAttachment ? "image" : "custom");
            json.addProperty("attach", message.getAttachment().toJson(true));
        }
        if (message.getRemoteExtension() != null) {
            json.add("remoteExtension", gson.toJsonTree(message.getRemoteExtension()));
        }
        return json;
    }

    /** A message the server holds: received where another account sent it; a team's session is the team. */
    private IMMessage fromJson(JsonObject json) {
        String from = json.get("from").getAsString();
        SessionTypeEnum sessionType = SessionTypeEnum.valueOf(json.get("sessionType").getAsString());
        boolean sent = from.equals(NIMClient.getCurrentAccount());
        String sessionId = sent || sessionType == SessionTypeEnum.Team ? json.get("to").getAsString() : from;
        MsgAttachment attachment = null;
        String attach = text(json, "attach");
        if (attach != null) {
            attachment = "image".equals(text(json, "type")) ? gson.fromJson(attach, ImageAttachment.class)
                    : attachmentParser == null ? null : attachmentParser.parse(attach);
        }
        IMMessage message = new IMMessage(json.get("uuid").getAsString(), json.get("time").getAsLong(), sessionId, sessionType,
                text(json, "content"), attachment);
        message.setFromAccount(from);
        message.setDirect(sent ? MsgDirectionEnum.Out : MsgDirectionEnum.In);
        if (json.has("remoteExtension")) {
            Map<String, Object> extension = new HashMap<>();
            for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject("remoteExtension").entrySet()) {
                extension.put(entry.getKey(), value(entry.getValue()));
            }
            message.setRemoteExtension(extension);
        }
        return message;
    }

    private static String text(JsonObject json, String name) {
        JsonElement value = json.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** An extension's value as the app reads it: a whole number as an Integer. */
    private static Object value(JsonElement value) {
        if (!value.isJsonPrimitive()) {
            return value.isJsonNull() ? null : value.toString();
        }
        JsonPrimitive primitive = value.getAsJsonPrimitive();
        if (primitive.isNumber()) {
            return primitive.getAsDouble() == primitive.getAsInt() ? (Object) primitive.getAsInt() : primitive.getAsDouble();
        }
        return primitive.isBoolean() ? (Object) primitive.getAsBoolean() : primitive.getAsString();
    }

    private void notifyChanged(IMMessage message) {
        for (Observer observer : new ArrayList<>(observers)) {
            observer.onChanged(message.getSessionId(), message.getSessionType());
        }
    }
}
