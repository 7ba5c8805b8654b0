// Stand-in for a Stripe text field (decompiled gj.g0): h its config (d the trailing icon flow).
package gj;

public class g0 {

    public Config h;

    public static class Config {

        public gm.k0_2 d;
    }
}
