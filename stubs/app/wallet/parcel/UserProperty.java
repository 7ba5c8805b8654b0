// Stand-in for the measurement SDK's bound service (decompiled zzfb) as the service client holds
// it: what it has been handed (the user properties, and the app token sent with each, null when
// none).
package app.wallet.parcel;

import java.util.ArrayList;
import java.util.List;

public class UserProperty {

    public final List<ConditionalUserProperty> received = new ArrayList<>();
    public final List<AccountToken> tokens = new ArrayList<>();
}
