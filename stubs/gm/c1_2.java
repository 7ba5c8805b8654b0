// Stand-in for kotlinx.coroutines' StateFlowImpl (decompiled gm.c1): i = compareAndSet, a = emit, j = setValue.
package gm;

public class c1_2 {

    public Object getValue() {
        return null;
    }

    public boolean i(Object expect, Object update) {
        return false;
    }

    public void j(Object value) {
    }

    public Object a(Object value, kl.e_2 continuation) {
        return null;
    }
}
