// Stand-in for Play services tasks' Continuation as Firebase Messaging's GmsRpc uses it.
package callbacks;

import tasks.TaskResult;

public interface CompletionCallback {

    Object then(TaskResult task) throws Exception;
}
