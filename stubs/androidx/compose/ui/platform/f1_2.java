// Stand-in for Compose's SoftwareKeyboardController (decompiled f1): a = hide.
package androidx.compose.ui.platform;

public interface f1_2 {

    void a();
}
