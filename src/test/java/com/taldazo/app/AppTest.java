package com.taldazo.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import app.dialog.PreferenceUtils;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.provider.FirebaseInitProvider;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Base of the app's tests: the server stand-in runs in process on a free port and the app's base
 * URL points at it; the Firebase stand-in starts from its seed; the main looper is run through
 * app time while replies from Volley's threads come in.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    public Context context;

    @Before
    public void startServer() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // Robolectric, the host here, doesn't start the manifest's providers by itself
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
        int port = server.AppServer.start(0);
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
                .putString("base_url", "http://127.0.0.1:" + port).commit();
        FirebaseDatabase.resetForTests();
    }

    @After
    public void stopServer() {
        server.AppServer.stop();
    }

    /** Runs the main looper through the given app time, letting replies from other threads in. */
    public static void settle(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    /** The screen the given one opened last, or null. */
    public static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The main preferences file, where the session lives. */
    public android.content.SharedPreferences preferences() {
        return PreferenceUtils.main(context);
    }
}
