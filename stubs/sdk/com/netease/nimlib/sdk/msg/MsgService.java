/*
 * Stand-in for the NetEase IM SDK (com.netease.nimlib): the logged-in account's messages, kept in
 * memory in the order they were sent or received. Observers hear of each change to a session.
 */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.Collections;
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

    /** Sends a message from the logged-in account. */
    public void sendMessage(IMMessage message, boolean resend) {
        message.setFromAccount(NIMClient.getCurrentAccount());
        message.setDirect(MsgDirectionEnum.Out);
        if (!resend || !messages.contains(message)) {
            messages.add(message);
        }
        notifyChanged(message);
    }

    /** Keeps a message that arrived from elsewhere (another account, or the app's server). */
    public void saveMessageToLocal(IMMessage message, boolean notify) {
        messages.add(message);
        if (notify) {
            notifyChanged(message);
        }
    }

    /** Tells the observers that a kept message changed (its remote extension, say). */
    public void updateIMMessage(IMMessage message) {
        notifyChanged(message);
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
        } else {
            observers.remove(observer);
        }
    }

    private void notifyChanged(IMMessage message) {
        for (Observer observer : new ArrayList<>(observers)) {
            observer.onChanged(message.getSessionId(), message.getSessionType());
        }
    }
}
