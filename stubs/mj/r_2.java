// Stand-in for Stripe's primary button view state (decompiled mj.r).
package mj;

public class r_2 {
}
