// Stand-in for ConstraintLayout solver's SolverVariable (decompiled j2.g).
package j2;

public class g_2 {

    public int id = -1;
    public float computedValue;
}
