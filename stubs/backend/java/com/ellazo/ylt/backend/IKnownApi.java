/*
 * Stand-in for the app's server: 问答 (see Backend): agents' questions, the answers to them, and
 * the likes, comments, rewards (in house coins) and complaints an answer gets.
 */
package com.ellazo.ylt.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDateTime;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

final class IKnownApi {
    private static final int SUMMARY_LENGTH = 40;

    private IKnownApi() {
    }

    static void register(Backend backend) {
        // Questions that share a pair of neighbouring characters with the words searched.
        backend.route("iknown/questionSearch", request -> {
            request.user();
            Set<String> pairs = pairsOf(request.string("content"));
            JsonArray found = new JsonArray();
            backend.table("iknownQuestions").stream()
                    .filter(question -> pairsOf(question.get("title").getAsString()).stream().anyMatch(pairs::contains))
                    .limit(10)
                    .forEach(question -> found.add(listed(backend, question)));
            JsonObject result = new JsonObject();
            result.add("questions", found);
            return result;
        });
        backend.route("iknown/submitQuestion", request -> {
            JsonObject me = request.user();
            String title = request.string("title");
            if (title == null || title.trim().length() < 5) {
                throw new Backend.ApiError("问题请至少输入5个字，并以问号结尾");
            }
            List<JsonObject> questions = backend.table("iknownQuestions");
            JsonObject question = new JsonObject();
            question.addProperty("questionId", questions.stream().mapToInt(row -> row.get("questionId").getAsInt()).max().orElse(0) + 1);
            question.addProperty("title", title.trim());
            question.addProperty("questionDesc", request.string("questionDesc"));
            question.addProperty("anonymous", request.body.has("anonymous") && request.body.get("anonymous").getAsBoolean());
            question.add("archiveId", me.get("archiveId"));
            question.addProperty("creationTime", LocalDateTime.now().format(CustomerApi.TIME_FORMAT));
            questions.add(question);
            JsonObject result = new JsonObject();
            result.add("id", question.get("questionId"));
            return result;
        });
        backend.route("iknown/getQuestionDetail", request -> {
            request.user();
            JsonObject question = questionOf(backend, request.body.get("questionId").getAsInt());
            JsonObject detail = new JsonObject();
            detail.add("questionId", question.get("questionId"));
            detail.add("title", question.get("title"));
            detail.add("questionDesc", question.get("questionDesc"));
            detail.addProperty("askerName", question.get("anonymous").getAsBoolean() ? "匿名用户" : userName(backend, question.get("archiveId")));
            JsonArray answers = new JsonArray();
            answersOf(backend, question).forEach(answer -> {
                JsonObject row = new JsonObject();
                row.add("answerId", answer.get("answerId"));
                row.addProperty("authorName", userName(backend, answer.get("archiveId")));
                String text = answer.get("content").getAsString().replaceAll("<[^>]*>", "");
                row.addProperty("summary", text.length() > SUMMARY_LENGTH ? text.substring(0, SUMMARY_LENGTH) + "…" : text);
                row.addProperty("likeCount", answer.getAsJsonArray("likes").size());
                answers.add(row);
            });
            detail.add("answers", answers);
            return detail;
        });
        backend.route("iknown/getAnswerDetail", request -> {
            JsonObject answer = answerOf(backend, request);
            answer.addProperty("readCount", answer.get("readCount").getAsInt() + 1);
            return detailOf(backend, answer, request.user());
        });
        backend.route("iknown/likeAnswer", request -> {
            JsonObject me = request.user();
            JsonObject answer = answerOf(backend, request);
            JsonArray likes = answer.getAsJsonArray("likes");
            if (!likes.remove(me.get("archiveId"))) {
                likes.add(me.get("archiveId"));
            }
            return detailOf(backend, answer, me);
        });
        backend.route("iknown/commentAnswer", request -> {
            JsonObject me = request.user();
            JsonObject answer = answerOf(backend, request);
            String content = request.string("content");
            if (content == null || content.trim().isEmpty()) {
                throw new Backend.ApiError("评论内容不能为空");
            }
            JsonObject comment = new JsonObject();
            comment.add("archiveId", me.get("archiveId"));
            comment.addProperty("content", content.trim());
            answer.getAsJsonArray("comments").add(comment);
            return detailOf(backend, answer, me);
        });
        // A reward moves house coins from the agent to the answer's author.
        backend.route("iknown/rewardAnswer", request -> {
            JsonObject me = request.user();
            JsonObject answer = answerOf(backend, request);
            int coin = request.body.get("coin").getAsInt();
            if (answer.get("archiveId").equals(me.get("archiveId"))) {
                throw new Backend.ApiError("不能打赏自己的回答");
            }
            JsonObject giver = userOf(backend, me.get("archiveId"));
            int balance = giver.has("coin") ? giver.get("coin").getAsInt() : 0;
            if (coin <= 0 || balance < coin) {
                throw new Backend.ApiError("房豆不足");
            }
            JsonObject author = userOf(backend, answer.get("archiveId"));
            giver.addProperty("coin", balance - coin);
            author.addProperty("coin", (author.has("coin") ? author.get("coin").getAsInt() : 0) + coin);
            JsonObject reward = new JsonObject();
            reward.add("archiveId", me.get("archiveId"));
            reward.addProperty("coin", coin);
            answer.getAsJsonArray("rewards").add(reward);
            return detailOf(backend, answer, me);
        });
        backend.route("iknown/complainAnswer", request -> {
            JsonObject me = request.user();
            JsonObject answer = answerOf(backend, request);
            String reason = request.string("reason");
            if (reason == null || reason.isEmpty()) {
                throw new Backend.ApiError("请选择投诉原因");
            }
            JsonObject complaint = new JsonObject();
            complaint.add("answerId", answer.get("answerId"));
            complaint.add("archiveId", me.get("archiveId"));
            complaint.addProperty("reason", reason);
            backend.table("iknownComplaints").add(complaint);
            return new JsonObject();
        });
    }

