package to;

import org.joda.time.Period;

/**
 * The period between two instants in milliseconds (short name over Joda-Time's Period), with
 * all eight standard fields.
 */
public final class r_2 extends uo.f_2 {

    private final Period period;

    public r_2(long startInstant, long endInstant) {
        this.period = new Period(startInstant, endInstant);
        this.B = this.period.getValues();
        this.A = s_2.STANDARD;
    }

    @Override
    public Period toPeriod() {
        return this.period;
    }
}
