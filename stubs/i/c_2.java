// Thin short-named class over AppCompat's ActionMode (decompiled name i.c).
package i;

public abstract class c_2 extends androidx.appcompat.view.ActionMode {
}
