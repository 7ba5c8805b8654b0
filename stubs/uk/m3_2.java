// Stand-in for Stripe's TextFieldIcon.Trailing (decompiled uk.m3).
package uk;

public class m3_2 {

    public m3_2(int icon, boolean isTintable, Object onClick, int mask) {
    }
}
