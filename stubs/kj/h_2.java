// Stand-in for a Stripe payment-sheet form element (decompiled kj.h).
package kj;

public interface h_2 {
}
