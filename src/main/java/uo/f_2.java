package uo;

import org.joda.time.Period;

/**
 * A period as the date code reads it (short name over Joda-Time): its field values (B), in the
 * order its type (A) gives.
 */
public abstract class f_2 {

    public int[] B;
    public to.s_2 A;

    /** The same period as a Joda-Time Period, for printing. */
    public abstract Period toPeriod();
}
