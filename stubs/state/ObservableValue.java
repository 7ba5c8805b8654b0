// Stand-in for a Kotlin MutableStateFlow implementation: holds the latest value.
package state;

public class ObservableValue implements ParcelRecord {

    public Object value;

    public ObservableValue(Object initial) {
        this.value = initial;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
