// Stand-in for kotlin.NotImplementedError (decompiled gl.f).
package gl;

public class f_2 extends Error {

    public f_2(String message) {
        super(message);
    }
}
