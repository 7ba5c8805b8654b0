// Stand-in for the Kushki SDK's result of a card operation as the code keeps it (with its
// transaction log): whether it went through, its code and message.
package kushki;

public final class KushkiResult {

    public final boolean successful;
    public final String code;
    public final String message;

    public KushkiResult(boolean successful, String code, String message) {
        this.successful = successful;
        this.code = code;
        this.message = message;
    }

    public static KushkiResult of(TokenResponse response) {
        return new KushkiResult(response.isSuccessful(), response.code, response.message);
    }
}
