package com.taldazo.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.taldazo.app.Activity.SplashActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start under Robolectric, its host here (not a test: surefire runs it only when asked,
 * see the README). It launches SplashActivity, runs the main looper past the splash delay and
 * prints the class and visible texts of each screen that comes to the front. The server
 * stand-in (stubs/server) runs in process.
 * -Dlaunch.user=ID starts with a saved user (preference "userid").
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        // Robolectric, the host here, doesn't start the manifest's providers by itself
        Robolectric.setupContentProvider(com.google.firebase.provider.FirebaseInitProvider.class);
        // The app's server stand-in, in process; the app's base URL points at it
        int port = server.AppServer.start(0);
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE)
                .edit().putString("base_url", "http://127.0.0.1:" + port).commit();
        String user = System.getProperty("launch.user", "");
        if (!user.isEmpty()) {
            RuntimeEnvironment.getApplication().getSharedPreferences("aorapreferences", Context.MODE_PRIVATE)
                    .edit().putString("userid", user).commit();
        }
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        for (int step = 0; step < 4 && screen != null; step++) {
            AppTest.settle(2_000);
            print(screen);
            AppTest.settle(4_000);
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next == null) {
                break;
            }
            if (next.getComponent() == null) {
                System.out.println("== " + next.getAction() + " " + next.getDataString());
                break;
            }
            String name = next.getComponent().getClassName();
            Class<? extends Activity> type;
            try {
                type = Class.forName(name).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                System.out.println("== " + name + " (opened, but not in the build yet)");
                break;
            }
            screen = Robolectric.buildActivity(type, next).setup().get();
        }
        server.AppServer.stop();
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getName());
        printTexts(activity.getWindow().getDecorView());
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        } else if (view instanceof ImageView && view.getContentDescription() != null) {
            System.out.println("   [image: " + view.getContentDescription() + "]");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
