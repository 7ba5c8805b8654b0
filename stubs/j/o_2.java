// Thin short-named class over AppCompat's MenuBuilder (decompiled name j.o).
package j;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

public class o_2 extends MenuBuilder {

    public o_2(Context context) {
        super(context);
    }
}
