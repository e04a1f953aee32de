/*
 * Stand-in for the Alipay SDK's PayTask (a billing service, not served). A plain stand-in: it
 * takes the order and answers that it was not paid (resultStatus 6001), so nothing is ever paid
 * through it.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "未支付");
        return result;
    }
}
