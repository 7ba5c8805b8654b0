// Stand-in for Compose's State (decompiled i0.s2).
package i0;

public interface s2_2<T> {

    T getValue();
}
