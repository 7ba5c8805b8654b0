// Stand-in for Compose's Modifier (decompiled t0.l).
package t0;

public interface l_2 {
}
