// Stand-in for kotlin.jvm.functions.Function2 as the Stripe internals name it.
package functions;

public interface BinaryFunction {

    Object invoke(Object first, Object second);
}
