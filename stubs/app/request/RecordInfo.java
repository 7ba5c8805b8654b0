// Stand-in for Play services' MethodInvocation, built by TypedParcelCreator case 23.
package app.request;

import android.os.Parcelable;

public class RecordInfo {

    public static final Parcelable.Creator<RecordInfo> CREATOR = null;

    public RecordInfo(int a, int b, int c, long d, long e, String f, String g, int h, int i) {
    }
}
