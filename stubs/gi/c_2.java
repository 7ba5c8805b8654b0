// Stand-in for a Stripe wrapper built over a gi.b_2 service (decompiled gi.c).
package gi;

public class c_2 {

    public final b_2 service;

    public c_2(b_2 service) {
        this.service = service;
    }
}
