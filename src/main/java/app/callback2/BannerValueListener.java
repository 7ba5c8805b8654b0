/*
 * Receives database value events for banner content and passes each existing snapshot, converted
 * to ContentBannerResponseFb, to the dashboard's appendBannerData. Any exception from conversion
 * or appending is swallowed, so a malformed snapshot leaves the dashboard unchanged. A cancelled
 * read is only logged with its exception, and the attach and detach hooks do nothing.
 */
package app.callback2;

import android.util.Log;

import com.taldazo.app.Activity.InfoBarDashboard;
import com.taldazo.app.Model.Banner.ContentBannerResponseFb;

import database.ChildSnapshot;
import database.DatabaseSnapshot;
import database.ValueListener;

import events.EventHooks;

public final class BannerValueListener implements EventHooks, ValueListener {
    public final InfoBarDashboard dashboard;

    public BannerValueListener(InfoBarDashboard infoBarDashboard) {
        this.dashboard = infoBarDashboard;
    }

    public final void onDataChange(ChildSnapshot childSnapshot) {
        try {
            // A snapshot with no data is skipped, so nothing is appended.
            if (childSnapshot.exists()) {
                InfoBarDashboard infoBarDashboard = this.dashboard;
                int i = InfoBarDashboard.DEFAULT_CODE;
                infoBarDashboard.appendBannerData((ContentBannerResponseFb) childSnapshot.getValue(ContentBannerResponseFb.class));
            }
        } catch (Exception unused) {
        }
    }

    public final void onCancelled(DatabaseSnapshot databaseSnapshot) {
        Log.e("Error-qDef", "loadPost:onCancelled", databaseSnapshot.toException());
    }

    public final void onDetach() {
    }

    public final void onAttach() {
    }
}
