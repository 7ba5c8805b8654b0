// Stand-in for the Stripe button's leading content lambda.
package app.payment.compose;

public class LeadingContentLambda {

    public LeadingContentLambda(float progress, long contentColor, rl.e_2 content, int changed, boolean checked, long textColor) {
    }
}
