package app.ui.click;

import android.os.Bundle;
import android.view.View;

import analytics.AnalyticsActivity;

import com.taldazo.app.Activity.SyroVan.HorarioActivity.LoginRegisterActivity;

/**
 * Toolbar buttons of LoginRegisterActivity (log in or register while confirming a service).
 * 0: back, the screen's own back handling (a pushed fragment first, else the screen closes);
 * 1: "Omitir", closes the screen without a result, so the confirmation carries on as a guest.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final LoginRegisterActivity activity;
    public final int action;

    public ActionClickListener(LoginRegisterActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                AnalyticsActivity.logSceneEvent(activity, "back_btn", "account_confirm_scene", "back_btn", new Bundle());
                activity.onBackPressed();
                return;
            default:
                AnalyticsActivity.logSceneEvent(activity, "skip_btn", "account_confirm_scene", "skip_btn", new Bundle());
                activity.finish();
                return;
        }
    }
}
