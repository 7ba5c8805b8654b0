// Stand-in for Compose's DefaultButtonColors as the Stripe button reads it (l, m, n, o colors).
package app.payment.compose;

public abstract class TextButtonColors extends ButtonColors {

    public long l;
    public long m;
    public long n;
    public long o;
}
