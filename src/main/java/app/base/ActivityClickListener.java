package app.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import analytics.AnalyticsActivity;

/**
 * Click on a screen's own button; {@code type} selects the case.
 * 4: the back button of TermConditionActivity closes the terms screen.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final int type;
    public final Activity activity;

    public ActivityClickListener(int type, Activity activity) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 4:
            default: {
                AnalyticsActivity.logSceneEvent(activity, "back_btn", "term_condition_aora_scene", "back_btn", new Bundle());
                activity.finish();
                return;
            }
        }
    }
}
