package cn.torretia.newmymvpkotlin.data.alipay;

import java.util.Map;

/**
 * Reads the Map that PayTask.payV2 returns. resultStatus: 9000 success, 8000 processing, 4000
 * failed, 5000 duplicate request, 6001 cancelled, 6002 network error, 6004 unknown.
 */
public final class AliPayResult {
    private final int resultStatus;

    public AliPayResult(Object rawResult) {
        this.resultStatus = Integer.parseInt(String.valueOf(((Map<?, ?>) rawResult).get("resultStatus")));
    }

    public int getResultStatus() {
        return resultStatus;
    }
}
