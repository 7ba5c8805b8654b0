// Stand-in for a library's boxed int value holder (constant holder app.config.Settings).
package values;

public final class IntValue {

    public IntValue(int value) {
    }
}
