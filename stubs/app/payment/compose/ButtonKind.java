// Stand-in for Stripe's primary button kind (simple or outlined).
package app.payment.compose;

public enum ButtonKind {
}
