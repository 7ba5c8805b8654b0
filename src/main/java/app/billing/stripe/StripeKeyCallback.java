/*
 * Receives a fetched key string and whether fetching it failed.
 */
package app.billing.stripe;

public interface StripeKeyCallback {
    void onStripeKeyResult(String key, boolean isError);
}
