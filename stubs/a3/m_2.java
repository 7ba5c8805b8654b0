// Stand-in for a decompiled cast helper (decompiled a3.m): y hands back the value it checked, as
// the pending-transaction loops use it before their unreachable throw; h a hash step.
package a3;

public final class m_2 {

    private m_2() {
    }

    public static Object y(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static int h(String value, int hash, int multiplier) {
        return 0;
    }
}
