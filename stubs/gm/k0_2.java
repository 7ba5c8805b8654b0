// Stand-in for kotlinx.coroutines' MutableStateFlow (decompiled gm.k0).
package gm;

public interface k0_2<T> extends f_2<T> {

    T getValue();

    void setValue(T value);
}
