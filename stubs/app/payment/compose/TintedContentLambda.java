// Stand-in for the Stripe button's tinted icon lambda.
package app.payment.compose;

public class TintedContentLambda {

    public TintedContentLambda(long color, rl.e_2 content, int kind) {
    }
}
