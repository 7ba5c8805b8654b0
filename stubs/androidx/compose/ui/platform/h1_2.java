// Stand-in for a Compose UI platform class (decompiled h1).
package androidx.compose.ui.platform;

public class h1_2 {
}
