/*
 * Thread that sets its own Android thread priority inside run, so the priority applies to the new
 * thread, then runs its Runnable.
 */
package app.font;

public final class PriorityThread extends Thread {
    public final int priority;

    public PriorityThread(Runnable runnable, String name, int priority) {
        super(runnable,name);

        this.priority = priority;
    }

    @Override
    public final void run() {
        android.os.Process.setThreadPriority(this.priority);
        super.run();
    }
}
