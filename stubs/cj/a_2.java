// Stand-in for a Stripe dependency-injection component builder (decompiled cj.a).
package cj;

public class a_2 {
}
