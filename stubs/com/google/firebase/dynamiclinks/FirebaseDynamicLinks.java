// Stand-in for Firebase Dynamic Links' FirebaseDynamicLinks: the link is the data URI of the intent
// that opened the screen; the task's result is null when the intent has none.
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseDynamicLinks {
    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    protected FirebaseDynamicLinks() {
    }

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        Uri link = intent != null ? intent.getData() : null;
        return Tasks.forResult(link != null ? new PendingDynamicLinkData(link) : null);
    }
}
