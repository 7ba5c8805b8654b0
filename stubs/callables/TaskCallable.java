// Stand-in for a decompiled Callable that runs a job with the holder it was built for.
package callables;

import java.util.concurrent.Callable;

import concurrent.Work;

public class TaskCallable implements Callable {

    public final int kind;
    public final Object holder;
    public final Work work;

    public TaskCallable(int kind, Object holder, Work work) {
        this.kind = kind;
        this.holder = holder;
        this.work = work;
    }

    @Override
    public Object call() throws Exception {
        return work.run(holder);
    }
}
