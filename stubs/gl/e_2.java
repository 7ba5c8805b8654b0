// Stand-in for kotlin.Lazy (decompiled gl.e).
package gl;

public interface e_2 {
}
