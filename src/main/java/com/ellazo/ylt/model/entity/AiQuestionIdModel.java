package com.ellazo.ylt.model.entity;

/**
 * An answer of the AI customer service: its page, its subject and whether the agent found it
 * helpful ("1"), not helpful ("2") or has not said.
 */
public class AiQuestionIdModel {
    private String questionId;
    private String url;
    private String nlgSubject;
    private String likesFlag;

    public String getQuestionId() {
        return questionId;
    }

    public String getUrl() {
        return url;
    }

    public String getNlgSubject() {
        return nlgSubject;
    }

    public String getLikesFlag() {
        return likesFlag;
    }
}
