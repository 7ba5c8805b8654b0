// Stand-in for Compose's State / MutableState (decompiled i0.d1).
package i0;

public interface d1_2<T> {

    T getValue();

    void setValue(T value);
}
