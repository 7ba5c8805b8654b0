/*
 * Receives a payment outcome: onComplete with a result, or onError with the exception that ended
 * it.
 */
package app.payment2;

public interface ErrorCallback {
    void onError(Exception exception);
    void onComplete(kushki.KushkiResult result);
}
