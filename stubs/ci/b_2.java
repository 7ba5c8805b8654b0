// Stand-in for Stripe's 3DS2 environment (decompiled ci.b).
package ci;

public class b_2 {
}
