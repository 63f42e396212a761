/*
 * Stand-in for the carrier's billing channel (Ct189): the carrier's billing is not here.
 * A PayChannel that answers every pay unpaid (code 1) through the PayCallback; only a test's own
 * call to setAnswerPaid(true) makes it answer paid (code 0). Answering, it closes Payment's dialog
 * and restarts the throttle window, as a channel does. The channel that took the last pay is
 * kept in last (its payType and payCode tell what Payment chose).
 */
package com.jallatro.pay.ct189;

import android.app.Activity;

import com.jallatro.pay.PayCallback;
import com.jallatro.pay.PayChannel;
import com.jallatro.pay.Payment;

public class Ct189Payment extends PayChannel {

    public static final int PAID = 0;
    public static final int UNPAID = 1;

    private static boolean answerPaid = false;

    public static Ct189Payment last;

    public Ct189Payment(Activity mActivity, Payment mPayment) {
        super(mActivity, mPayment);
    }

    /** For tests only. */
    public static void setAnswerPaid(boolean paid) {
        answerPaid = paid;
    }

    @Override
    public void pay(int slotId, int category, String productId, String payCode, String appId, PayCallback cb) {
        super.pay(slotId, category, productId, payCode, appId, cb);
        last = this;
        String time = String.valueOf(System.currentTimeMillis());
        payment.closeProgressDialog();
        recordPayTime();
        if (answerPaid) {
            cb.payResult(slotId, PAID, "支付成功", time, "ct189-" + time);
        } else {
            cb.payResult(slotId, UNPAID, "未支付", time, "null");
        }
    }
}
