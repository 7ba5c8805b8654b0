// Stand-in for Compose's DisposableEffectResult (decompiled i0.p0).
package i0;

public interface p0_2 {
}
