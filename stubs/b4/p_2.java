// Stand-in for AndroidX Navigation's NavController (decompiled b4.p): c graph, e = getCurrentDestination.
package b4;

public class p_2 {

    public x_2 c;

    public v_2 e() {
        return null;
    }
}
