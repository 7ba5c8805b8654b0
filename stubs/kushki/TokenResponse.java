// Stand-in for the Kushki SDK's Transaction (the answer to a token request): code "000" with a
// token when the card is approved, otherwise a decline code and message and no token.
package kushki;

public final class TokenResponse {

    public static final String APPROVED = "000";

    public final String code;
    public final String message;
    public final String token;

    public TokenResponse(String code, String message, String token) {
        this.code = code;
        this.message = message;
        this.token = token;
    }

    public boolean isSuccessful() {
        return APPROVED.equals(this.code) && this.token != null;
    }

    @Override
    public String toString() {
        return "TokenResponse{code=" + this.code + ", message=" + this.message + ", token=" + this.token + "}";
    }
}
