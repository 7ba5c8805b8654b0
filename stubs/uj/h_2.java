// Stand-in for a Stripe payment sheet fragment holding a view binding (decompiled uj.h): A.
package uj;

public class h_2 {

    public jj.c_2 A;
}
