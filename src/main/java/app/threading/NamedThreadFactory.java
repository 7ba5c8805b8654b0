/*
 * Creates threads through the wrapped BaseThreadFactory, first wrapping each runnable together
 * with this factory, then naming the thread from the factory name and a per-factory counter.
 */
package app.threading;

import androidx.appcompat.widget.j_2;

import app.errors.DefaultThrowableHandler;
import app.threadpool.BaseThreadFactory;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory delegate;
    public final String name;
    public final DefaultThrowableHandler handler;
    public final boolean daemon;

    public final AtomicInteger threadCount = new AtomicInteger();

    public NamedThreadFactory(BaseThreadFactory delegate, String name,
                       boolean daemon) {
        this.delegate = delegate;
        this.name = name;
        // The handler is fixed to the shared ThrowableHandler.LOG instance, because the
        // constructor offers no way to choose another.
        this.handler = ThrowableHandler.LOG;
        this.daemon = daemon;
    }

    @Override
    public Thread newThread(final Runnable runnable) {
        final j_2 wrapped =
                new j_2(13, this, runnable);
        final Thread result = delegate.newThread(wrapped);
        // getAndIncrement numbers threads from 0 with no repeats even under concurrent creation;
        // name "disk" gives glide-disk-thread-0, then glide-disk-thread-1.
        result.setName(
                "glide-" + name + "-thread-" + threadCount.getAndIncrement());
        return result;
    }
}
