// Stand-in for Stripe Financial Connections' account picker state update (decompiled zg.y).
package zg;

public final class y_2 {

    public y_2(Object account, int kind) {
    }
}
