/*
 * Runs one of four actions when a referral screen control is tapped, chosen by the fixed type
 * given to the constructor. Every branch works on the host fragment's fields: its activity, share
 * text, link, code label and last-tap time. Sharing builds a plain-text send intent and shows a
 * chooser. Copying puts the code label's text on the clipboard, at most once per second. The other
 * branches close the host activity, and the default one shows a dialog first.
 */
package app.referral;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.Toast;

import app.ui2.PaymentUtils;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 shares, 1 copies, 2 closes the activity, and any other value
     * shows the dialog and then closes it.
     */
    public final int type;
    public final SharedAppFragment host;

    public ActionClickListener(SharedAppFragment sharedAppFragment, int type) {
        this.type = type;
        host = sharedAppFragment;
    }

    @Override
    public void onClick(View view) {
        int i = type;
        SharedAppFragment fragment = host;
        switch (i) {
            case 0:

                // Share referred code to any social app
                int shareDefaultType = SharedAppFragment.DEFAULT_TYPE;
                // shareReferral gets the same joined text that the chooser sends, tagged with the
                // button name, before the intent is built.
                fragment.shareReferral(fragment.shareMessage + " " + fragment.dynamicLink, "btnShared");
                Context context = fragment.hostActivity;
                String text = fragment.shareMessage + " " + fragment.dynamicLink;
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                // The fallback text is used only when the joined message and link trim to nothing.
                if (text != null && text.trim().length() > 0) {
                    intent.putExtra("android.intent.extra.TEXT", text);
                } else {
                    intent.putExtra("android.intent.extra.TEXT", "Instala NEXA para conocer los cientos de servicios disponibles.\n https://nexa.example/app");
                }
                intent.setType("text/plain");
                context.startActivity(Intent.createChooser(intent, "Compartir NEXA"));
                return;
            case 1:
                int copyDefaultType = SharedAppFragment.DEFAULT_TYPE;
                fragment.getClass();
                // The code is copied only when at least one second has passed since the last tap
                if (SystemClock.elapsedRealtime() - fragment.lastLoadTime >= 1000) {
                    fragment.lastLoadTime = SystemClock.elapsedRealtime();
                    // An empty label passes the time check and updates the timestamp, but copies
                    // nothing.
                    if (!fragment.lbl_shared_code.getText().equals("")) {
                        fragment.shareReferral(fragment.lbl_shared_code.getText().toString().trim(), "btnCopyShared");
                        String code = fragment.lbl_shared_code.getText().toString();
                        ((ClipboardManager) fragment.hostActivity.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("", code));
                        Toast.makeText(fragment.hostActivity, "C\u00f3digo copiado.", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    return;
                }
                // A tap within the window copies nothing and restarts it.
                fragment.lastLoadTime = SystemClock.elapsedRealtime();
                return;
            case 2:
                fragment.hostActivity.finish();
                return;
            default:
                // The dialog call comes before finish(), so the activity is still alive when the
                // dialog is requested.
                PaymentUtils.showDialog(fragment.hostActivity, "omit_qualify_btn", "qualification_scene", "omit_qualify_btn");
                fragment.hostActivity.finish();
        }
    }
}
