// Stand-in for Stripe's connection timeouts.
package network;

public final class Timeouts {

    public static int CONNECT_MS;
    public static int READ_MS;
}
