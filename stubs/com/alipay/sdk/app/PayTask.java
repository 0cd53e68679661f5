// Stand-in for Alipay's PayTask (com.alipay.sdk.app, Alipay payment SDK): no payment is made; every order ends
// as cancelled by the user (resultStatus 6001).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "unavailable");
        result.put("result", "");
        return result;
    }
}
