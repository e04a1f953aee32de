package com.ellazo.ylt.model.annotation;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * How the address book lets its rows be picked: 0 browse only, 1 pick several, 2 and 3 pick one
 * organisation (groups show no lower level).
 */
@IntDef({-1, 0, 1, 2, 3})
@Retention(RetentionPolicy.SOURCE)
public @interface AddressBookSelectType {
}
