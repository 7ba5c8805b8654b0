// Stand-in for kotlin.Unit (decompiled gl.w): a is the single value.
package gl;

public final class w_2 {

    public static final w_2 a = new w_2();
}
