// Stand-in for Stripe's AuthActivityStarterHost (decompiled zk.u).
package zk;

public class u_2 {
}
