// Stand-in for Play services tasks' SuccessContinuation/Continuation pair as the merged
// dispatchers name it: what to do with a finished task.
package tasks;

public interface TaskContinuation {

    Object then(TaskResult task) throws Exception;
}
