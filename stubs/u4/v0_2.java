// Stand-in for Mavericks' MutableStateChecker.StateWrapper (decompiled u4.v0): a the state, b its hash.
package u4;

public final class v0_2 {

    public Object a;
    public int b;

    public v0_2(Object state) {
    }
}
