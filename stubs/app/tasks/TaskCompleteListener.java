// Stand-in for Play services tasks' OnCompleteListener as the code names it: told when a task
// (here wrapped as tasks.TaskResult) has finished.
package app.tasks;

public interface TaskCompleteListener {

    void onComplete(tasks.TaskResult task);
}
