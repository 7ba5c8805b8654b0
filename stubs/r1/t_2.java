// Stand-in for Compose's SemanticsPropertyReceiver (decompiled r1.t).
package r1;

public interface t_2 {
}
