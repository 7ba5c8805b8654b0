package g;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentManager;

import app.callback.MultiCallbackListener;
import app.links.IntentResolver;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.taldazo.app.Activity.NavigationActivity;

/**
 * Success listener of a dynamic-link lookup, chosen by kind.
 * 15: the main screen was opened by a link: its query becomes the call-action bundle
 * (IntentResolver.toBundle) and NavigationActivity.handleCallAction opens its target (or the
 * banner it names). No link, nothing to do.
 */
public final class g_2 implements OnSuccessListener<PendingDynamicLinkData> {
    public final Activity activity;
    public final FragmentManager fragmentManager;
    public final MultiCallbackListener dialogListener;
    public final int kind;
    public final int flags;

    public g_2(Activity activity, FragmentManager fragmentManager, MultiCallbackListener dialogListener, int kind, int flags) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        this.dialogListener = dialogListener;
        this.kind = kind;
        this.flags = flags;
    }

    @Override
    public final void onSuccess(PendingDynamicLinkData data) {
        switch (this.kind) {
            case 15: {
                Uri link = data != null ? data.getLink() : null;
                if (link == null) {
                    return;
                }
                Log.e("Error-dym", "dynamic link " + link);
                Bundle bundle = IntentResolver.toBundle(link);
                Intent intent = new Intent();
                intent.putExtras(bundle);
                NavigationActivity.handleCallAction(intent, false, activity, fragmentManager);
                return;
            }
            default:
                throw new IllegalArgumentException("unknown link listener kind " + this.kind);
        }
    }
}
