/*
 * Pairs a payment result with the log entry that records its request.
 */
package app.payment2;

public final class TokenResult {
    public final kushki.KushkiResult result;
    public final app.logging.ErrorLogEntry log;

    public TokenResult(kushki.KushkiResult result, app.logging.ErrorLogEntry log) {
        this.result = result;
        this.log = log;
    }
}
