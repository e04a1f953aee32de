package com.ellazo.ylt.utils;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Hides the system's virtual navigation buttons on the screens that ask for it.
 */
@Singleton
public class HideButtonVirtualButtonsUtils {

    @Inject
    public HideButtonVirtualButtonsUtils() {
    }
}
