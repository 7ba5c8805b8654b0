// Stand-in for Stripe's ConfirmPaymentIntentParams.SetupFutureUsage.
package model;

public enum SetupUsage {
    Blank, OffSession
}
