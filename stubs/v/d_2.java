// Stand-in for Compose's FocusInteraction.Focus (decompiled v.d).
package v;

public class d_2 implements k_2 {
}
