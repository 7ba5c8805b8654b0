// Stand-in for Firebase's DefaultHeartBeatController: built from the app context, the app's
// persistence key, the heart-beat consumers, the user-agent publisher and the background
// executor. It only keeps them; no heart beats are sent from this machine.
package app.controller;

import android.content.Context;

import java.util.concurrent.Executor;

public class BackgroundController {

    public final Context context;
    public final String persistenceKey;
    public final Object consumers;
    public final Object userAgentPublisher;
    public final Executor executor;

    public BackgroundController(Context context, String persistenceKey, Object consumers, Object userAgentPublisher, Executor executor) {
        this.context = context;
        this.persistenceKey = persistenceKey;
        this.consumers = consumers;
        this.userAgentPublisher = userAgentPublisher;
        this.executor = executor;
    }
}
