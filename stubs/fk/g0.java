// Stand-in for Stripe's 3DS2 challenge result (decompiled fk.g0).
package fk;

public class g0 {
}
