package com.ellazo.ylt.model.entity;

import java.util.ArrayList;

/**
 * The pictures of an answer page and the one the agent tapped.
 */
public class AiServicePictureModel {
    private ArrayList<String> urlList;
    private int position;

    public ArrayList<String> getUrlList() {
        return urlList;
    }

    public int getPosition() {
        return position;
    }
}
