package app.compat;

public final class ListenerSlot {
    public boolean attached;
    public Callback listener;
    public boolean busy;

    // Waits while busy, stores a new listener and notifies it outside the lock when attached.
    public final void setListener(Callback callback) {
        synchronized (this) {
            // Interrupts are swallowed, so this keeps waiting until busy is cleared.
            while (busy) {
                try {
                    wait();
                } catch (InterruptedException e) {
                }
            }
            // Setting the same listener again does nothing and does not notify it.
            if (this.listener == callback) {
                return;
            }
            this.listener = callback;
            if (!attached || callback == null) {
                return;
            }
        }
        callback.invoke();
    }
}
