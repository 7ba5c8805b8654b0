// Stand-in for Glide's GlideExecutor.UncaughtThrowableStrategy.LOG.
package app.errors;

public final class DefaultThrowableHandler {
}
