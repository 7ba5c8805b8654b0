// Stand-in for Stripe's coroutine context module as the checkout graph passes it (a tf.i_2).
package network;

public class NetworkModule extends tf.i_2 {
}
