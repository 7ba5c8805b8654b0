/*
 * Receives a key request's result text and whether it failed.
 */
package app.billing.stripe;

public interface EphemeralKeyCallback {
    void onKeyResult(String value, boolean isError);
}
