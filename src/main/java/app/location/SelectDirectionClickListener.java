/*
 * Click handler for the direction-selection screen whose mode picks one of three actions. Mode 0
 * closes the activity, mode 1 opens the location confirmation screen, and any other mode logs an
 * analytics event and opens the screen for saving a new location. The activity's public fields are
 * read only when the click happens, so the service, turns and date that are sent reflect its state
 * at that moment.
 */
package app.location;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import analytics.AnalyticsActivity;

import com.taldazo.app.Activity.MyLocation.ConfirmLocationActivity;
import com.taldazo.app.Activity.MyLocation.SaveLocationActivity;
import com.taldazo.app.Activity.RequestService.Map.SelectDirectionActivity;

public final class SelectDirectionClickListener implements View.OnClickListener {

    public final SelectDirectionActivity activity;

    public final int mode;


    public SelectDirectionClickListener(SelectDirectionActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        switch (mode) {

            case 0:
                activity.finish();
                break;

            case 1:
                // activityRef serves as the Intent's context, while the launch itself goes through
                // the activity.
                Intent confirmIntent = new Intent(activity.activityRef, ConfirmLocationActivity.class);
                confirmIntent.putExtra("actividad", "homeTemporal");
                confirmIntent.putExtra("service", activity.service);
                confirmIntent.putExtra("turns", activity.turns);
                confirmIntent.putExtra("date", activity.date);
                activity.startActivity(confirmIntent);
                break;

            default:

                Bundle params = new Bundle(); /*new param to register analytics*/
                AnalyticsActivity.logSceneEvent(activity.activityRef, "add_location_btn", "select_location_scene", "add_location_btn", params);

                Intent myIntent = new Intent(activity.activityRef, SaveLocationActivity.class);
                myIntent.putExtra("actividad", "addLocation");
                myIntent.putExtra("opcion", "");
                // With CLEAR_TOP, an existing SaveLocationActivity in the task is brought forward
                // and the activities above it are removed.
                myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(myIntent);
                break;
        }
    }
}
