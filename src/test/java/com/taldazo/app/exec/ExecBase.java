package com.taldazo.app.exec;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldazo.app.AppTest;
import com.taldazo.app.Activity.NavigationActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * What the my-services, execution and proforma tests share: the seed client (Ana, token
 * token-ana-5001) in session, the main screen opened on one of its sections, and reading the
 * texts of screens and dialogs.
 */
public abstract class ExecBase extends AppTest {

    /** Saves the seed client as the login code does (ids, names, token, not a guest). */
    public void loginAna() {
        preferences().edit()
                .putString("userid", "7001")
                .putString("clientid", "5001")
                .putString("clientName", "Ana")
                .putString("clientLastName", "Pérez")
                .putString("clientEmail", "ana.perez@example.com")
                .putString("token", "token-ana-5001")
                .putBoolean("invitado", false)
                .commit();
    }

    /** The main screen, opened on the section the preference initialFragment names. */
    public NavigationActivity mainOn(String section) throws Exception {
        return (NavigationActivity) mainStarted(section).get();
    }

    /** The same, as a controller that can also re-create the screen (as a rotation does). */
    public ActivityController<? extends Activity> mainStarted(String section) throws Exception {
        context.getSharedPreferences("fragmentPreference", Context.MODE_PRIVATE).edit()
                .putString("initialFragment", section).commit();
        return started(new Intent(context, NavigationActivity.class));
    }

    /** Starts the screen an intent names, as the system would. */
    public static Activity open(Intent intent) throws Exception {
        assertNotNull("no screen was opened", intent);
        return started(intent).get();
    }

    /** The started screen's controller, which can also re-create it. */
    public static ActivityController<? extends Activity> started(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        settle(1_500);
        return controller;
    }

    /** The visible texts under a view, one a line. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The visible texts of a screen. */
    public static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The dialog shown last (alert or custom), which must be showing. */
    public static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog was shown", dialog);
        return dialog;
    }

    /** The texts of the dialog shown last, with an alert's message first. */
    public static String dialogTexts() {
        Dialog dialog = dialog();
        String message = dialog instanceof AlertDialog && shadowOf((AlertDialog) dialog).getMessage() != null
                ? shadowOf((AlertDialog) dialog).getMessage() + "\n" : "";
        return message + texts(dialog.getWindow().getDecorView());
    }

    /** Presses the positive button of the alert shown last. */
    public static void pressPositive() throws InterruptedException {
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(1_500);
    }

    /** The row at a position of a list, laid out. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /**
     * A field of the last body the app sent to a path of the server stand-in, as text (a whole
     * number without decimals), or null.
     */
    @SuppressWarnings("unchecked")
    public static String sent(String path, String key) {
        java.util.List<Object> bodies = server.AppServer.posted(path);
        assertNotNull(bodies);
        if (bodies.isEmpty()) {
            throw new AssertionError("nothing sent to " + path);
        }
        Object value = ((java.util.Map<String, Object>) bodies.get(bodies.size() - 1)).get(key);
        if (value instanceof Number && ((Number) value).doubleValue() == Math.rint(((Number) value).doubleValue())) {
            return String.valueOf(((Number) value).longValue());
        }
        return value == null ? null : String.valueOf(value);
    }

    /** Clicks a view and lets the replies come in. */
    public static void click(View view) throws InterruptedException {
        assertNotNull("nothing to click", view);
        view.performClick();
        settle(1_500);
    }

    /** Clicks the view with the given id in a screen. */
    public static void click(Activity activity, int id) throws InterruptedException {
        click(activity.findViewById(id));
    }
}
