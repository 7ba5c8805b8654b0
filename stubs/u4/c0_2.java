// Stand-in for Mavericks' state store (decompiled u4.c0): b = set state.
package u4;

public class c0_2 {

    public void b(Object reducer) {
    }
}
