/*
 * Exercises the notifications inbox against a fake server whose data already holds three
 * notifications, and checks the screen each kind opens. notification() appends more entries to the
 * server's "notificaciones" list, so it must run before inbox() starts the activity. Tests then
 * click list rows by index, read the intent each click starts, and inspect the requests posted to
 * the server. The second test also starts the promotion viewer from the captured intent to check
 * the coupon it can add.
 */
package com.taldazo.app.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldazo.app.Activity.NotifyActivity;
import com.taldazo.app.Activity.PromotionActivity;
import com.taldazo.app.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** J22: the notifications inbox, opening each kind, and the promotion viewer. */
public class NotificationsTest extends BrowseTest {

    /**
     * The short settle lets the list load from the server before any test counts or clicks rows.
     */
    private NotifyActivity inbox() throws Exception {
        NotifyActivity inbox = start(NotifyActivity.class, new Intent(context, NotifyActivity.class));
        settle(500);
        return inbox;
    }

    /** Adds a notification of the given kind to the server's data (newest first in the inbox). */
    @SuppressWarnings("unchecked")
    private static void notification(long id, String kind, long ssdetid, String body) {
        // Every field is filled so the inbox adapter finds a value for each key; the token is
        // "fb-" plus ssdetid, so 70010 gives "fb-70010", the value later checked on the tracking
        // intent.
        Map<String, Object> note = new LinkedHashMap<>();
        note.put("notificacionId", id);
        note.put("titulo", "Aviso " + kind);
        note.put("body", body);
        note.put("fecha", "10/12/2026 10:00");
        note.put("categoria", kind);
        note.put("ssdetid", ssdetid);
        note.put("token", "fb-" + ssdetid);
        note.put("icono", "");
        note.put("leido", false);
        note.put("url", "");
        note.put("dynamic_link", "");
        // All six boolean flags are false, so only "categoria" decides which screen a row opens.
        for (String flag : new String[] {"califica", "cancelado", "finalizado", "visita", "confirmavisita", "cancelavisita"}) {
            note.put(flag, false);
        }
        ((List<Object>) server.BrowseHandlers.data.get("notificaciones")).add(note);
    }

    @Test
    public void inboxListsNewestFirstAndCouponOpensViewerAndIsRead() throws Exception {
        signIn();
        NotifyActivity inbox = inbox();
        RecyclerView list = inbox.findViewById(R.id.recycler_view_notify);
        // Only the three seeded notifications exist here; row 0 is the newest.
        assertEquals(3, count(list));
        assertTrue(texts(row(list, 0)).contains("Limpieza de hogar con 10%"));
        assertTrue(texts(row(list, 1)).contains("Bienvenido a Vento"));
        // The seeded row's date is shown reformatted, so the assertion matches the displayed text
        // "01, 2026 10:00" rather than the raw field.
        assertTrue(texts(row(list, 1)).contains("01, 2026 10:00"));

        // The coupon row is unread, so besides opening the viewer with categoria "CUPON" it posts
        // a read mark; after the settle, the last body sent to /notificacion/leer names
        // notification 9001.
        row(list, 1).performClick();
        Intent viewer = nextStarted(inbox);
        assertEquals(PromotionActivity.class.getName(), target(viewer));
        assertEquals("CUPON", viewer.getStringExtra("categoria"));
        settle(1_000);
        assertEquals(9001L, ((Number) lastPosted("/notificacion/leer").get("notificacionid")).longValue());
    }

    @Test
    public void promotionViewerAddsItsCode() throws Exception {
        signIn();
        NotifyActivity inbox = inbox();
        row(inbox.findViewById(R.id.recycler_view_notify), 0).performClick();
        Intent viewer = nextStarted(inbox);
        assertEquals("PROMOCION", viewer.getStringExtra("categoria"));
        // Already read: nothing is marked
        assertTrue(server.AppServer.posted("/notificacion/leer").isEmpty());

        // The viewer is started from the intent the inbox produced, so it sees the same extras the
        // click supplied.
        PromotionActivity promotion = start(PromotionActivity.class, viewer);
        assertEquals("HOGAR10", ((TextView) promotion.findViewById(R.id.lbl_cod_promo)).getText().toString());
        assertEquals(View.VISIBLE, promotion.findViewById(R.id.fabAddPromotion).getVisibility());
        // Adding the code posts it as v_cupon to /cupon/asignar, and the app then shows a "Cupón
        // agregado" alert.
        promotion.findViewById(R.id.fabAddPromotion).performClick();
        settle(1_500);
        assertEquals("HOGAR10", lastPosted("/cupon/asignar").get("v_cupon"));
        assertTrue(alertText().startsWith("Cupón agregado"));
    }

    @Test
    public void serviceNotificationsOpenTheirScreens() throws Exception {
        signIn();
        // Three entries are added to the three seeded ones, giving six; since the inbox shows the
        // newest first, row 0 is NOVEDAD (9103), row 1 REPORTE and row 2 TRACKING.
        notification(9101, "TRACKING", 70010, "Tu profesional está en camino");
        notification(9102, "REPORTE", 70011, "Nuevo reporte");
        notification(9103, "NOVEDAD", 0, "Algo nuevo");
        NotifyActivity inbox = inbox();
        RecyclerView list = inbox.findViewById(R.id.recycler_view_notify);
        assertEquals(6, count(list));

        row(list, 0).performClick();
        // A NOVEDAD row starts no activity and only shows the possible-update dialog.
        assertTrue(dialogShows("Es posible que exista una nueva actualización"));

        row(inbox.findViewById(R.id.recycler_view_notify), 1).performClick();
        Intent report = nextStarted(inbox);
        assertEquals("com.taldazo.app.Activity.Execution.ReportExecutionActivity", target(report));

        row(inbox.findViewById(R.id.recycler_view_notify), 2).performClick();
        Intent tracking = nextStarted(inbox);
        assertEquals("com.taldazo.app.Activity.Execution.ServicesExecutionDetailActivity", target(tracking));
        // The tracking screen gets both ids as string extras: ssdetid "70010" and the notification
        // token as tokenfbsolicitud.
        assertEquals("70010", tracking.getStringExtra("ssdetid"));
        assertEquals("fb-70010", tracking.getStringExtra("tokenfbsolicitud"));
    }
}
