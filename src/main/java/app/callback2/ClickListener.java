/*
 * Routes clicks on the navigation menu of a NavigationActivity to one action, chosen by a mode
 * number fixed when the listener is built. Most branches first log an analytics event under the
 * "menu_aora_scene" scene, named after the button, and then call into the activity. Mode 6 opens
 * the menu without logging. Any mode outside 0 to 6 logs the profile-image event and then opens
 * the menu the same way. Because each instance keeps its own mode, each menu view needs its own
 * listener.
 */
package app.callback2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import analytics.AnalyticsActivity;

import androidx.drawerlayout.widget.DrawerLayout;

import com.taldazo.app.Activity.NavigationActivity;
import com.taldazo.app.Activity.WhatsPasActivity;
import com.taldazo.app.R;

public final class ClickListener implements View.OnClickListener {
    /**
     * Values 0 to 6 each have their own case, and every other value runs the default branch.
     */
    public final int mode;
    /**
     * Analytics calls pass this activity's own activity field as their first argument, not the
     * NavigationActivity itself.
     */
    public final NavigationActivity activity;

    public ClickListener(NavigationActivity activity, int mode){
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Each case does its work and breaks, so exactly one action runs per click.
        switch (mode){
            case 0: {
                AnalyticsActivity.logSceneEvent(activity.activity,
                        "aora_btn",
                        "menu_aora_scene",
                        "aora_btn",
                        new Bundle());
                activity.showHomeFragment();
                break;
            }

            case 1: {
                AnalyticsActivity.logSceneEvent(activity.activity,
                        "notify_btn",
                        "menu_aora_scene",
                        "notify_btn",
                        new Bundle());
                activity.openNotifications();
                break;
            }

            case 2: {
                AnalyticsActivity.logSceneEvent(activity.activity,
                        "chat_notify_btn",
                        "menu_aora_scene",
                        "chat_notify_btn",
                        new Bundle());
                activity.openExecutionPasMsg();
                break;
            }

            //share
            case 3: {
                AnalyticsActivity.logSceneEvent(activity.activity,
                        "share_aora_menu_btn",
                        "menu_aora_scene",
                        "share_aora_menu_btn",
                        new Bundle());
                // The share branch closes the drawer and clears all menu selection before sharing,
                // so nothing is left highlighted when the share flow returns.
                DrawerLayout mDrawerLayout = activity.findViewById(R.id.drawer_layout);
                mDrawerLayout.closeDrawers();

                activity.uncheckMenuItems();

                // A background colour of 0 is fully transparent, so this removes the highlight
                // from both custom text items.
                activity.customersServicesText.setBackgroundColor(0);
                activity.whatsPasText.setBackgroundColor(0);
                NavigationActivity.shareApp(activity.activity);
                break;
            }

            //customerServices
            case 4: {
                AnalyticsActivity.logSceneEvent(activity.activity,
                        "customer_service_menu_btn",
                        "menu_aora_scene",
                        "customer_service_menu_btn",
                        new Bundle());
                // Unlike the share branch, this branch clears only the WhatsPas highlight and
                // leaves the customer-services text as it is, then selects drawer item 7.
                DrawerLayout mDrawerLayout = activity.findViewById(R.id.drawer_layout);
                mDrawerLayout.closeDrawers();
                activity.uncheckMenuItems();
                activity.whatsPasText.setBackgroundColor(0);
                activity.selectDrawerItem(7);
                break;
            }

            //whatsPas
            case 5: {
                AnalyticsActivity.logSceneEvent(activity.activity,
                        "what_pas_menu_btn",
                        "menu_aora_scene",
                        "what_pas_menu_btn",
                        new Bundle());
                // This branch does not close the drawer. It clears the customer-services highlight
                // and starts WhatsPasActivity on top of the current screen.
                activity.uncheckMenuItems();
                activity.customersServicesText.setBackgroundColor(0);
                Intent i = new Intent(activity, WhatsPasActivity.class);
                activity.startActivity(i);
                break;
            }

            // Mode 6 has no analytics event, unlike the default branch, which runs the same
            // openMenuAction.
            case 6: {
                activity.openMenuAction();
                break;
            }

            // Any mode other than 0 to 6 ends here and is logged as the profile image button.
            default: {
                AnalyticsActivity.logSceneEvent(activity.activity,
                        "menu_img_profile_btn",
                        "menu_aora_scene",
                        "menu_img_profile_btn",
                        new Bundle());
                activity.openMenuAction();
                break;
            }
        }
    }
}
