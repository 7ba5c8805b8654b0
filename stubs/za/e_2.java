// Stand-in for Play services' LocationServices entry as the code reads it (short-named): a is
// the location API's id, read and unused by the code.
package za;

public final class e_2 {

    public static final int a = 0;
}
