// Stand-in for the Stripe button's trailing content lambda.
package app.payment.compose;

public class TrailingContentLambda {

    public TrailingContentLambda(float alpha, ButtonColors colors, boolean target, int elevationOffset, int variant, rl.e_2 content) {
    }
}
