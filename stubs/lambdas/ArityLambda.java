// Stand-in for kotlin.jvm.internal.Lambda as the Stripe internals name it: the arity.
package lambdas;

public abstract class ArityLambda {

    public final int arity;

    public ArityLambda(int arity) {
        this.arity = arity;
    }
}
