package com.ellazo.ylt.ui.module.rent.model;

import java.io.Serializable;

/**
 * What the owner's QR code carries: the rent instalment order and the agent who opened it.
 */
public class InstalmentOwnerScanParam implements Serializable {
    private int rentStageId;
    private int archiveId;

    public InstalmentOwnerScanParam(int rentStageId, int archiveId) {
        this.rentStageId = rentStageId;
        this.archiveId = archiveId;
    }
}
