package to;

/**
 * A period type as the date code reads it (short name over Joda-Time's PeriodType): C maps each
 * field type to its place in the values, -1 where the type has no such field. D and E are the
 * field types of hours and minutes.
 */
public final class s_2 {

    public static final int D = 4;
    public static final int E = 5;

    /** Years, months, weeks, days, hours, minutes, seconds, millis: all eight fields. */
    public static final s_2 STANDARD = new s_2(new int[]{0, 1, 2, 3, 4, 5, 6, 7});

    public final int[] C;

    public s_2(int[] indices) {
        this.C = indices;
    }
}
