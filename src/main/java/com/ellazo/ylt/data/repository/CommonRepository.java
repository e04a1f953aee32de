package com.ellazo.ylt.data.repository;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The server's calls that many modules share.
 */
@Singleton
public class CommonRepository extends BaseRepository {

    @Inject
    public CommonRepository() {
    }
}
