// Stand-in for a Stripe dependency-injection subcomponent (decompiled cj.f).
package cj;

public class f_2 {
}
