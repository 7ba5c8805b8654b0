// Stand-in for Stripe's AnalyticsRequestExecutor (decompiled ig.d).
package ig;

public interface d_2 {
}
