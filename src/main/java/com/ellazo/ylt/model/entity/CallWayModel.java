package com.ellazo.ylt.model.entity;

import java.util.List;

/**
 * How the company has its agents call a customer: by the phone's own dialer (SYSTEM), by the
 * call platform ringing the agent back (IP), through a hidden number (HIDDEN), through a middle
 * number (AXB), or by the platform from a number the agent chooses (CHOICE).
 */
public class CallWayModel {
    public static final String SYSTEM = "SYSTEM";
    public static final String IP = "IP";
    public static final String HIDDEN = "HIDDEN";
    public static final String AXB = "AXB";
    public static final String CHOICE = "CHOICE";

    private String callWay;
    private String phone;
    private String middlePhone;
    private String calleeName;
    private List<String> callerPhones;

    public String getCallWay() {
        return callWay;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * The number to dial for a hidden or middle-number call.
     */
    public String getMiddlePhone() {
        return middlePhone;
    }

    public String getCalleeName() {
        return calleeName;
    }

    public List<String> getCallerPhones() {
        return callerPhones;
    }
}
