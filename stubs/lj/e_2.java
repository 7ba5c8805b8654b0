// Stand-in for a Stripe dependency-injection subcomponent (decompiled lj.e).
package lj;

public class e_2 {
}
