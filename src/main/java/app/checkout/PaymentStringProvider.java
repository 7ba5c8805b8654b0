/*
 * Reads PaymentArgs from source on every call: mode 0 returns its value field and any other mode
 * its alternateValue. invoke returns arg() in both cases, so its switch changes nothing.
 */
package app.checkout;

import base.LambdaBase;
import callbacks.PressListener;
import inject.Provider;
import payment.flow.PaymentArgs;

/** Supplies one of the two string values of {@link PaymentArgs}. */
public final class PaymentStringProvider extends LambdaBase implements PressListener {
    public final int mode;
    public final Provider source;

    public PaymentStringProvider(Provider source, int mode) {
        super(0);
        this.mode = mode;
        this.source = source;
    }

    public final String arg() {
        int i = mode;
        Provider p = source;
        switch (i) {
            case 0:
                return ((PaymentArgs)p.get()).value;
            default:
                return ((PaymentArgs)p.get()).alternateValue;
        }
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return arg();
            default:
                return arg();
        }
    }
}
