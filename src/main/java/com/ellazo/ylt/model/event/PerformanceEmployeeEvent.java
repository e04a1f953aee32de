package com.ellazo.ylt.model.event;

/**
 * The contract was loaded again: the employees' performance is to be shown anew.
 */
public class PerformanceEmployeeEvent {
}
