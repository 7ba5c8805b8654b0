// Stand-in for the measurement SDK's app metadata parcel (decompiled zzq) sent with a service
// call. The posted task that uses it only hands it on to the service, so no member is read here;
// the parcel creator that builds one adds its constructor.
package app.wallet.parcel;

public class AccountToken {
}
