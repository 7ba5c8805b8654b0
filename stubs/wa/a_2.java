// Stand-in for the Maps SDK's internal parcel helper holder (its static int is read and unused
// by the callers).
package wa;

public final class a_2 {

    public static int b;
}
