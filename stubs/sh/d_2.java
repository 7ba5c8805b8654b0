// Stand-in for Stripe Financial Connections' ManualEntrySuccess destination (decompiled sh.d): a its arguments.
package sh;

import java.util.List;

public final class d_2 {

    public static List a;
}
