// Stand-in for the datatransport DefaultScheduler as its store-and-schedule step reads it.
package app.scheduling;

public class SchedulingContext {

    public final Object dbSession;
    public final Object scheduler;

    public SchedulingContext(Object dbSession, Object scheduler) {
        this.dbSession = dbSession;
        this.scheduler = scheduler;
    }
}
