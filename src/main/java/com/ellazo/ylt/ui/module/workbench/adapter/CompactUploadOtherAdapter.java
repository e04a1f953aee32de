package com.ellazo.ylt.ui.module.workbench.adapter;

import javax.inject.Inject;

/**
 * The other photos of a contract: the other papers.
 */
public class CompactUploadOtherAdapter extends CompactPhotoAdapter {

    @Inject
    public CompactUploadOtherAdapter() {
    }
}
