// Stand-in for Firebase Cloud Messaging's FcmBroadcastProcessor.bindToMessagingService: hands a
// message intent to the app's messaging service over a bound connection when starting the service
// was refused (result 402). This app declares no messaging service and no message is ever
// received here, so, as FCM does when the binding fails, the intent is dropped and the returned
// task is already finished.
package app.util;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.tasks.Tasks;

import tasks.TaskResult;

public final class ActivityResult {

    private ActivityResult() {
    }

    public static TaskResult sendToService(Context context, Intent intent, boolean foreground) {
        Log.w("FirebaseMessaging", "No messaging service to bind to; message dropped: " + intent);
        return new TaskResult(Tasks.forResult(null));
    }
}
