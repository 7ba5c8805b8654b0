// Stand-in for AndroidX Navigation's NavDestination (decompiled b4.v): B parent, G id, H route.
package b4;

public class v_2 {

    public x_2 B;
    public int G;
    public String H;
}
