// Stand-in for Stripe's StripeModel.
package api;

public interface ApiModel {
}
