// Stand-in for Stripe Financial Connections' AccountPickerState.Payload (decompiled zg.s): c the selection mode.
package zg;

public final class s_2 {

    public int c;
}
