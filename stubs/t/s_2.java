// Stand-in for a Compose outline content lambda (decompiled t.s).
package t;

public class s_2 {

    public s_2(i0.d1_2 sizeState, w.r0_2 shape, rl.e_2 content, int changed) {
    }
}
