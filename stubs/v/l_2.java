// Stand-in for Compose's MutableInteractionSource (decompiled v.l).
package v;

public interface l_2 {
}
