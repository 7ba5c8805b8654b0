// Thin short-named class over AppCompat's MenuWrapperICS (decompiled name j.f0): a platform Menu
// over a support menu.
package j;

import android.content.Context;

import androidx.appcompat.view.menu.MenuWrapperICS;

public class f0_2 extends MenuWrapperICS {

    public f0_2(Context context, o_2 menu) {
        super(context, menu);
    }
}
