/*
 * Counts seconds toward a navigation deadline with a shared static counter. Each one-second tick
 * adds one to NavigationActivity.startedState, but only while NavigationActivity.initialDelay is 1
 * to 4. When the countdown ends, a count above thresholdSeconds navigates at once through
 * handleCallAction; otherwise a DelayedNavigation is posted after the seconds still missing.
 */
package app.callback2;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;

import androidx.fragment.app.FragmentManager;

import com.taldazo.app.Activity.NavigationActivity;

public final class NavigationTimer extends CountDownTimer {
    public final Intent intent;
    public final boolean flag;
    public final Activity activity;
    public final FragmentManager manager;
    public final int thresholdSeconds;

    public NavigationTimer(long millisInFuture, int thresholdSeconds, Intent intent, boolean flag, Activity activity, FragmentManager manager) {
        // A 1000 ms interval makes each onTick stand for about one second, which is what onFinish
        // later compares against thresholdSeconds.
        super(millisInFuture, 1000);
        this.thresholdSeconds = thresholdSeconds;
        this.intent = intent;
        this.flag = flag;
        this.activity = activity;
        this.manager = manager;
    }

    @Override
    public final void onFinish() {
        int i = this.thresholdSeconds;
        Intent intent = this.intent;
        boolean flag = this.flag;
        Activity activity = this.activity;
        FragmentManager manager = this.manager;
        try {
            Log.e("Error-dym", "finish acumseg " + NavigationActivity.startedState + " - " + i);
            // The comparison is strict, so a count equal to the threshold takes the delayed path
            // with a delay of zero.
            if (NavigationActivity.startedState > i) {
                NavigationActivity.handleCallAction(intent, flag, activity, manager);
            } else {
                Log.e("Error-dym", "estoy en uno .. ");
                // Wait out the remaining seconds before navigating.
                int i2 = NavigationActivity.startedState - i;
                if (i2 < 0) {
                    i2 *= -1;
                }
                // new Handler() binds to the current thread's Looper, so DelayedNavigation runs on
                // the thread that ran onFinish.
                new Handler().postDelayed(new DelayedNavigation(intent, flag, activity, manager), ((long) i2) * 1000);
            }
        } catch (Exception unused) {
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        try {
            String str2 = "";
            int i = NavigationActivity.initialDelay;
            // Any initialDelay other than 1 to 4 leaves the counter unchanged, and the log shows
            // an empty screen name.
            if (i != 1) {
                if (i == 2) {
                    str2 = "SUBCATE";
                    NavigationActivity.startedState++;
                } else if (i == 3) {
                    str2 = "SUBCATECHI";
                    NavigationActivity.startedState++;
                } else if (i == 4) {
                    str2 = "SERVICE";
                    NavigationActivity.startedState++;
                }
            } else {
                str2 = "HOME";
                NavigationActivity.startedState++;
            }
            Log.e("Error-dym", "screm " + str2 + " sec " + NavigationActivity.startedState);
        } catch (Exception unused) {
        }
    }
}
