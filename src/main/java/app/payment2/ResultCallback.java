/*
 * Receives a token request's outcome: a response on success, or an exception.
 */
package app.payment2;

public interface ResultCallback {

    void onSuccess(kushki.TokenResponse response);

    void onFailure(NullPointerException exception);
}
