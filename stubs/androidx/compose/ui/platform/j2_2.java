// Stand-in for Jetpack Compose UI's ViewConfiguration (androidx.compose.ui.platform.j2 in the
// decompiled code). Callers only pass it on.
package androidx.compose.ui.platform;

public interface j2_2 {
}
