// Stand-in for kotlin.jvm.internal.Lambda as the Stripe internals name it.
package lambdas;

public abstract class ArityLambda {

    public ArityLambda(int arity) {
    }
}
