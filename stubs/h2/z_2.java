// Stand-in for Compose UI's PopupPositionProvider (decompiled h2.z).
package h2;

public interface z_2 {
}