    private static Set<String> pairsOf(String words) {
        String letters = words == null ? "" : words.replaceAll("[\\p{P}\\s]", "");
        Set<String> pairs = new HashSet<>();
        for (int i = 0; i + 2 <= letters.length(); i++) {
            pairs.add(letters.substring(i, i + 2));
        }
        return pairs;
    }

    private static JsonObject questionOf(Backend backend, int questionId) {
        return backend.table("iknownQuestions").stream()
                .filter(question -> question.get("questionId").getAsInt() == questionId)
                .findFirst().orElseThrow(() -> new Backend.ApiError("问题不存在"));
    }

    private static JsonObject answerOf(Backend backend, Backend.Request request) {
        request.user();
        return backend.table("iknownAnswers").stream()
                .filter(answer -> answer.get("answerId").equals(request.body.get("answerId")))
                .findFirst().orElseThrow(() -> new Backend.ApiError("回答不存在"));
    }

    private static List<JsonObject> answersOf(Backend backend, JsonObject question) {
        return backend.table("iknownAnswers").stream()
                .filter(answer -> answer.get("questionId").equals(question.get("questionId")))
                .collect(Collectors.toList());
    }

    private static JsonObject listed(Backend backend, JsonObject question) {
        JsonObject row = new JsonObject();
        row.add("questionId", question.get("questionId"));
        row.add("title", question.get("title"));
        row.addProperty("answerCount", answersOf(backend, question).size());
        return row;
    }

    private static JsonObject userOf(Backend backend, JsonElement archiveId) {
        return backend.table("users").stream().filter(user -> user.get("archiveId").equals(archiveId))
                .findFirst().orElseThrow(() -> new Backend.ApiError("用户不存在"));
    }

    private static String userName(Backend backend, JsonElement archiveId) {
        return userOf(backend, archiveId).get("userName").getAsString();
    }

    private static JsonObject detailOf(Backend backend, JsonObject answer, JsonObject me) {
        JsonObject question = questionOf(backend, answer.get("questionId").getAsInt());
        JsonObject detail = new JsonObject();
        detail.add("answerId", answer.get("answerId"));
        detail.add("questionId", question.get("questionId"));
        detail.add("questionTitle", question.get("title"));
        detail.addProperty("answerCount", answersOf(backend, question).size());
        detail.add("content", answer.get("content"));
        detail.addProperty("authorName", userName(backend, answer.get("archiveId")));
        detail.add("answerTime", answer.get("answerTime"));
        detail.add("readCount", answer.get("readCount"));
        JsonArray likes = answer.getAsJsonArray("likes");
        detail.addProperty("likeCount", likes.size());
        detail.addProperty("liked", likes.contains(me.get("archiveId")));
        detail.addProperty("commentCount", answer.getAsJsonArray("comments").size());
        JsonArray rewards = answer.getAsJsonArray("rewards");
        detail.addProperty("rewardCount", rewards.size());
        JsonArray rewardUsers = new JsonArray();
        for (JsonElement reward : rewards) {
            JsonPrimitive name = new JsonPrimitive(userName(backend, reward.getAsJsonObject().get("archiveId")));
            if (!rewardUsers.contains(name)) {
                rewardUsers.add(name);
            }
        }
        detail.add("rewardUsers", rewardUsers);
        JsonArray recomm = new JsonArray();
        backend.table("iknownQuestions").stream()
                .filter(other -> !other.get("questionId").equals(question.get("questionId")))
                .limit(3)
                .forEach(other -> recomm.add(listed(backend, other)));
        detail.add("recommQuestions", recomm);
        return detail;
    }
}
