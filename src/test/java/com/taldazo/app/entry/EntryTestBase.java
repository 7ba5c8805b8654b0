package com.taldazo.app.entry;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.taldazo.app.Activity.SyroVan.HorarioActivity.HorarioActivity;
import com.taldazo.app.AppTest;
import com.taldazo.app.R;

import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * Shared steps of the entry, account and address tests: a saved session for the seed client
 * (Ana, entry-data.json), the alert on screen, the screen a click opened, a fragment in a host
 * screen's container, and rows of a list.
 */
public abstract class EntryTestBase extends AppTest {

    public static final String ANA_EMAIL = "ana.perez@example.com";

    /** Ana's session as the login code saves it (PreferenceUtils.saveUser's keys). */
    public void signInAna() {
        preferences().edit()
                .putString("userid", "7001")
                .putString("clientid", "5001")
                .putString("clientName", "Ana")
                .putString("clientLastName", "Pérez")
                .putString("clientEmail", ANA_EMAIL)
                .putString("token", "token-ana-5001")
                .putBoolean("invitado", false)
                .putString("country_app", "ec")
                .commit();
    }

    /**
     * Runs the main looper through the given app time as AppTest.settle does, but waits longer in
     * real time at each step (25 ms per 50 ms), so that replies from the server stand-in are in
     * on slower machines too.
     */
    public static void settle(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 50) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(25);
        }
    }

    /** Starts a screen with the given intent and runs it up to resumed. */
    public <A extends Activity> A start(Class<A> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public <A extends Activity> A start(Class<A> type) {
        return start(type, new Intent(context, type));
    }

    /** Starts the screen the given one opened last (fails when none was opened). */
    @SuppressWarnings("unchecked")
    public <A extends Activity> A follow(Activity from) throws Exception {
        Intent next = nextStarted(from);
        if (next == null) {
            throw new AssertionError("No screen was opened");
        }
        Class<A> type = (Class<A>) Class.forName(next.getComponent().getClassName());
        return start(type, next);
    }

    /** Puts the fragment into container_activity of an empty host screen and shows it. */
    public <F extends Fragment> F host(F fragment) throws Exception {
        HorarioActivity host = start(HorarioActivity.class);
        host.getSupportFragmentManager().beginTransaction()
                .replace(R.id.container_activity, fragment).commitNow();
        settle(300);
        return fragment;
    }

    /** The message of the last alert shown (progress dialogs aside), or null. */
    public static String alertText() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog dialog = shown.get(i);
            if (dialog instanceof AlertDialog && !(dialog instanceof ProgressDialog)) {
                CharSequence message = shadowOf((AlertDialog) dialog).getMessage();
                return message == null ? null : message.toString();
            }
        }
        return null;
    }

    /** The last alert shown (progress dialogs aside). */
    public static AlertDialog lastAlert() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog dialog = shown.get(i);
            if (dialog instanceof AlertDialog && !(dialog instanceof ProgressDialog)) {
                return (AlertDialog) dialog;
            }
        }
        throw new AssertionError("No alert was shown");
    }

    /** Presses a button of the last alert (AlertDialog.BUTTON_POSITIVE / BUTTON_NEGATIVE). */
    public static void press(int button) throws Exception {
        lastAlert().getButton(button).performClick();
        settle(100);
    }

    public static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    public static void click(View view) throws Exception {
        view.performClick();
        settle(100);
    }

    public static void click(Activity screen, int id) throws Exception {
        click(screen.findViewById(id));
    }

    /** Lays the list out and returns the row at the position. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        View row = list.getLayoutManager().findViewByPosition(position);
        if (row == null) {
            throw new AssertionError("No row " + position);
        }
        return row;
    }

    /**
     * The screen the given one opened for a result. Robolectric lists such a start in both its
     * lists of started screens, so it is taken off the plain list too.
     */
    public static org.robolectric.shadows.ShadowActivity.IntentForResult nextForResult(Activity from) {
        org.robolectric.shadows.ShadowActivity.IntentForResult request = shadowOf(from).getNextStartedActivityForResult();
        if (request == null) {
            throw new AssertionError("No screen was opened for a result");
        }
        shadowOf(from).getNextStartedActivity();
        return request;
    }

    /** Hands the result the given screen finished with back to the screen that asked for it. */
    public static void deliverResult(Activity asker, Intent request, Activity answerer) {
        shadowOf(asker).receiveResult(request, shadowOf(answerer).getResultCode(), shadowOf(answerer).getResultIntent());
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /** The host screen of a fragment as a FragmentActivity. */
    public static FragmentActivity hostOf(Fragment fragment) {
        return fragment.requireActivity();
    }
}
