// Stand-in for Play services' ResolveAccountResponse, built by TypedParcelCreator case 25.
package app.request;

import android.os.IBinder;
import app.parcel.ClientIntentInfo;

public class CallbackRequest {

    public CallbackRequest(int a, IBinder b, ClientIntentInfo c, boolean d, boolean e) {
    }
}
