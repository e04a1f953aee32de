package com.ellazo.ylt.ui.module.iknown.model;

/**
 * A new question: its title, what more the asker tells of it, and whether the asker's name is
 * hidden.
 */
public class IKnownAddQuestionBody {
    private String title;
    private String questionDesc;
    private boolean anonymous;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setQuestionDesc(String questionDesc) {
        this.questionDesc = questionDesc;
    }

    public void setAnonymous(boolean anonymous) {
        this.anonymous = anonymous;
    }
}
