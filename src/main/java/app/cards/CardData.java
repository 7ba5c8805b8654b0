package app.cards;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The card typed or picked for a Kushki payment: holder, number (no spaces), CVV, expiry month
 * and year, in the order every caller passes them. details() is what the token request sends.
 */
public final class CardData {

    public final String name;
    public final String number;
    public final String cvv;
    public final String expiryMonth;
    public final String expiryYear;

    public CardData(String name, String number, String cvv, String expiryMonth, String expiryYear) {
        this.name = name;
        this.number = number;
        this.cvv = cvv;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
    }

    /** The card as the token request carries it (Kushki's card fields). */
    public final JSONObject details() {
        JSONObject card = new JSONObject();
        try {
            card.put("name", name);
            card.put("number", number);
            card.put("cvc", cvv);
            card.put("expiryMonth", expiryMonth);
            card.put("expiryYear", expiryYear);
        } catch (JSONException e) {
            // Only a non-finite number can fail here, and these are all strings.
        }
        return card;
    }
}
