// Stand-in for Play services' getCurrentLocation request state: the client it runs on and the
// task completion source its result goes to.
package locationclient;

import tasks.TaskCompletion;

public class CurrentLocationRequest {

    public final LocationClient client;
    public final TaskCompletion completion;

    public CurrentLocationRequest(LocationClient client, TaskCompletion completion) {
        this.client = client;
        this.completion = completion;
    }
}
