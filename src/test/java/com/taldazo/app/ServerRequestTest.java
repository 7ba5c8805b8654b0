/*
 * Tests ServerRequest.post against the in-process server: a reply reaches the screen that asked
 * for it, a route the server lacks shows its message in a dialog and never calls back, and with no
 * network nothing is sent and the connection-error screen opens instead. settle runs the main
 * looper so replies from Volley's threads arrive before each check.
 */
package com.taldazo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import app.payment2.ServerRequest;

import com.bumptech.glide.d_2;
import com.taldazo.app.Activity.ConnectionError;
import com.taldazo.app.Activity.TermConditionActivity;

import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class ServerRequestTest extends AppTest {

    @Test
    public void postReplyReachesTheCallback() throws Exception {
        // The terms screen posts its catalogue look-up and shows the text of the reply
        Intent intent = new Intent(context, TermConditionActivity.class).putExtra("url", d_2.r(context));
        TermConditionActivity terms = Robolectric.buildActivity(TermConditionActivity.class, intent).setup().get();
        // Lets the reply from Volley's thread reach the main looper before the text is read.
        settle(1_500);
        String shown = ((TextView) terms.findViewById(R.id.txtterms)).getText().toString();
        // The assertion message is the shown text itself; it passes only when more than twenty
        // characters arrived.
        assertTrue(shown, shown.length() > 20);
        // The first body the server recorded for this route must carry the terms entry's code.
        assertEquals("ACUERDO Y CONDICIONES", ((java.util.Map<?, ?>) server.AppServer.posted("/catalogo/movil2").get(0)).get("codigo_s"));
    }

    @Test
    public void errorReplyShowsItsMessage() throws Exception {
        ConnectionError host = Robolectric.buildActivity(ConnectionError.class).setup().get();
        AtomicReference<JSONObject> delivered = new AtomicReference<>();
        // The callback stores whatever reply it is handed, so delivered stays null unless the
        // callback runs.
        ServerRequest.post(host, d_2.h(host) + "/no/existe", new JSONObject(), delivered::set);
        settle(1_500);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Ruta no encontrada: POST /no/existe", message.getText().toString());
        // An error reply must not reach the callback.
        assertEquals(null, delivered.get());
    }

    @Test
    public void offlineOpensConnectionErrorWhichClosesOnlyOnceOnline() throws Exception {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = manager.getActiveNetworkInfo();
        // With no active network the app treats itself as offline.
        shadowOf(manager).setActiveNetworkInfo(null);
        ConnectionError host = Robolectric.buildActivity(ConnectionError.class).setup().get();
        ServerRequest.post(host, d_2.r(host), new JSONObject(), response -> { });
        Intent opened = nextStarted(host);
        assertEquals(ConnectionError.class.getName(), opened.getComponent().getClassName());
        // The offline request never reached the server.
        assertTrue(server.AppServer.posted("/catalogo/movil2").isEmpty());

        // Retry does nothing while offline, and closes the screen once a network is back
        ConnectionError screen = Robolectric.buildActivity(ConnectionError.class, opened).setup().get();
        screen.retryButton.performClick();
        // Still offline, so the retry leaves the screen open.
        assertFalse(screen.isFinishing());
        // Restores the network saved at the start, so the next retry can close the screen.
        shadowOf(manager).setActiveNetworkInfo(online);
        screen.retryButton.performClick();
        assertTrue(screen.isFinishing());
    }
}
