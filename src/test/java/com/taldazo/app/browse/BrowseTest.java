package com.taldazo.app.browse;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldazo.app.Activity.SyroVan.ServicesConfirmacionActivity;
import com.taldazo.app.Activity.SyroVan.SyroVanActivity;
import com.taldazo.app.AppTest;
import com.taldazo.app.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Helpers shared by the browse tests: a signed-in client as the login code saves it (Ana, of
 * entry-data.json), rows of a list, the texts of the last dialog and of a view tree.
 */
public abstract class BrowseTest extends AppTest {

    /** -Dbrowse.log prints the app's log (Log.e ...) while the tests run. */
    @Before
    public void logToStdout() {
        if (System.getProperty("browse.log") != null) {
            ShadowLog.stream = System.out;
        }
    }

    /** Ana (client 5001, user 7001), registered, with her session token. */
    public void signIn() {
        preferences().edit()
                .putString("userid", "7001").putString("clientid", "5001")
                .putString("clientName", "Ana").putString("clientLastName", "Pérez")
                .putString("clientEmail", "ana.perez@example.com").putString("phone", "+593987654321")
                .putString("token", "token-ana-5001").putBoolean("invitado", false).commit();
    }

    /** A guest session. */
    public void signInAsGuest() {
        preferences().edit().putString("userid", "7999").putString("clientid", "5999")
                .putString("token", "token-guest").putBoolean("invitado", true).commit();
    }

    /** Starts a screen with the given intent and lets its first replies come in. */
    public <T extends Activity> T start(Class<T> type, Intent intent) throws InterruptedException {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle(1_500);
        return activity;
    }

    /** Starts a screen from the intent another screen opened. */
    @SuppressWarnings("unchecked")
    public Activity follow(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return start(type, intent);
    }

    /** The item view of a list row, after laying the list out. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("no row " + position + " (items: "
                    + (list.getAdapter() == null ? "no adapter" : list.getAdapter().getItemCount()) + ")");
        }
        return holder.itemView;
    }

    public static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The message of the last alert shown (android.app.AlertDialog), else "". */
    public static String alertText() {
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        if (alert == null) {
            return "";
        }
        CharSequence message = shadowOf(alert).getMessage();
        if (message == null) {
            TextView view = alert.findViewById(android.R.id.message);
            message = view == null ? "" : view.getText();
        }
        return message.toString();
    }

    /** The texts shown in the last dialog (any kind), joined by " | ". */
    public static String dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || dialog.getWindow() == null ? "" : texts(dialog.getWindow().getDecorView());
    }

    /** Whether a dialog shown so far (still showing) holds the given text. */
    public static boolean dialogShows(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null && texts(dialog.getWindow().getDecorView()).contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** The last shown dialog that holds a view with the given id. */
    public static Dialog dialogWith(int viewId) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog dialog = shown.get(i);
            if (dialog.getWindow() != null && dialog.findViewById(viewId) != null) {
                return dialog;
            }
        }
        throw new AssertionError("no dialog shows view " + viewId);
    }

    /** The last body posted to a server path. */
    @SuppressWarnings("unchecked")
    public static java.util.Map<String, Object> lastPosted(String path) {
        List<Object> posted = server.AppServer.posted(path);
        if (posted.isEmpty()) {
            throw new AssertionError("nothing posted to " + path);
        }
        return (java.util.Map<String, Object>) posted.get(posted.size() - 1);
    }

    /** The visible texts of a view tree, joined by " | ". */
    public static String texts(View root) {
        List<String> found = new ArrayList<>();
        collect(root, found);
        return String.join(" | ", found);
    }

    private static void collect(View view, List<String> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            found.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), found);
            }
        }
    }

    /** The class name of the screen an intent opens. */
    public static String target(Intent intent) {
        return intent == null ? null : intent.getComponent().getClassName();
    }

    // ---- the confirmation screen (J16, J21) ----

    /**
     * The confirmation of service 212 ("Fuga en tubería"), opened as the request form opens it:
     * the form of subcategory 21, its second service, "next".
     */
    public ServicesConfirmacionActivity confirmation() throws Exception {
        Intent intent = new Intent(context, SyroVanActivity.class).putExtra("titulo", "Reparación de fugas")
                .putExtra("nombre2", "Fugas de agua").putExtra("subcategoriaId", "21");
        SyroVanActivity form = start(SyroVanActivity.class, intent);
        row(form.findViewById(R.id.rv_services_group), 0);
        settle(500);
        row(form.findViewById(R.id.rv_services_group), 1).performClick();
        settle(500);
        form.findViewById(R.id.btn_sgt1).performClick();
        settle(1_500);
        return (ServicesConfirmacionActivity) follow(nextStarted(form));
    }

    /** Picks the first saved address, then a turn of another day through the schedule screen. */
    public void chooseAddressAndTurn(ServicesConfirmacionActivity confirm) throws Exception {
        RecyclerView addresses = confirm.findViewById(R.id.rv_sities_);
        assertEquals(3, count(addresses));
        row(addresses, 0).performClick();
        confirm.findViewById(R.id.btn_add_horario_card).performClick();
        Intent schedule = nextStarted(confirm);
        assertEquals("com.taldazo.app.Activity.SyroVan.HorarioActivity.HorarioActivity", target(schedule));
        Activity horario = follow(schedule);
        RecyclerView turns = DayAndTurnTest.turnsOf(horario, 3);
        row(turns, 0).performClick();
        shadowOf(confirm).receiveResult(schedule, Activity.RESULT_OK, shadowOf(horario).getResultIntent());
        settle(500);
    }
}
