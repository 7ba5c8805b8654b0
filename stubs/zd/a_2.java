// Stand-in for Firebase Dynamic Links' FirebaseDynamicLinks under its short name (as
// NavigationActivity gets it from the app's components, bd.h_2.c): a(intent) is getDynamicLink.
package zd;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

public class a_2 extends FirebaseDynamicLinks {

    public a_2() {
    }

    /** The link the screen was opened with (the intent's data); the result is null without one. */
    public Task<PendingDynamicLinkData> a(Intent intent) {
        return getDynamicLink(intent);
    }
}
