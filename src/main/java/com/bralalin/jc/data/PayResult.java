package com.bralalin.jc.data;

import java.util.Map;

/**
 * 支付宝支付结果: wraps the map returned by PayTask.payV2. resultStatus "9000" means paid; a key
 * missing from the map (or a null map) reads as "", which is never a success.
 */
public class PayResult {
    private String resultStatus = "";
    private String result = "";

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        if (rawResult.get("resultStatus") != null) {
            resultStatus = rawResult.get("resultStatus");
        }
        if (rawResult.get("result") != null) {
            result = rawResult.get("result");
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
