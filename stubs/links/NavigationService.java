// Stand-in for Firebase Dynamic Links' service as the component registry hands it out: looks up the
// dynamic link of the intent that opened a screen.
package links;

import android.content.Intent;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import tasks.NavigationTask;

public class NavigationService {
    public NavigationTask getLink(Intent intent) {
        return new NavigationTask(FirebaseDynamicLinks.getInstance().getDynamicLink(intent));
    }
}
