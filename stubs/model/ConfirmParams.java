// Stand-in for Stripe's ConfirmStripeIntentParams.
package model;

public abstract class ConfirmParams {
}
