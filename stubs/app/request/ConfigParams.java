// Stand-in for Play services' ConnectionTelemetryConfiguration, built by TypedParcelCreator case
// 28.
package app.request;

import android.os.Parcelable;

public class ConfigParams {

    public static final Parcelable.Creator<ConfigParams> CREATOR = null;

    public ConfigParams(FlagsInfo a, boolean b, boolean c, int[] d, int e, int[] f) {
    }
}
