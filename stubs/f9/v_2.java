// Stand-in for Play services' fragment host (decompiled f9.v): l = its fragment.
package f9;

public class v_2 {

    public t_2 l() {
        return null;
    }
}
