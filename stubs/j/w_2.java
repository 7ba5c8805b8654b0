// Thin short-named class over AppCompat's MenuItemWrapperICS (decompiled name j.w): a platform
// MenuItem over a support menu item.
package j;

import android.content.Context;

import androidx.appcompat.view.menu.MenuItemWrapperICS;

public class w_2 extends MenuItemWrapperICS {

    public w_2(Context context, x2.b_2 item) {
        super(context, item);
    }
}
