package com.ellazo.ylt.ui.module.iknown.model;

/**
 * A question found by a search: its title and how many answers it has.
 */
public class SearchIknownModel {
    private int questionId;
    private String title;
    private int answerCount;

    public int getQuestionId() {
        return questionId;
    }

    public String getTitle() {
        return title;
    }

    public int getAnswerCount() {
        return answerCount;
    }
}
