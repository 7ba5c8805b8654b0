// Stand-in for kotlinx.coroutines' StateFlowImpl (decompiled gm.c1): i = compareAndSet, a = emit.
package gm;

public class c1_2 {

    public Object getValue() {
        return null;
    }

    public boolean i(Object expect, Object update) {
        return false;
    }

    public Object a(Object value, kl.e_2 continuation) {
        return null;
    }
}
