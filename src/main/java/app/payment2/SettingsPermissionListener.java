/*
 * Runs a Dexter permission check that always lets the system prompt proceed. When any requested
 * permission has been permanently denied, it opens this app's details page in system settings so
 * the user can grant it there; otherwise it does nothing.
 */
package app.payment2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public final class SettingsPermissionListener implements MultiplePermissionsListener {
    public final Activity activity;

    public SettingsPermissionListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
        permissionToken.continuePermissionRequest();
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", activity.getPackageName(), null));
            // The flag lets the settings screen start as its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }
    }

}
