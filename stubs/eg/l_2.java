// Stand-in for a Stripe payment session holder (decompiled eg.l): e the customer's shipping
// information, d its time stamp, c the clock (m = now).
package eg;

public class l_2 {

    public qi.l0_2 e;
    public long d;
    public Clock c;

    public static class Clock {

        public Object m() {
            return null;
        }
    }
}
