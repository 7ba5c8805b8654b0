// Stands for kotlinx.coroutines.JobSupport as the library code names it (its parent handle updater).
package app.coroutines;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class JobBase {
    public static AtomicReferenceFieldUpdater<JobBase, Object> parentHandleUpdater;
}
