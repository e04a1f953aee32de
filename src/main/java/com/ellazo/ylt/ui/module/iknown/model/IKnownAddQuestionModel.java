package com.ellazo.ylt.ui.module.iknown.model;

/**
 * The question the server made of an IKnownAddQuestionBody.
 */
public class IKnownAddQuestionModel {
    private int id;

    public int getId() {
        return id;
    }
}
