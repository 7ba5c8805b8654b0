/*
 * Receives Dexter's results for a request covering several permissions and reacts according to the
 * mode given at construction. Every mode lets the system prompt continue when a rationale is due.
 * In modes 0, 1 and 2, any permanently denied permission sends the user to this app's settings
 * screen; otherwise onPermissionsGranted is called on the ActionListener passed as payload. Any
 * other mode expects the payload to be an HTML message string and shows it in an info dialog with
 * a "Configurar" button, but only on permanent denial. For modes 0 to 2 the context must be an
 * Activity, since it is cast to start the settings screen.
 */
package app.payment2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.callbacks.Dispatcher;
import app.callbacks.MultiClickListener;
import app.viewcompat.ViewCompatHelper;
import app.viewcompat.ViewTintHelper;
import com.taldazo.app.R;
import com.bumptech.glide.c_2;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;
import java.util.WeakHashMap;

public final class PermissionDialogListener implements MultiplePermissionsListener {

    /**
     * Its type depends on mode: an ActionListener for modes 0 to 2 and a String for the rest. A
     * mismatch fails with a ClassCastException when the results arrive.
     */
    public final Object payload;
    public final Context context;
    public final int mode;

    public PermissionDialogListener(int mode, Activity activity, Object obj) {
        this.mode = mode;
        context = activity;
        payload = obj;
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
        // All branches do the same thing: continuing lets the system dialog appear without a
        // custom rationale.
        switch (mode) {
            case 0:
                permissionToken.continuePermissionRequest();
                return;
            case 1:
                permissionToken.continuePermissionRequest();
                return;
            case 2:
                permissionToken.continuePermissionRequest();
                return;
            default:
                permissionToken.continuePermissionRequest();
                return;
        }
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        int i = mode;
        Object obj = payload;
        Context context2 = context;
        switch (i) {
            default:
                // If no permission is permanently denied, this mode does nothing.
                if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                    String mensaje = (String) obj;

                    // Handles the Configurar button; it is passed, together with the dialog, to
                    // the button's click listener below.
                    Dispatcher dispatcher = new Dispatcher(23, this);
                    Dialog dialog = new Dialog(context2);
                    // Feature 1 is Window.FEATURE_NO_TITLE, and it has to be requested before
                    // setContentView.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_info);
                    dialog.setCancelable(true);

                    Window window = dialog.getWindow();
                    // A transparent background, so only the layout's own shape is drawn.
                    window.setBackgroundDrawable(new ColorDrawable(0));


                    TextView pieCh = dialog.findViewById(R.id.txtinfo);
                    // Unit 1 is TypedValue.COMPLEX_UNIT_SP, so text sizes follow the user's font
                    // scale.
                    pieCh.setTextSize(1, 14.0f);

                    ImageView imgafi = dialog.findViewById(R.id.imginfo);
                    RelativeLayout viewColor = dialog.findViewById(R.id.viewLinear);
                    FrameLayout frameAfi = dialog.findViewById(R.id.frame);
                    Button btnCancel = dialog.findViewById(R.id.btnCancelar);
                    Button btnOk = dialog.findViewById(R.id.buttonOk);

                    btnOk.setTextSize(1, 14.0f);
                    btnCancel.setVisibility(View.GONE);
                    btnOk.setText("Configurar");

                    // If tinting fails, the error is ignored and the dialog still shows with its
                    // default background.
                    try {
                        ColorStateList dark_blue = c_2.n(context2, R.color.md_white_1000);
                        WeakHashMap views = ViewCompatHelper.views;
                        ViewTintHelper.setBackgroundTint(viewColor, dark_blue);
                    } catch (Exception e) {
                    }

                    pieCh.setText(Html.fromHtml(mensaje));
                    imgafi.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    imgafi.setImageResource(R.drawable.enable_location);
                    btnOk.setOnClickListener(new MultiClickListener(12, dispatcher, dialog));
                    dialog.show();
                    return;
                }
                return;
            case 0:
                if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                    // Opens this app's details page in system settings, which is the only place a
                    // permanently denied permission can be granted again.
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", ((Activity) context2).getPackageName(), null));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ((Activity) context2).startActivity(intent);
                    return;
                }

                // Reached whenever no permission is permanently denied. The report is not checked
                // for every permission being granted, so the callback also runs after a one-time
                // denial.
                ActionListener callback = (ActionListener) obj;
                callback.onPermissionsGranted();
                return;
            case 1:
                if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                    Intent intent2 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", ((Activity) context2).getPackageName(), null));
                    intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ((Activity) context2).startActivity(intent2);
                    return;
                }
                ActionListener callback2 = (ActionListener) obj;
                callback2.onPermissionsGranted();
                return;
            case 2:
                if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                    Intent intent3 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", ((Activity) context2).getPackageName(), null));
                    intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ((Activity) context2).startActivity(intent3);
                    return;
                }
                ActionListener callback3 = (ActionListener) obj;
                callback3.onPermissionsGranted();
                return;
        }
    }
}
