// Stand-in for a library fragment holder (decompiled f9.v): l = the fragment results go to.
package f9;

public class v_2 {

    public t_2 l() {
        return null;
    }
}
