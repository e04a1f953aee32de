/*
 * Stand-in for the app's server: task review (see Backend): the tasks agents put to another agent
 * for review (the review helper's IM notice tells the reviewer), and the reviewer's verdicts.
 */
package com.ellazo.ylt.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.Comparator;

final class TaskApi {

    private TaskApi() {
    }

    static void register(Backend backend) {
        // The tasks waiting for review were put to their reviewers, whom the review helper told.
        backend.table("reviewTasks").stream().filter(task -> task.get("status").getAsInt() == 0)
                .forEach(task -> ImServer.send(backend, "sys_reviewtask", task.get("reviewerArchiveId").getAsString(),
                        "您有一个待审核的任务：" + task.get("taskTitle").getAsString(), null, null));
        // The caller's tasks to review whose title holds the keyword, pending first, then newest.
        backend.route("task/searchReviewTasks", request -> {
            JsonObject me = request.user();
            String keyword = request.string("keyword");
            JsonArray found = new JsonArray();
            backend.table("reviewTasks").stream()
                    .filter(task -> task.get("reviewerArchiveId").equals(me.get("archiveId")))
                    .filter(task -> keyword == null || task.get("taskTitle").getAsString().contains(keyword))
                    .sorted(Comparator.comparingInt((JsonObject task) -> task.get("status").getAsInt() == 0 ? 0 : 1)
                            .thenComparing(Comparator.comparingInt((JsonObject task) -> task.get("taskId").getAsInt()).reversed()))
                    .forEach(task -> {
                        JsonObject item = new JsonObject();
                        item.addProperty("searchId", task.get("taskId").getAsString());
                        item.add("searchItem", task.get("taskTitle"));
                        found.add(item);
                    });
            return found;
        });
        backend.route("task/getTaskDetail", request -> shown(backend, taskOf(backend, request)));
        backend.route("task/reviewTask", request -> {
            JsonObject task = taskOf(backend, request);
            if (task.get("status").getAsInt() != 0) {
                throw new Backend.ApiError("该任务已审核");
            }
            boolean pass = request.body.get("pass").getAsBoolean();
            String opinion = request.string("opinion");
            if (!pass && (opinion == null || opinion.isEmpty())) {
                throw new Backend.ApiError("请填写驳回理由");
            }
            task.addProperty("status", pass ? 1 : 2);
            task.addProperty("reviewOpinion", opinion == null || opinion.isEmpty() ? null : opinion);
            task.addProperty("reviewTime", LocalDateTime.now().format(CustomerApi.TIME_FORMAT));
            return shown(backend, task);
        });
    }

    private static JsonObject taskOf(Backend backend, Backend.Request request) {
        JsonObject me = request.user();
        int taskId = request.body.get("taskId").getAsInt();
        return backend.table("reviewTasks").stream()
                .filter(task -> task.get("taskId").getAsInt() == taskId && task.get("reviewerArchiveId").equals(me.get("archiveId")))
                .findFirst().orElseThrow(() -> new Backend.ApiError("任务不存在"));
    }

    private static JsonObject shown(Backend backend, JsonObject task) {
        JsonObject shown = task.deepCopy();
        backend.table("users").stream().filter(user -> user.get("archiveId").equals(task.get("creatorArchiveId")))
                .findFirst().ifPresent(user -> shown.add("creatorName", user.get("userName")));
        return shown;
    }
}
