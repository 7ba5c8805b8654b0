// Stand-in for Compose's HoverInteraction.Enter (decompiled v.h).
package v;

public class h_2 implements k_2 {
}
