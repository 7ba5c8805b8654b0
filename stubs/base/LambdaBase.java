// Stand-in for kotlin.jvm.internal.Lambda as the checkout graph names it.
package base;

public abstract class LambdaBase {

    public LambdaBase(int arity) {
    }
}
