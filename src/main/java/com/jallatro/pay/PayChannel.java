/*
 * Base payment channel that holds the activity and the owning Payment. pay only records the
 * category and code it is given, and recordPayTime stamps the current time as Payment's last
 * payment time.
 */
package com.jallatro.pay;

import android.app.Activity;

public class PayChannel {
    public Activity activity;
    private String channelCode;
    private String channelKey;
    public Payment payment;
    public int payType = 0;
    /**
     * Stays the default until the first pay replaces it.
     */
    public String payCode = "2";

    public PayChannel(Activity mActivity, Payment mPayment) {
        this.activity = mActivity;
        this.payment = mPayment;
    }

    public void pay(int slotId, int category, String productId, String payCode, String appId, PayCallback cb) {
        this.payType = category;
        this.payCode = payCode;
    }

    public final void recordPayTime() {
        this.payment.updatePayTimes(System.currentTimeMillis());
    }

    public static void warmUp() {
    }
}
