// Stand-in for Compose's FocusStateImpl (decompiled w0.o): a = isFocused.
package w0;

public class o_2 implements n_2 {

    public boolean a() {
        return false;
    }
}
