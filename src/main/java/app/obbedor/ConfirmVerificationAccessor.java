/*
 * Property accessor for the confirmVerification value of NetworkingSaveToLinkVerificationState.
 * The super call records the owner class, name and JVM signature, and get reads the value through
 * the state's b().
 */
package app.obbedor;

import com.stripe.android.financialconnections.features.networkingsavetolinkverification.NetworkingSaveToLinkVerificationState;

public final class ConfirmVerificationAccessor extends sl.q_2 {

    /**
     * One shared instance; the accessor keeps no per-call state.
     */
    public static final ConfirmVerificationAccessor instance = new ConfirmVerificationAccessor();

    public ConfirmVerificationAccessor() {
        super(NetworkingSaveToLinkVerificationState.class, "confirmVerification", "getConfirmVerification()Lcom/airbnb/mvrx/Async;", 0);
    }

    @Override
    public final Object get(Object receiver) {
        return ((NetworkingSaveToLinkVerificationState) receiver).b();
    }
}
