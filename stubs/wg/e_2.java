// Stand-in for a Stripe generated factory (decompiled wg.e): a(...) keeps its four providers.
package wg;

import fl.a_2;

public class e_2 implements a_2 {

    public final a_2 first;
    public final a_2 second;
    public final a_2 third;
    public final a_2 fourth;

    public e_2(a_2 first, a_2 second, a_2 third, a_2 fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public static e_2 a(a_2 first, a_2 second, a_2 third, a_2 fourth) {
        return new e_2(first, second, third, fourth);
    }

    /** The four provided values, in order. */
    @Override
    public Object get() {
        return new Object[]{first != null ? first.get() : null, second != null ? second.get() : null,
                third != null ? third.get() : null, fourth != null ? fourth.get() : null};
    }
}
