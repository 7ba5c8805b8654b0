// Stand-in for the datatransport's store-and-schedule runnable as a Callable.
package app.task;

public interface Task {

    Object call();
}
