// Stand-in for a kotlinx.coroutines flow operator (decompiled c4.p) on a flow.
package c4;

public class p_2 implements gm.h_2 {

    public p_2(gm.h_2 flow, int kind) {
    }

    @Override
    public Object b(kotlinx.coroutines.flow.FlowCollector collector) {
        return null;
    }
}
