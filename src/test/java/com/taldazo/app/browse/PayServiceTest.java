package com.taldazo.app.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.taldazo.app.Activity.RequestService.ConfirmService.PagoServicioActivity;
import com.taldazo.app.R;

import java.util.Map;

import org.junit.After;
import org.junit.Test;

/** J17: paying a requested service again, in cash or by card (PagoServicioActivity). */
public class PayServiceTest extends BrowseTest {

    @After
    public void declineCardsAgain() {
        kushki.KushkiGateway.approveForTests(null);
    }

    private PagoServicioActivity payment() throws Exception {
        String location = "{\"street\":\"Av. Amazonas N34-120\",\"latitude\":\"-0.1865938\",\"longitude\":\"-78.4822253\","
                + "\"country\":\"Ecuador\",\"state\":\"Pichincha\",\"city\":\"Quito\"}";
        String detail = "[{\"DateRequest\":\"20/12/2099 08:00\",\"service\":212,\"quantity\":1,\"price\":\"0\","
                + "\"subcategory\":21,\"inmediato\":false,\"referencia\":\"\"}]";
        Intent intent = new Intent(context, PagoServicioActivity.class).putExtra("valorsolicitud", 35.0)
                .putExtra("jsonlocationsolicitud", location).putExtra("jsondetailsolicitud", detail)
                .putExtra("serviceId", "212");
        return start(PagoServicioActivity.class, intent);
    }

    private static void typeCard(PagoServicioActivity pay, String number) {
        pay.findViewById(R.id.rl_op_tarjeta).performClick();
        ((EditText) pay.findViewById(R.id.nameText)).setText("Ana Perez");
        ((EditText) pay.findViewById(R.id.numberText)).setText(number);
        ((EditText) pay.findViewById(R.id.monthText)).setText("12");
        ((EditText) pay.findViewById(R.id.yearText)).setText("30");
        ((EditText) pay.findViewById(R.id.cvvText)).setText("123");
    }

    @Test
    public void cashCreatesTheOrder() throws Exception {
        signIn();
        PagoServicioActivity pay = payment();
        pay.findViewById(R.id.rl_op_efectivo).performClick();
        assertTrue(((TextView) pay.findViewById(R.id.txt_efectivo_value)).getText().toString().contains("35.00"));
        pay.findViewById(R.id.transactionButton).performClick();
        settle(1_500);
        Map<String, Object> order = lastPosted("/solicitud/crear");
        assertEquals(Boolean.TRUE, order.get("efectivo"));
        assertEquals("5001", String.valueOf(order.get("customer")));
        assertTrue(dialogTexts().contains("Gracias Ana. Tu solicitud fue creada."));
    }

    @Test
    public void declinedCardSendsNoOrder() throws Exception {
        signIn();
        PagoServicioActivity pay = payment();
        typeCard(pay, "4111 1111 1111 1111");
        pay.findViewById(R.id.transactionButton).performClick();
        settle(2_000);
        assertTrue(server.AppServer.posted("/solicitud/crear").isEmpty());
        assertEquals("No pudimos procesar el pago con tu tarjeta. Por favor revisa los datos o usa otro método de pago.",
                alertText());
    }

    @Test
    public void incompleteCardNumberIsRefused() throws Exception {
        signIn();
        PagoServicioActivity pay = payment();
        typeCard(pay, "4111 1111");
        pay.findViewById(R.id.transactionButton).performClick();
        settle(500);
        assertEquals("Por favor, completa el número de la tarjeta.", alertText());
    }

    @Test
    public void approvedCardIsChargedWithItsToken() throws Exception {
        signIn();
        kushki.KushkiGateway.approveForTests("tok-approved-1");
        PagoServicioActivity pay = payment();
        typeCard(pay, "4111 1111 1111 1111");
        pay.findViewById(R.id.transactionButton).performClick();
        settle(2_000);
        Map<String, Object> order = lastPosted("/solicitud/crear");
        assertEquals("tok-approved-1", order.get("token"));
        assertEquals(Boolean.FALSE, order.get("efectivo"));
        // The server can't charge the card here and offers cash instead
        assertEquals("com.taldazo.app.Activity.PagoEfectivo.PagoEfectivoActivity", target(nextStarted(pay)));
    }
}
