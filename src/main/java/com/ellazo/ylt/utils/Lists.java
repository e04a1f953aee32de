package com.ellazo.ylt.utils;

import java.util.Collection;

/**
 * Small helpers for collections.
 */
public final class Lists {

    private Lists() {
    }

    /** True when the collection holds at least one element. */
    public static boolean notEmpty(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }
}
