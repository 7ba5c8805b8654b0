// Stand-in for the datatransport WorkScheduler as startup rescheduling uses it.
package scheduling;

import context.EventContext;

public interface WorkScheduler {

    void schedule(EventContext context, int attemptNumber, boolean force);
}
