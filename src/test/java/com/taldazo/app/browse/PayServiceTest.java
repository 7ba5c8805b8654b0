/*
 * Walks a card payment that the card gateway stub approves but the fake server refuses, and checks
 * both ways out of the resulting cash offer. cashOffer() saves one card in the pay_list_cards
 * preference, sets the gateway's approval token, drives the confirmation screen through payment
 * and returns the offer activity. Both tests then confirm through onlyOrder() that Ana ends up
 * with exactly one order. The @After method resets the gateway stub, because its approval token is
 * static state shared across tests.
 */
package com.taldazo.app.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.EditText;

import app.payment2.CardInfo;

import com.taldazo.app.Activity.SyroVan.ServicesConfirmacionActivity;
import com.taldazo.app.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * J17 and J47: a card the server refuses at the confirmation screen opens the cash offer, where
 * the client retries with another card (PagoServicioActivity) or pays in cash.
 */
public class PayServiceTest extends BrowseTest {

    /**
     * Clears the gateway's approval token so that a token set in one test does not carry over to
     * the next.
     */
    @After
    public void declineCardsAgain() {
        kushki.KushkiGateway.approveForTests(null);
    }

    /** The saved card approved by Kushki but not charged by the server: the cash offer opens. */
    private Activity cashOffer() throws Exception {
        signIn();
        ArrayList<CardInfo> cards = new ArrayList<>();
        cards.add(new CardInfo("Ana Perez", "4111 1111 1111 1111", "12", "30", "123"));
        // commit() stores the serialized card list synchronously, before the confirmation screen
        // reads it.
        preferences().edit().putString("pay_list_cards", CardInfo.serializeCards(cards)).commit();
        // Only the gateway is told to approve "tok-refused"; the server is not, so the server
        // refuses the charge.
        kushki.KushkiGateway.approveForTests("tok-refused");
        ServicesConfirmacionActivity confirm = confirmation();
        chooseAddressAndTurn(confirm);
        confirm.findViewById(R.id.btn_card_pay).performClick();
        row(confirm.findViewById(R.id.rv_cards_pay_), 0).performClick();
        confirm.findViewById(R.id.btn_sgt1).performClick();
        // The latest alert is the payment confirmation; its positive button submits the request.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(2_000);
        // The request sent to /solicitud/crear must carry the refused token, which shows that the
        // refusal came from the server and not from the gateway.
        assertEquals("tok-refused", lastPosted("/solicitud/crear").get("token"));
        // The refusal is logged by the background task (AddressLookupTask), which doesn't crash
        assertTrue(server.AppServer.posted("/payment/error").toString().contains("opción a pagar en efectivo"));
        Activity offer = follow(nextStarted(confirm));
        assertTrue(texts(offer.getWindow().getDecorView()).contains("Intentar con otra tarjeta"));
        return offer;
    }

    /** The one order the server created for Ana (the refused card made none). */
    private static Map<String, Object> onlyOrder() {
        // Orders are kept per client token; exactly one entry proves that the refused attempt
        // created none.
        List<Map<String, Object>> orders = server.BrowseHandlers.orders.get("token-ana-5001");
        assertEquals(1, orders.size());
        return orders.get(0);
    }

    @Test
    public void refusedCardRetriedWithAnotherCard() throws Exception {
        Activity offer = cashOffer();
        offer.findViewById(R.id.btn_tarjeta).performClick();
        Activity pay = follow(nextStarted(offer));
        // Both the gateway and the server approve the second token, so this retry is charged.
        kushki.KushkiGateway.approveForTests("tok-approved-2");
        server.BrowseHandlers.approveForTests("tok-approved-2");
        // Choosing the card option shows the entry fields, which are filled with a second card
        // before submitting.
        pay.findViewById(R.id.rl_op_tarjeta).performClick();
        ((EditText) pay.findViewById(R.id.nameText)).setText("Ana Perez");
        ((EditText) pay.findViewById(R.id.numberText)).setText("5500 0000 0000 0004");
        ((EditText) pay.findViewById(R.id.monthText)).setText("06");
        ((EditText) pay.findViewById(R.id.yearText)).setText("29");
        ((EditText) pay.findViewById(R.id.cvvText)).setText("456");
        pay.findViewById(R.id.transactionButton).performClick();
        settle(2_000);
        Map<String, Object> order = onlyOrder();
        assertEquals("tok-approved-2", order.get("token"));
        assertEquals(Boolean.FALSE, order.get("efectivo"));
        assertTrue(dialogTexts().contains("Gracias Ana. Tu solicitud fue creada."));
    }

    @Test
    public void refusedCardPaidInCash() throws Exception {
        Activity offer = cashOffer();
        offer.findViewById(R.id.pago_efectivo).performClick();
        // Cash payment asks for confirmation first; the resulting order has efectivo true and no
        // card token.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(2_000);
        Map<String, Object> order = onlyOrder();
        assertEquals(Boolean.TRUE, order.get("efectivo"));
        assertEquals(null, order.get("token"));
        assertTrue(dialogTexts().contains("Gracias Ana. Tu solicitud fue creada."));
    }
}
