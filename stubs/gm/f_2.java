// Stand-in for a Stripe lazy dependency / form field controller (decompiled gm.f: a kotlinx Flow;
// T its values).
package gm;

public interface f_2<T> {
}
