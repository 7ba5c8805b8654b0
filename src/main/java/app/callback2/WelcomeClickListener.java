/*
 * Handles the welcome screen's buttons. Kinds 0 and 1 both defer to the activity's
 * finishAndNavigate. Any other kind logs a start-button event, opens NavigationActivity as the
 * only activity in a fresh task with an empty Notify extra, and finishes the welcome screen.
 */
package app.callback2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.taldazo.app.Activity.NavigationActivity;
import com.taldazo.app.Activity.WelcomeActivity;
import com.taldazo.app.Model.CoreData.Notify;
import analytics.AnalyticsActivity;

/**
 * Click listener for {@link WelcomeActivity}.
 */
public final class WelcomeClickListener implements View.OnClickListener {

    /** 0 and 1 = {@code finishAndNavigate()}; otherwise = open {@link NavigationActivity}. */
    public final int kind;
    public final WelcomeActivity target;

    public WelcomeClickListener(WelcomeActivity target, int kind) {
        this.kind   = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        WelcomeActivity a = target;
        // Both kinds take the same path and return before the analytics event is logged.
        if (kind == 0 || kind == 1) {
            a.finishAndNavigate();
            return;
        }
        AnalyticsActivity.logSceneEvent(a.activity,
                "start_aora_btn",
                "welcome_scene",
                "start_aora_btn",
                new Bundle());
        Intent intent = new Intent(a, NavigationActivity.class);
        // These flags clear the existing task, so back navigation cannot return to the welcome
        // screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("notify", new Notify());
        a.startActivity(intent);
        a.finish();
    }
}
