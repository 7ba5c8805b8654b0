// Stand-in for a decompiled builder holder (app.value.ValueHolder, a merged class): kind 9 is the
// datatransport GlobalMetrics builder (value = its storage metrics).
package app.value;

public class ValueHolder {

    public final int kind;
    public Object value;

    public ValueHolder(int kind) {
        this.kind = kind;
    }
}
