package com.ellazo.ylt.utils;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The company's parameters and the logged-in agent's membership, for the screens that depend on them.
 */
@Singleton
public class CompanyParameterUtils {

    @Inject
    public CompanyParameterUtils() {
    }
}
