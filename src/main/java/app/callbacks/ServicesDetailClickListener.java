/*
 * Maps taps on the service execution detail screen to navigation. Each control has its own
 * listener, with its action code fixed when the listener is built. Code 0 goes back to the
 * navigation activity, and 1 and 2 both call openFichaPas with different analytics events. Any
 * other value opens the chat with the current serviceRequest.
 */
package app.callbacks;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.taldazo.app.Activity.Execution.ChatProvider;
import com.taldazo.app.Activity.Execution.ServicesExecutionDetailActivity;
import com.taldazo.app.Activity.NavigationActivity;

import analytics.AnalyticsActivity;

/**
 * Click listener for the service execution detail screen; the action selects which control was clicked.
 */
public final class ServicesDetailClickListener implements View.OnClickListener {

    private final ServicesExecutionDetailActivity activity;
    private final int action;

    public ServicesDetailClickListener(ServicesExecutionDetailActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ServicesExecutionDetailActivity act = activity;
        // Any code other than 0, 1 or 2 reaches the chat branch.
        switch (action) {

            // back: go to the navigation activity
            case 0: {
                NavigationActivity.startNavigationActivity(act.self);
                break;
            }

            // image clicked
            case 1: {
                // The image and name taps do the same thing; only the logged event name tells them
                // apart.
                AnalyticsActivity.logSceneEvent(act.self, "img_pas_btn", "in_process_scene", "img_pas_btn", new Bundle());
                act.openFichaPas();
                break;
            }

            // name clicked
            case 2: {
                AnalyticsActivity.logSceneEvent(act.self, "name_pas_btn", "in_process_scene", "name_pas_btn", new Bundle());
                act.openFichaPas();
                break;
            }

            // chat clicked — open ChatProvider
            default: {
                AnalyticsActivity.logSceneEvent(act.self, "chat_btn", "in_process_scene", "chat_btn", new Bundle());
                Intent intent = new Intent(act.self, ChatProvider.class);
                // The chat screen receives the activity's serviceRequest under the key
                // serviceRequest.
                intent.putExtra("serviceRequest", act.serviceRequest);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                act.startActivity(intent);
                break;
            }
        }
    }
}
