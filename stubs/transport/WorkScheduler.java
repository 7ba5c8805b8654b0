// Stand-in for the datatransport runtime's WorkScheduler (schedules the next upload).
package transport;

import context.EventContext;

public interface WorkScheduler {

    void schedule(EventContext context, int attemptNumber, boolean force);
}
