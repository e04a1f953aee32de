/*
 * Ordinals are 0 for DISABLE, 1 for OFF and 2 for ON.
 */
package com.ellazo.ylt.ui.module.im.widge;

public enum ToggleState {
    DISABLE, OFF, ON

}
