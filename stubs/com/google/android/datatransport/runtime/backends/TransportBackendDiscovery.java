// Stand-in for the datatransport runtime's TransportBackendDiscovery service (its manifest
// metadata lists the transport backends; it does no work itself).
package com.google.android.datatransport.runtime.backends;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class TransportBackendDiscovery extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
