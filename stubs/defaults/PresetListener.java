// Stand-in for Stripe's default Google Pay launcher dispatcher (a Function0 constant).
package defaults;

public final class PresetListener implements functions.PressListener {

    public static final PresetListener DEFAULT = new PresetListener();

    @Override
    public Object invoke() {
        return null;
    }
}
