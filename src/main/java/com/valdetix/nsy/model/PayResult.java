package com.valdetix.nsy.model;

import java.util.Map;

/**
 * Result of an Alipay payment, read from the map the SDK hands back to the pay handler.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    /**
     * A null map leaves both fields null. Keys other than "resultStatus" and "result" are ignored,
     * and since map keys are unique, each field is set at most once.
     */
    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        for (Map.Entry<String, String> entry : rawResult.entrySet()) {
            if ("resultStatus".equals(entry.getKey())) {
                resultStatus = entry.getValue();
            } else if ("result".equals(entry.getKey())) {
                result = entry.getValue();
            }
        }
    }

    /**
     * Null when the key was missing; unlike the response beans, there is no empty-string default
     * here.
     */
    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
