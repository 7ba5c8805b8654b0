// Stand-in for Firebase Messaging's Rpc over the Play services messenger. There is no Play
// services process here, so every send fails as the real client does without the service.
package messaging;

import android.os.Bundle;

import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

import tasks.TaskResult;

public class MessengerRpc {

    public TaskResult send(Bundle data) {
        return new TaskResult(Tasks.forException(new IOException("MISSING_INSTANCEID_SERVICE")));
    }
}
