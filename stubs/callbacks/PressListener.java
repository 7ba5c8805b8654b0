// Stand-in for kotlin.jvm.functions.Function0 as the checkout graph names it.
package callbacks;

public interface PressListener {

    Object invoke();
}
