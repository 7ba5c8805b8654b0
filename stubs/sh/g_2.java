// Stand-in for Stripe Financial Connections' NavigationManager (decompiled sh.g): a = tryNavigateTo.
package sh;

public class g_2 {

    public void a(k_2 intent) {
    }
}
