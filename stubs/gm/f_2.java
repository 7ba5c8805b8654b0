// Stand-in for a Stripe lazy dependency / form field controller (decompiled gm.f).
package gm;

public interface f_2 {
}
