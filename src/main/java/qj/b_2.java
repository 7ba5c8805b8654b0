package qj;

import org.joda.time.format.PeriodFormatter;

/**
 * A period printer (short name over Joda-Time's PeriodFormatter).
 */
public final class b_2 {

    private final PeriodFormatter formatter;

    public b_2(PeriodFormatter formatter) {
        this.formatter = formatter;
    }

    public final String e(uo.f_2 period) {
        return this.formatter.print(period.toPeriod());
    }
}
