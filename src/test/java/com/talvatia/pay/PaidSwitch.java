package com.talvatia.pay;

/** Test helper: switches the payment stand-in to paid (test code only). */
public final class PaidSwitch {
    public static void set(boolean paid) {
        FyPay.paid = paid;
    }
}
