// Stand-in for Compose's Composer (decompiled i0.i).
package i0;

public interface i_2 {
}
