// Thin short-named interface over AndroidX core's SupportMenuItem (decompiled name x2.b).
package x2;

import androidx.core.internal.view.SupportMenuItem;

public interface b_2 extends SupportMenuItem {
}
