// Stand-in for a Facebook SDK executor holder (decompiled s7.e0), by kind.
package s7;

public class e0_2 {

    public e0_2(int kind) {
    }
}
