// Stand-in for Stripe's UI coroutine context holder (decompiled kl.i).
package kl;

public class i_2 {
}
