// Stands for kotlin.jvm.internal.Lambda as the library code names it: the served class.
package lambdas;

public abstract class BaseLambda extends kotlin.jvm.internal.Lambda<Object> {

    public BaseLambda(int arity) {
        super(arity);
    }
}
