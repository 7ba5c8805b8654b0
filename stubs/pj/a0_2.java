// Stand-in for a Stripe form holder (decompiled pj.a0): j.h its text controller (n = onValueChange).
package pj;

public class a0_2 {

    public Element j;

    public static class Element {

        public Controller h;
    }

    public interface Controller {

        void n(String text);
    }
}
