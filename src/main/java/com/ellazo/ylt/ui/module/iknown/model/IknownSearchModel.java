package com.ellazo.ylt.ui.module.iknown.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The questions already asked that are like the words searched.
 */
public class IknownSearchModel {
    private List<SearchIknownModel> questions = new ArrayList<>();

    public List<SearchIknownModel> getQuestions() {
        return questions;
    }
}
