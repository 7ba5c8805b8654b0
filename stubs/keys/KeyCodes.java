// Stand-in for Compose foundation's MappedKeys: the Compose key values (platform key code in the
// upper 32 bits) of the keys the text-field key mapping looks at.
package keys;

import android.view.KeyEvent;

public final class KeyCodes {

    private KeyCodes() {
    }

    private static long key(int keyCode) {
        return ((long) keyCode) << 32;
    }

    public static final long keyA = key(KeyEvent.KEYCODE_A);
    public static final long keyC = key(KeyEvent.KEYCODE_C);
    public static final long keyH = key(KeyEvent.KEYCODE_H);
    public static final long keyV = key(KeyEvent.KEYCODE_V);
    public static final long keyX = key(KeyEvent.KEYCODE_X);
    public static final long keyY = key(KeyEvent.KEYCODE_Y);
    public static final long keyZ = key(KeyEvent.KEYCODE_Z);
    public static final long backslash = key(KeyEvent.KEYCODE_BACKSLASH);
    public static final long left = key(KeyEvent.KEYCODE_DPAD_LEFT);
    public static final long right = key(KeyEvent.KEYCODE_DPAD_RIGHT);
    public static final long up = key(KeyEvent.KEYCODE_DPAD_UP);
    public static final long down = key(KeyEvent.KEYCODE_DPAD_DOWN);
    public static final long pageUp = key(KeyEvent.KEYCODE_PAGE_UP);
    public static final long pageDown = key(KeyEvent.KEYCODE_PAGE_DOWN);
    public static final long home = key(KeyEvent.KEYCODE_MOVE_HOME);
    public static final long end = key(KeyEvent.KEYCODE_MOVE_END);
    public static final long insert = key(KeyEvent.KEYCODE_INSERT);
    public static final long enter = key(KeyEvent.KEYCODE_ENTER);
    public static final long backspace = key(KeyEvent.KEYCODE_DEL);
    public static final long delete = key(KeyEvent.KEYCODE_FORWARD_DEL);
    public static final long paste = key(KeyEvent.KEYCODE_PASTE);
    public static final long cut = key(KeyEvent.KEYCODE_CUT);
    public static final long copy = key(KeyEvent.KEYCODE_COPY);
    public static final long tab = key(KeyEvent.KEYCODE_TAB);
}
