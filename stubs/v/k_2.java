// Stand-in for Compose's Interaction (decompiled v.k).
package v;

public interface k_2 {
}
