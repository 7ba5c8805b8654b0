// Stand-in for Stripe's PaymentMethodOptionsParams.
package model;

public abstract class MethodOptions {
}
