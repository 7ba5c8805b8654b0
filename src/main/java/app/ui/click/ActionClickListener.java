package app.ui.click;

import android.os.Bundle;
import android.view.View;

import com.taldazo.app.Activity.SyroVan.HorarioActivity.LoginRegisterActivity;

import analytics.AnalyticsActivity;

/**
 * Action 0 goes back. Every other value logs the skip event and finishes the screen.
 */
public final class ActionClickListener implements View.OnClickListener {
    public ActionClickListener(LoginRegisterActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    public final int action;
    public final LoginRegisterActivity activity;

    @Override
    public final void onClick(View view) {
        // Action 0 returns early, so it never logs an analytics event.
        switch (action) {
            case 0:
                activity.onBackPressed();
                return;
        }
        // Any other action skips the qualification and closes the screen
        Bundle bundle = new Bundle();
        AnalyticsActivity.logSceneEvent(activity.currentActivity, "omit_qualify_btn", "qualification_scene", "omit_qualify_btn", bundle);
        activity.currentActivity.finish();
    }
}
