// Stand-in for Stripe Financial Connections' Destination (decompiled sh.b): a the route.
package sh;

public class b_2 {

    public String a;
}
