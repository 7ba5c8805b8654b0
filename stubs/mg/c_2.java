// Stand-in for Stripe's Country (decompiled mg.c): A its code.
package mg;

public class c_2 {

    public Object A;
}
