package androidx.emoji2.text;

/**
 * The customer's ephemeral key as the card-payment session is given it (the Stripe
 * EphemeralKeyProvider of the paying screens): the key text the server sent, with the kind the
 * caller built it with. Its text is the key.
 */
public final class u_2 {

    public final String key;
    public final int kind;

    public u_2(String key, int kind) {
        this.key = key;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return key;
    }
}
