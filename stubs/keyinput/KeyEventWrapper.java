// Stand-in for Compose UI's KeyEvent value class (wraps the platform KeyEvent).
package keyinput;

import android.view.KeyEvent;

public final class KeyEventWrapper {

    public final KeyEvent nativeKeyEvent;

    public KeyEventWrapper(KeyEvent nativeKeyEvent) {
        this.nativeKeyEvent = nativeKeyEvent;
    }
}
