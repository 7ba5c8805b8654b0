// Stand-in for a Stripe text field's clear lambda (decompiled gj.t).
package gj;

public class t_2 {

    public t_2(g0 field, int kind) {
    }
}
