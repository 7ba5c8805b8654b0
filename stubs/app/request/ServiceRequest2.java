// Stand-in for Play services' GetServiceRequest, built by DispatchingCreator case 2,
// TypedParcelCreator case 28.
package app.request;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import app.parcel.FeatureInfo;
import com.google.android.gms.common.api.Scope;

public class ServiceRequest2 {

    public static FeatureInfo[] DEFAULT_FEATURES;
    public static Scope[] DEFAULT_SCOPES;

    public int version, ordinal, port, flag;
    public String requestName, requestTag;
    public IBinder extraBinder;
    public Scope[] scopes;
    public Bundle extras;
    public Account account;
    public FeatureInfo[] features, secondaryFeatures;
    public boolean offlineFlag, forceFlag;

    public ServiceRequest2(int version, int ordinal, int port, String requestName, IBinder extraBinder, Scope[] scopes, Bundle extras, Account account, FeatureInfo[] features, FeatureInfo[] secondaryFeatures, boolean offlineFlag, int flag, boolean forceFlag, String requestTag) {
        this.version = version;
        this.ordinal = ordinal;
        this.port = port;
        this.requestName = requestName;
        this.extraBinder = extraBinder;
        // Null scopes, extras and features are stored as given in this stub, unlike Play services'
        // GetServiceRequest, which puts defaults in their place.
        this.scopes = scopes;
        this.extras = extras;
        this.account = account;
        this.features = features;
        this.secondaryFeatures = secondaryFeatures;
        this.offlineFlag = offlineFlag;
        this.flag = flag;
        this.forceFlag = forceFlag;
        this.requestTag = requestTag;
    }
}
