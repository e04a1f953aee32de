package com.ellazo.ylt.ui.module.common.model;

import java.util.List;

/**
 * What posters are made of: the templates and the photos.
 */
public class ShareMaterialModel {
    private List<ShareTemplateModel> templates;
    private List<SharePhotoModel> photos;

    public List<ShareTemplateModel> getTemplates() {
        return templates;
    }

    public List<SharePhotoModel> getPhotos() {
        return photos;
    }
}
