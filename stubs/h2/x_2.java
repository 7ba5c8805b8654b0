// Stand-in for Compose UI's PopupLayout (decompiled h2.x): o = updatePosition.
package h2;

public class x_2 {

    public void setPositionProvider(z_2 provider) {
    }

    public void o() {
    }
}
