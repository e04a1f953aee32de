package com.ellazo.ylt.model.event;

/**
 * Posted when a distribution order was paid outside the pay screen (by the pay channel's callback).
 */
public class DistributionEvent {
}
