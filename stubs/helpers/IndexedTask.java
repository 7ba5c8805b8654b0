// Stand-in for a Stripe lambda over one value, chosen by kind (kind 6: the fraud data timestamp).
package helpers;

public final class IndexedTask {

    public IndexedTask(int kind, Object value) {
    }

    public Object compute() {
        return null;
    }
}
