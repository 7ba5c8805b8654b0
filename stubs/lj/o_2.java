// Stand-in for a Stripe dependency-injection component (decompiled lj.o): the providers the merged
// holder reads (t = Resources, f = the UI context, g/l/e = factory inputs).
package lj;

import fl.a_2;

public class o_2 {

    public a_2 t;
    public a_2 f;
    public a_2 g;
    public a_2 l;
    public a_2 e;
}
