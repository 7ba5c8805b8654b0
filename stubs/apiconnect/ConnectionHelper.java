// Stand-in for Play services' LifecycleCallback error-resolution helper (zap): the connection
// result it waits on and the API manager it reports to.
package apiconnect;

import java.util.concurrent.atomic.AtomicReference;

public class ConnectionHelper {

    public final AtomicReference<Object> pendingResult = new AtomicReference<>();
    public final ApiManager apiManager;

    public ConnectionHelper(ApiManager apiManager) {
        this.apiManager = apiManager;
    }
}
