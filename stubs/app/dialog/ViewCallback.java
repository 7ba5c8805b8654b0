// Stand-in for the long-press listener of Stripe's payment-methods rows (decompiled into
// app.dialog).
package app.dialog;

import android.view.View;

public interface ViewCallback extends View.OnLongClickListener {
}
