/*
 * Receives the raw Alipay result string that AlipayRequest delivers from its worker thread.
 */
package com.fentavex.common.alipay;

public interface PayCallback {
    void payResult(String results);
}
