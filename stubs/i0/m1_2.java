// Stand-in for Compose's MutableState (decompiled i0.m1).
package i0;

public interface m1_2<T> {

    T getValue();

    void setValue(T value);
}
