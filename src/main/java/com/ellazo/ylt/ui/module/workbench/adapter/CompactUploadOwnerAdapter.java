package com.ellazo.ylt.ui.module.workbench.adapter;

import javax.inject.Inject;

/**
 * The owner photos of a contract: the owner's papers.
 */
public class CompactUploadOwnerAdapter extends CompactPhotoAdapter {

    @Inject
    public CompactUploadOwnerAdapter() {
    }
}
