// Stand-in for a kotlinx.coroutines flow operator (decompiled gm.k) over a mapping.
package gm;

public class k_2 {

    public k_2(int kind, kotlin.jvm.functions.Function1 transform, h_2 flow) {
    }
}
