// Stand-in for the datatransport WorkInitializer: its event store and work scheduler.
package scheduling;

public class StartupTask {

    public final Object eventStorage;
    public final Object scheduler;

    public StartupTask(Object eventStorage, Object scheduler) {
        this.eventStorage = eventStorage;
        this.scheduler = scheduler;
    }
}
