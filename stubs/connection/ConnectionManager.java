// Stand-in for Firebase Realtime Database's PersistentConnectionImpl as its token-failure step
// uses it: the latest token attempt, the state and the reconnect schedule. There is no server
// connection here; a scheduled reconnect is only counted.
package connection;

import logging.LogWrapper;

public class ConnectionManager {

    public long tokenAttempt;
    public ConnectionStatus state = ConnectionStatus.Disconnected;
    public final LogWrapper logger = new LogWrapper("PersistentConnection");
    public int reconnectsScheduled;

    public void scheduleReconnect() {
        reconnectsScheduled++;
    }
}
