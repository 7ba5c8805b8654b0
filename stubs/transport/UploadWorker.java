// Stand-in for the datatransport runtime's Uploader: built from its four providers (context,
// backend registry, event store, executor), the work scheduler, the guard and the clock.
package transport;

import objects.TimeSource;
import providers.Dependency;

public class UploadWorker {

    public final Dependency context;
    public final Dependency backendRegistry;
    public final Dependency eventStore;
    public final Dependency executor;
    public final WorkScheduler workScheduler;
    public final SyncGuard guard;
    public final TimeSource clock;

    public UploadWorker(Dependency context, Dependency backendRegistry, Dependency eventStore, Dependency executor,
            WorkScheduler workScheduler, SyncGuard guard, TimeSource clock) {
        this.context = context;
        this.backendRegistry = backendRegistry;
        this.eventStore = eventStore;
        this.executor = executor;
        this.workScheduler = workScheduler;
        this.guard = guard;
        this.clock = clock;
    }
}
