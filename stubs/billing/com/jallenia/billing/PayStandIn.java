/*
 * Stand-in for the payment SDKs (WeChat Pay and Alipay), which cannot pay anything here: a payment
 * is answered on the main thread, and it answers unpaid. Only a test's own call, completeNextPayment,
 * makes the next payment answer paid, after handing its order id to the test (which tells the
 * backend, as the real provider would, that the order is paid).
 */
package com.jallenia.billing;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import java.util.function.Consumer;

public final class PayStandIn {

    public interface Callback {
        void onPayResult(boolean paid);
    }

    private static Consumer<String> nextPaid;

    private PayStandIn() {}

    /** Pays the order's amount through WeChat Pay (wechat) or Alipay; the answer comes on the main thread. */
    public static void pay(Activity activity, boolean wechat, String orderId, String amount, Callback callback) {
        Consumer<String> provider;
        synchronized (PayStandIn.class) {
            provider = nextPaid;
            nextPaid = null;
        }
        // No payment screen opens and activity and amount go unused, unlike Alipay's PayTask,
        // which shows its payment page for the given Activity.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (provider != null) provider.accept(orderId);
            callback.onPayResult(provider != null);
        });
    }

    /** For tests: the next payment is made; its order id goes to settle before the app hears "paid". */
    public static synchronized void completeNextPayment(Consumer<String> settle) {
        nextPaid = settle;
    }
}
