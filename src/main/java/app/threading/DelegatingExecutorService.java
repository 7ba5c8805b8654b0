/*
 * Exposes a ThreadPoolExecutor only through the ExecutorService interface. Each interface method,
 * and toString, forwards straight to the wrapped pool with the same arguments and returns its
 * result unchanged. Apart from the delegate there is no per-instance state, so shutdown,
 * awaitTermination and the submit and invoke calls all act on and report the same pool, and the
 * wrapper adds no locking or checks of its own.
 */
package app.threading;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DelegatingExecutorService implements ExecutorService {

    /**
     * Volatile so a write from one thread is seen by others; it starts at 0.
     */
    public static volatile int instanceCount = 0;
    /**
     * Ten seconds expressed in milliseconds, that is 10000.
     */
    public static final long keepAliveMillis = TimeUnit.SECONDS.toMillis(10);

    public final ExecutorService delegate;

    /**
     * Takes the concrete pool but stores it as ExecutorService, so only the interface methods are
     * reachable through this wrapper.
     */
    public DelegatingExecutorService(ThreadPoolExecutor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable runnable) {
        delegate.execute(runnable);
    }

    @Override
    public Future<?> submit(Runnable runnable) {
        return delegate.submit(runnable);
    }

    @Override
    public <T> Future<T> submit(Runnable runnable, T result) {
        return delegate.submit(runnable, result);
    }

    @Override
    public <T> Future<T> submit(Callable<T> callable) {
        return delegate.submit(callable);
    }

    @Override
    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks) throws InterruptedException {
        return delegate.invokeAll(tasks);
    }

    @Override
    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit)
            throws InterruptedException {
        return delegate.invokeAll(tasks, timeout, unit);
    }

    @Override
    public void shutdown() {
        // shutdown and shutdownNow stop the wrapped pool itself, so anything else holding that
        // pool is affected as well.
        delegate.shutdown();
    }

    @Override
    public List<Runnable> shutdownNow() {
        return delegate.shutdownNow();
    }

    @Override
    public boolean awaitTermination(long l, @androidx.annotation.NonNull TimeUnit timeUnit) throws InterruptedException {
        return delegate.awaitTermination(l, timeUnit);
    }

    @Override
    public boolean isShutdown() {
        return delegate.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return delegate.isTerminated();
    }

    @Override
    public String toString() {
        return delegate.toString();
    }

    @Override
    public <T> T invokeAny(@androidx.annotation.NonNull Collection<? extends Callable<T>> tasks)
            throws InterruptedException, ExecutionException {
        return delegate.invokeAny(tasks);
    }

    @Override
    public <T> T invokeAny(@androidx.annotation.NonNull Collection<? extends Callable<T>> tasks, long timeout, @androidx.annotation.NonNull TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.invokeAny(tasks, timeout, unit);
    }
}
