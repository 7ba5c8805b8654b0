// Stand-in for the datatransport ClientMetrics: time window, dropped events per log source,
// storage metrics and app namespace.
package metrics;

import java.util.List;

public class DbResult {

    public static final int DEFAULT_STATE = 0;

    public final Object window;
    public final List logSourceMetrics;
    public final Object globalMetrics;
    public final String appNamespace;

    public DbResult(Object window, List logSourceMetrics, Object globalMetrics, String appNamespace) {
        this.window = window;
        this.logSourceMetrics = logSourceMetrics;
        this.globalMetrics = globalMetrics;
        this.appNamespace = appNamespace;
    }
}
