// Stand-in for a Stripe chat-like subscriber the focus lambda hands to its coroutine (decompiled a0.e).
package a0;

public class e_2 {
}
