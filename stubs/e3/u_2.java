// Stand-in for AndroidX's AccessibilityViewCommand (short name): the command an accessibility
// action runs on its view; c(View) is perform, true when the action was handled.
package e3;

import android.view.View;

public interface u_2 {
    boolean c(View view);
}
