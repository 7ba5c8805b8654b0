// Stands for the library's notify lambda of SnapshotStateObserver as the library code names it.
package app.lambdas;

public final class NotifyTask implements Runnable {

    public NotifyTask(int kind, Object observer) {
    }

    public void run() {
    }
}
