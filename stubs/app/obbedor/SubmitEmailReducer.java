// Stand-in for the save-to-link screen's state reducer of the e-mail lookup (a Stripe lambda).
package app.obbedor;

public final class SubmitEmailReducer {

    public static final SubmitEmailReducer INSTANCE = new SubmitEmailReducer();
}
