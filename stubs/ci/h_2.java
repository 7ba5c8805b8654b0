// Stand-in for Stripe's GooglePayLauncher.Result (decompiled ci.h).
package ci;

public class h_2 {
}
