// Stand-in for the result callback a Stripe activity starter reports to.
package launch;

public class ResultCallback {

    public ResultCallback(kotlin.jvm.functions.Function1 callback) {
    }
}
