// Stand-in for a Stripe dependency-injection component (decompiled cj.c): the providers the
// merged holder reads (p = Resources, c = the UI context, h/l/g = factory inputs).
package cj;

import fl.a_2;

public class c_2 {

    public a_2 p;
    public a_2 c;
    public a_2 h;
    public a_2 l;
    public a_2 g;
}
