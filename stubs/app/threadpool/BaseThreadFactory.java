// Stand-in for Glide's GlideExecutor.DefaultPriorityThreadFactory.
package app.threadpool;

import java.util.concurrent.ThreadFactory;

public interface BaseThreadFactory extends ThreadFactory {
}
