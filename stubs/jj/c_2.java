// Stand-in for a Stripe view binding (decompiled jj.c): c its primary button.
package jj;

public class c_2 {

    public Object c;
}
