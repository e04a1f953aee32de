package com.ellazo.ylt.ui.module.workbench.adapter;

import javax.inject.Inject;

/**
 * The customer photos of a contract: the customer's (buyer's or tenant's) papers.
 */
public class CompactUploadCustomerAdapter extends CompactPhotoAdapter {

    @Inject
    public CompactUploadCustomerAdapter() {
    }
}
