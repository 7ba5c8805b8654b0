// Stand-in for kotlin.jvm.internal.Lambda as the checkout graph names it: the arity.
package base;

public abstract class LambdaBase {

    public final int arity;

    public LambdaBase(int arity) {
        this.arity = arity;
    }
}
