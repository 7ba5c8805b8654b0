// Stands for Compose's text input service factory under its short name (H = TextInputService's maker).
package androidx.compose.ui.platform;

public final class h0_2 {

    public static Object H(Object platformTextInput) {
        return null;
    }
}
