// Stand-in for the datatransport WorkScheduler (schedules the upload of a transport context).
package app.scheduler;

import app.transport.TransportContext;

public interface Scheduler {

    void schedule(TransportContext transportContext, int attemptNumber, boolean force);
}
