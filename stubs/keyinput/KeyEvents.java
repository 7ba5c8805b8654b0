// Stand-in for Compose UI's KeyEvent_androidKt.getKey: the Compose key of a platform key event
// (its key code in the upper 32 bits).
package keyinput;

import android.view.KeyEvent;

public final class KeyEvents {

    private KeyEvents() {
    }

    public static long keyOf(KeyEvent keyEvent) {
        return ((long) keyEvent.getKeyCode()) << 32;
    }
}
