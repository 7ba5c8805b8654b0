// Stand-in for a Stripe lambda over one value, chosen by kind (kind 6: the fraud data timestamp).
package helpers;

public final class IndexedTask {

    public final int kind;
    public final Object value;

    public IndexedTask(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    public Object compute() {
        return null;
    }
}
