// Stand-in for Compose's MutableState as the press coroutine names it.
package runtime;

public interface ObservableValue {

    Object getValue();

    void setValue(Object value);
}
