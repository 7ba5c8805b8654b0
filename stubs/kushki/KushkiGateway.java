// Stand-in for the Kushki SDK's Kushki client (card tokenisation), as the code builds it with a
// merchant id and a mode. Card tokenisation is billing, so the stand-in sends nothing and
// declines every card (code "017", no token), unless a test's own call has set approval with
// approveForTests; a merchant id that is missing or still the placeholder is an error.
package kushki;

public final class KushkiGateway {

    public static final String DECLINED = "017";

    /** For tests only: the token that the next requests get; null declines. */
    public static String approvedToken;

    public final String merchantId;
    public final KushkiMode mode;
    /** The card data of the last request, as given. */
    public String lastCardData;

    public KushkiGateway(String merchantId, KushkiMode mode) {
        this.merchantId = merchantId;
        this.mode = mode;
    }

    /** For tests only: later requests are approved with this token (null declines again). */
    public static void approveForTests(String token) {
        approvedToken = token;
    }

    /** Asks for a token for the card; see the class comment for the answer. */
    public TokenResponse requestToken(String cardData) throws KushkiError {
        if (this.merchantId == null || this.merchantId.isEmpty() || this.merchantId.startsWith("YOUR_")) {
            throw new KushkiError("ID de comercio no válido");
        }
        this.lastCardData = cardData;
        if (approvedToken != null) {
            return new TokenResponse(TokenResponse.APPROVED, "Transacción aprobada", approvedToken);
        }
        return new TokenResponse(DECLINED, "Tarjeta no válida", null);
    }
}
