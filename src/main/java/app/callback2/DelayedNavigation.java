package app.callback2;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.FragmentManager;

import com.taldazo.app.Activity.NavigationActivity;

/**
 * Posted by NavigationTimer to navigate after the remaining wait. It only forwards its four
 * captured values to NavigationActivity.handleCallAction, on the thread whose handler it was
 * posted to.
 */
public final class DelayedNavigation implements Runnable {
    public final Intent intent;
    public final boolean flag;
    public final Activity activity;
    public final FragmentManager manager;

    public DelayedNavigation(Intent intent, boolean flag, Activity activity, FragmentManager manager) {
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
        FragmentManager manager = this.manager;
        Log.e("Error-dym", "estoy en uno");
        NavigationActivity.handleCallAction(intent, flag, activity, manager);
    }
}
