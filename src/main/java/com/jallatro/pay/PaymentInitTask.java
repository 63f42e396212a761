/*
 * Runnable posted by Payment.initPayState that prints the SIM state and then installs the Ct189
 * channel on the Payment it was given.
 */
package com.jallatro.pay;

final class PaymentInitTask implements Runnable {

    private Payment payment;

    PaymentInitTask(Payment mPayment) {
        this.payment = mPayment;
    }

    @Override
    public final void run() {
        System.out.println("XOPaymentinit instance imsi :" + this.payment.imsiType + ",simcardReady" + this.payment.simCardReady + ",cmcc=" + Payment.closeCmcc);
        this.payment.initCt189();
    }
}
