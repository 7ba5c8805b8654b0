// Stand-in for a Play services pending request whose task completion source is completed when the
// request ends (decompiled into app.intents).
package app.intents;

import tasks.TaskCompletion;

public class PendingRequest {

    public final TaskCompletion completion;

    public PendingRequest(TaskCompletion completion) {
        this.completion = completion;
    }
}
