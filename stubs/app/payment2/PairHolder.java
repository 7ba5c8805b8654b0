// Stand-in for a decompiled builder holder (app.payment2.PairHolder, a merged class): kind 23 is
// the datatransport LogSourceMetrics builder (first = log source, second = the dropped events).
package app.payment2;

public class PairHolder {

    public final int kind;
    public Object first;
    public Object second;

    public PairHolder(int kind) {
        this.kind = kind;
    }
}
