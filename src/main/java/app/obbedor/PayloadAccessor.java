/*
 * Property accessor for the payload value of NetworkingSaveToLinkVerificationState. The super call
 * records class, name and JVM signature, and get returns the state's c().
 */
package app.obbedor;

import com.stripe.android.financialconnections.features.networkingsavetolinkverification.NetworkingSaveToLinkVerificationState;

public final class PayloadAccessor extends sl.q_2 {

    /**
     * Shared instance; it holds no state of its own.
     */
    public static final PayloadAccessor instance = new PayloadAccessor();

    public PayloadAccessor() {
        super(NetworkingSaveToLinkVerificationState.class, "payload", "getPayload()Lcom/airbnb/mvrx/Async;", 0);
    }

    @Override
    public final Object get(Object receiver) {
        return ((NetworkingSaveToLinkVerificationState) receiver).c();
    }
}
