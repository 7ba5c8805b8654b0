// Stand-in for Stripe's BaseSheetViewModel (intent state, mode, config).
package sheet;

public class SheetViewModel {

    public runtime.ObservableValue intentState;
    public Config config;

    public Object currentMode() {
        return null;
    }

    public static class Config {

        public Object defaults;
    }
}
