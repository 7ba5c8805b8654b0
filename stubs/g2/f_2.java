// Stand-in for Compose UI's AndroidViewHolder (decompiled g2.f).
package g2;

import android.view.View;

public class f_2 {

    public View getView() {
        return null;
    }

    public void setView$ui_release(View view) {
    }
}
