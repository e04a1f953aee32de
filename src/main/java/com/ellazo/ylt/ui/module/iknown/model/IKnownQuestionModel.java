package com.ellazo.ylt.ui.module.iknown.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A question, who asked it and its answers.
 */
public class IKnownQuestionModel {
    private int questionId;
    private String title;
    private String questionDesc;
    private String askerName;
    private List<Answer> answers = new ArrayList<>();

    public int getQuestionId() {
        return questionId;
    }

    public String getTitle() {
        return title;
    }

    public String getQuestionDesc() {
        return questionDesc;
    }

    public String getAskerName() {
        return askerName;
    }

    public List<Answer> getAnswers() {
        return answers;
    }

    /**
     * An answer as the question lists it: its author, the start of its words and its likes.
     */
    public static class Answer {
        private int answerId;
        private String authorName;
        private String summary;
        private int likeCount;

        public int getAnswerId() {
            return answerId;
        }

        public String getAuthorName() {
            return authorName;
        }

        public String getSummary() {
            return summary;
        }

        public int getLikeCount() {
            return likeCount;
        }
    }
}
