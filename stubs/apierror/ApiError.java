// Stand-in for Stripe's StripeError.
package apierror;

public class ApiError {
}
