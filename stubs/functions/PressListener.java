// Stand-in for kotlin.jvm.functions.Function0 as the Stripe internals name it.
package functions;

public interface PressListener {

    Object invoke();
}
