/*
 * Holds one answer's details for display, read only through getters. Nothing in it is computed, so
 * the counts and the liked flag are exactly as set.
 */
package com.ellazo.ylt.ui.module.iknown.model;

import java.util.ArrayList;
import java.util.List;

/**
 * An answer as its detail shows it: its question, its words (HTML), its author, how often it was
 * read, liked, commented and rewarded, who rewarded it, and other questions worth reading.
 */
public class IKnownAnswerDetailModel {
    private int answerId;
    private int questionId;
    private String questionTitle;
    private int answerCount;
    /**
     * HTML text, which the detail page loads into a WebView.
     */
    private String content;
    private String authorName;
    private String answerTime;
    private int readCount;
    private int likeCount;
    /**
     * Sets both the like view's checked state and whether its label says 已赞 or 赞.
     */
    private boolean liked;
    private int commentCount;
    private int rewardCount;
    /**
     * Starts empty, so a model whose lists are never filled returns empty lists rather than null.
     */
    private List<String> rewardUsers = new ArrayList<>();
    /**
     * In the same order as the recommended rows, which the detail page relies on to map a tap to a
     * question.
     */
    private List<SearchIknownModel> recommQuestions = new ArrayList<>();

    public int getAnswerId() {
        return answerId;
    }

    public int getQuestionId() {
        return questionId;
    }

    public String getQuestionTitle() {
        return questionTitle;
    }

    public int getAnswerCount() {
        return answerCount;
    }

    public String getContent() {
        return content;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getAnswerTime() {
        return answerTime;
    }

    public int getReadCount() {
        return readCount;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public boolean isLiked() {
        return liked;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getRewardCount() {
        return rewardCount;
    }

    public List<String> getRewardUsers() {
        return rewardUsers;
    }

    public List<SearchIknownModel> getRecommQuestions() {
        return recommQuestions;
    }
}
