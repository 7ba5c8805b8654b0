// Stand-in for Compose's PressInteraction.Press (decompiled v.o).
package v;

public class o_2 implements k_2 {
}
