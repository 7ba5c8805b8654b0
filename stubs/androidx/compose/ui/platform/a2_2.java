// Stand-in for Compose UI's ScrollObservationScope (decompiled a2): n = isValidOwnerScope.
package androidx.compose.ui.platform;

public class a2_2 {

    public boolean n() {
        return false;
    }
}
