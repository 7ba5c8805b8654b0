// Stand-in for Stripe's AnalyticsRequestFactory (package manager, package info, name, key, network type).
package providers;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class PackageProvider {

    public PackageProvider(PackageManager packageManager, PackageInfo packageInfo, String packageName, Object publishableKey, Object networkTypeProvider) {
    }
}
