// Stands for the library's background task (case 20: an adapter id and its URL list).
package app.tasks;

public final class BackgroundTask implements Runnable {

    public BackgroundTask(int kind, Object first, Object second) {
    }

    public void run() {
    }
}
