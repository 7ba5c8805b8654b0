package app.callback2;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.x0_2;

import com.taldazo.app.Activity.NavigationActivity;

/**
 * Posted by NavigationTimer to navigate after the remaining wait. It only forwards its four
 * captured values to NavigationActivity.handleIntentAction, on the thread whose handler it was
 * posted to.
 */
public final class DelayedNavigation implements Runnable {
    public final Intent intent;
    public final boolean flag;
    public final Activity activity;
    public final x0_2 manager;

    public DelayedNavigation(Intent intent, boolean flag, Activity activity, x0_2 manager) {
        this.intent = intent;
        this.flag = flag;
        this.activity = activity;
        this.manager = manager;
    }

    @Override
    public final void run() {
        Intent intent = this.intent;
        boolean flag = this.flag;
        Activity activity = this.activity;
        x0_2 manager = this.manager;
        Log.e("Error-dym", "estoy en uno");
        NavigationActivity.handleIntentAction(intent, flag, activity, manager);
    }
}
