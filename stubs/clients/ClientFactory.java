// Stand-in for a Stripe lambda creating the Places client (kind 1): create.
package clients;

import android.content.Context;

public class ClientFactory {

    public ClientFactory(Context context, int kind) {
    }

    public Object create(Context context) {
        return null;
    }
}
