// Stand-in for a library fragment (decompiled f9.t): q = onActivityResult.
package f9;

import android.content.Intent;

public class t_2 {

    public void q(int requestCode, int resultCode, Intent data) {
    }
}
