// Stand-in for Stripe's coroutine context module (decompiled tf.i).
package tf;

public final class i_2 {
}
