package com.ellazo.ylt.data.repository;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Payments made from the phone for rides and services beyond what membership gives.
 */
@Singleton
public class MobilePayRepository extends BaseRepository {

    @Inject
    public MobilePayRepository() {
    }
}
