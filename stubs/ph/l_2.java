// Stand-in for Stripe Financial Connections' session secret result (decompiled ph.l).
package ph;

public class l_2 {
}
