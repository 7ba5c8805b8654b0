// Stand-in for Stripe's CoroutineContextModule (decompiled tf.i), a Dagger module.
package tf;

public class i_2 {
}
