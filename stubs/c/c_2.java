// Stand-in for a Compose library class (decompiled c.c) built with a case number and its holder.
package c;

public class c_2 {

    public c_2(int kind, androidx.compose.ui.platform.h1_2 holder) {
    }
}
