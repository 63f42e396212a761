package com.jallatro.pay;

import android.widget.Toast;

final class UserIdCheckTask implements Runnable {

    private Payment payment;

    UserIdCheckTask(Payment mPayment) {
        this.payment = mPayment;
    }

    /**
     * Runs on the UI thread while pay goes on; tells the player when the game has still not set
     * a user id (Payment.setUerId).
     */
    @Override
    public final void run() {
        // Only null is reported. An empty string counts as a set id.
        if (Payment.getUserid() == null) {
            System.out.println("XOPaymentuserId is null");
            // payment.activity is the toast's context, so it must be set before this task runs.
            Toast.makeText(this.payment.activity, "用户ID为空！", Toast.LENGTH_SHORT).show();
        }
    }
}
