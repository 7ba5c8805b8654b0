// Stand-in for Compose foundation's KeyMapping: the text command a key event stands for, or null.
package keys;

import android.view.KeyEvent;

public interface KeyCommandMapper {

    TextCommand resolveKeyAction(KeyEvent keyEvent);
}
