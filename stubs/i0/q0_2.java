// Stand-in for Compose's DisposableEffectScope (decompiled i0.q0).
package i0;

public final class q0_2 {
}
