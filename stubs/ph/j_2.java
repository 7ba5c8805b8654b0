// Stand-in for Stripe Financial Connections' component result (decompiled ph.j).
package ph;

public final class j_2 {

    public j_2(String componentName, Object second, Object third, int mask) {
    }
}
