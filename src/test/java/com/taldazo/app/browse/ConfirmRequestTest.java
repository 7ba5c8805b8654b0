/*
 * Drives the confirmation screen of service 212 through BrowseTest's helpers and checks what it
 * posts to the test server's /solicitud/crear path. One test pays in cash, accepts the invoice
 * notice and follows the success screen back to the main screen. The other leaves first the
 * address and then the turn unchosen, and checks the alerts that stop the order.
 */
package com.taldazo.app.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.taldazo.app.Activity.SyroVan.ServicesConfirmacionActivity;
import com.taldazo.app.R;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * J16: confirming a request: address, day and turn, payment method, invoice notice, sending the
 * order and the success screen.
 */
public class ConfirmRequestTest extends BrowseTest {

    @Test
    public void cashOrderIsSentAndSuccessShown() throws Exception {
        signIn();
        ServicesConfirmacionActivity confirm = confirmation();
        chooseAddressAndTurn(confirm);
        confirm.findViewById(R.id.btn_card_pay_efectivo).performClick();
        confirm.findViewById(R.id.btn_sgt1).performClick();
        // Invoicing is on: the app warns that the invoice can't change once issued
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alertText().startsWith("Una vez emitida la factura"));
        // Only accepting the notice sends the order; settle then waits for the server's reply and
        // for the start of the success screen.
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(2_000);

        Map<String, Object> order = lastPosted("/solicitud/crear");
        assertEquals(Boolean.TRUE, order.get("efectivo"));
        // 5001 is the clientid that signIn saved; the 08:00 checked below is the time the test
        // expects for the first turn that chooseAddressAndTurn picks.
        assertEquals("5001", String.valueOf(order.get("customer")));
        Map<?, ?> detail = (Map<?, ?>) ((List<?>) order.get("Detail")).get(0);
        assertEquals("212", String.valueOf(detail.get("service")));
        assertTrue(String.valueOf(detail.get("DateRequest")).endsWith("08:00"));

        Intent success = nextStarted(confirm);
        assertEquals("com.taldazo.app.Activity.SyroVan.ServicesConfirmacionSucces", target(success));
        Activity done = follow(success);
        // The success screen leaves this preference set once it has been started.
        assertEquals("SERVICE_REQUEST_FRG", context.getSharedPreferences("fragmentPreference", Context.MODE_PRIVATE)
                .getString("initialFragment", null));
        done.findViewById(R.id.btnProcesar).performClick();
        assertEquals("com.taldazo.app.Activity.NavigationActivity", target(nextStarted(done)));
    }

    @Test
    public void orderNeedsAddressThenTurn() throws Exception {
        signIn();
        ServicesConfirmacionActivity confirm = confirmation();
        confirm.findViewById(R.id.btn_sgt1).performClick();
        assertEquals("Para continuar debes seleccionar una dirección para tu servicio.", alertText());

        row(confirm.findViewById(R.id.rv_sities_), 0).performClick();
        confirm.findViewById(R.id.btn_sgt1).performClick();
        assertEquals("Para continuar debes seleccionar el horario de tu servicio.", alertText());
        // Each refusal happens before anything reaches the server.
        assertTrue(server.AppServer.posted("/solicitud/crear").isEmpty());
    }
}
