package com.ellazo.ylt.model.event;

/**
 * The contract was loaded again: the company's performance is to be shown anew.
 */
public class PerformanceCompanyEvent {
}
