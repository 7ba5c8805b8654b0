// Stand-in for AndroidX Navigation's NavGraph (decompiled b4.x): K startDestId, h = findNode.
package b4;

public class x_2 extends v_2 {

    public int K;

    public v_2 h(int id, boolean searchParents) {
        return null;
    }
}
