// Stand-in for Stripe's ConfirmPaymentIntentParams.Shipping (the confirmation's options).
package model;

public class ConfirmOptions {
}
