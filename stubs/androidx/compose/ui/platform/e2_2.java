// Stand-in for Compose UI's UriHandler (decompiled e2): a = openUri.
package androidx.compose.ui.platform;

public interface e2_2 {

    void a(String uri);
}
