// Stand-in for Play services' RootTelemetryConfiguration, built by TypedParcelCreator case 26.
package app.request;

import android.os.Parcelable;

public class FlagsInfo {

    public static final Parcelable.Creator<FlagsInfo> CREATOR = null;

    public FlagsInfo(int a, int b, int c, boolean d, boolean e) {
    }
}
