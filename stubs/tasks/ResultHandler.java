// Stand-in for Play services tasks' Continuation, taking the finished task.
package tasks;

public interface ResultHandler {

    Object then(TaskResult task) throws Exception;
}
