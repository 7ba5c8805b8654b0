package xo;

import org.joda.time.format.PeriodFormatterBuilder;

/**
 * A period printer builder (short name over Joda-Time's PeriodFormatterBuilder). b(type)
 * appends a field (0 years ... 4 hours, 5 minutes, 6 seconds, 7 millis), c appends a suffix to
 * it, and the field b holds the print-zero setting that later fields take (1 rarely first,
 * 2 rarely last, 3 if supported, 4 always, 5 never).
 */
public final class g0 {

    public int b = 2;

    private final PeriodFormatterBuilder builder = new PeriodFormatterBuilder();

    public final void b(int fieldType) {
        switch (this.b) {
            case 1: builder.printZeroRarelyFirst(); break;
            case 3: builder.printZeroIfSupported(); break;
            case 4: builder.printZeroAlways(); break;
            case 5: builder.printZeroNever(); break;
            default: builder.printZeroRarelyLast(); break;
        }
        switch (fieldType) {
            case 0: builder.appendYears(); break;
            case 1: builder.appendMonths(); break;
            case 2: builder.appendWeeks(); break;
            case 3: builder.appendDays(); break;
            case 4: builder.appendHours(); break;
            case 5: builder.appendMinutes(); break;
            case 6: builder.appendSeconds(); break;
            default: builder.appendMillis(); break;
        }
    }

    public final void c(String suffix) {
        builder.appendSuffix(suffix);
    }

    public final qj.b_2 e() {
        return new qj.b_2(builder.toFormatter());
    }
}
