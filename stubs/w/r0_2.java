// Stand-in for Compose's PaddingValues (decompiled w.r0).
package w;

public interface r0_2 {
}
