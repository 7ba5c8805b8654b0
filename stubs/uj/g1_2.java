// Stand-in for Stripe's PrimaryButton.State (decompiled uj.g1).
package uj;

public class g1_2 {
}
