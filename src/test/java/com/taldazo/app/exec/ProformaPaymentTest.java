package com.taldazo.app.exec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldazo.app.Activity.Execution.Calificacion.CalificationServiceActivity;
import com.taldazo.app.Activity.Execution.PagoCalificacionActivity;
import com.taldazo.app.Activity.Execution.ProformActivity;
import com.taldazo.app.Activity.Execution.ProformListActivity;
import com.taldazo.app.Activity.NavigationActivity;
import com.taldazo.app.R;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import kushki.KushkiGateway;
import server.AppServer;
import server.ExecHandlers;

/**
 * J45, J46, J48: the proformas (list, detail, ask again), approving or rejecting one and paying
 * it by card or in cash, and rating a finished service with a tip. Card payments go through the
 * Kushki stand-in, which declines unless a test approves.
 */
public class ProformaPaymentTest extends ExecBase {

    private static final String PROFORMA_APPROVAL = "/proforma/aprobacion";

    @Before
    public void signIn() {
        loginAna();
    }

    @After
    public void declineCardsAgain() {
        KushkiGateway.approveForTests(null);
    }

    /** The proformas list of the main screen, then the proforma at a row opened. */
    private Activity proformaAt(int position) throws Exception {
        NavigationActivity main = mainOn("SERVICE_PREFORMS_FRG");
        click(row((RecyclerView) main.findViewById(R.id.rv_list_preforms), position));
        Intent next = nextStarted(main);
        assertEquals(ProformActivity.class.getName(), next.getComponent().getClassName());
        return open(next);
    }

    // J45: the list (newest first) opens an expired proforma, which can be asked again.
    @Test
    public void expiredProformaIsAskedAgain() throws Exception {
        Activity proforma = proformaAt(0);
        String shown = texts(proforma);
        assertTrue(shown, shown.contains("VENCIDA"));
        assertTrue(shown, shown.contains("Reparación de breaker"));
        assertEquals("Volver a solicitar", ((TextView) proforma.findViewById(R.id.lbl_sgt1)).getText().toString().trim());
        click(proforma, R.id.btn_sgt1);
        assertEquals("802", sent("/proforma/volver_solicitar", "proformaid"));
        assertEquals("PENDIENTE", ExecHandlers.proformaById("802").get("estado"));
        assertTrue(dialogTexts().contains("Tu PAS revisará nuevamente la cotización y te la enviará en breve."));
    }

    // J45: a service's own proformas open with their detail rows.
    @Test
    public void serviceProformasOpenWithDetail() throws Exception {
        Activity list = open(new Intent(context, ProformListActivity.class).putExtra("ssdetid", "3001"));
        View row = row((RecyclerView) list.findViewById(R.id.rv_list_preforms), 0);
        String listed = texts(row);
        assertTrue(listed, listed.contains("# 801"));
        assertTrue(listed, listed.contains("$ 44.80"));
        click(row);
        Intent next = nextStarted(list);
        assertEquals("801", next.getStringExtra("proformaid"));
        Activity proforma = open(next);
        String shown = texts(proforma);
        assertTrue(shown, shown.contains("PENDIENTE"));
        assertTrue(shown, shown.contains("Tomacorriente doble"));
        assertTrue(shown, shown.contains("Cableado adicional"));
    }

    // J45, J46: a total whose cents round up to a whole unit shows that unit, with 00 cents.
    @Test
    public void totalRoundingUpShowsTheNextUnit() throws Exception {
        ExecHandlers.proformaById("801").put("total", 10.71);
        ExecHandlers.proformaById("801").put("iva", 1.289);
        Activity proforma = proformaAt(1);
        assertEquals("$12", ((TextView) proforma.findViewById(R.id.lbl_price1)).getText().toString());
        assertEquals(" 00", ((TextView) proforma.findViewById(R.id.lbl_price_decimal)).getText().toString());
        click(proforma, R.id.btn_sgt1);
        Activity approval = open(nextStarted(proforma));
        assertEquals("$ 12", ((TextView) approval.findViewById(R.id.txtValueTotal)).getText().toString());
    }

    // J45: without proformas the list says so.
    @Test
    public void noProformasIsTold() throws Exception {
        ExecHandlers.proformas.clear();
        NavigationActivity main = mainOn("SERVICE_PREFORMS_FRG");
        assertEquals("No tienes cotizaciones.", ((TextView) main.findViewById(R.id.txt_msg_preform)).getText().toString());
    }

    /** The pending proforma's approve-or-reject screen, reached with "Siguiente". */
    private Activity approvalScreen() throws Exception {
        Activity proforma = proformaAt(1);
        assertEquals("Siguiente", ((TextView) proforma.findViewById(R.id.lbl_sgt1)).getText().toString().trim());
        click(proforma, R.id.btn_sgt1);
        Intent next = nextStarted(proforma);
        assertEquals(44.8f, next.getFloatExtra("totalPaid", 0), 0.001f);
        return open(next);
    }

    // J46: approving and paying in cash, after confirming the invoice data, accepts the proforma.
    @Test
    public void approveAndPayInCash() throws Exception {
        Activity screen = approvalScreen();
        click(screen, R.id.btn_card_pay_efectivo);
        click(screen, R.id.btnProcesar);
        assertTrue(dialogTexts().contains("Una vez emitida la factura con los datos seleccionados, no podrás realizar cambios."));
        pressPositive();
        assertEquals("true", sent(PROFORMA_APPROVAL, "efectivo"));
        assertEquals("ACEPTADA", ExecHandlers.proformaById("801").get("estado"));
        Intent accepted = nextStarted(screen);
        assertEquals("com.taldazo.app.Activity.Execution.ProformaAccept", accepted.getComponent().getClassName());
        assertEquals("Aprobaste la cotización. Pagarás $44.80 en efectivo a tu PAS.", accepted.getStringExtra("msg"));
    }

    // J46: paying by a saved card goes through Kushki; its token approves the proforma.
    @Test
    public void approveAndPayBySavedCard() throws Exception {
        preferences().edit().putString("pay_list_cards",
                "[{\"name\":\"Ana Pérez\",\"numero\":\"4111 1111 1111 1111\",\"mm\":\"12\",\"yy\":\"28\",\"cvv\":\"123\",\"referencia\":\"\",\"tipo\":\"visa\"}]").commit();
        KushkiGateway.approveForTests("tok-kushki-801");
        Activity screen = approvalScreen();
        click(screen, R.id.btn_card_pay);
        click(row((RecyclerView) screen.findViewById(R.id.rv_cards_pay_), 0));
        click(screen, R.id.btnProcesar);
        pressPositive();
        settle(2_000);
        assertEquals("tok-kushki-801", sent(PROFORMA_APPROVAL, "token"));
        assertEquals("ACEPTADA", ExecHandlers.proformaById("801").get("estado"));
        assertEquals("Tu pago fue aprobado y la cotización quedó aceptada.", nextStarted(screen).getStringExtra("msg"));
    }

    // J46: a card must be picked before paying by card; "Agregar nueva" opens the card form.
    @Test
    public void cardPaymentNeedsACard() throws Exception {
        Activity screen = approvalScreen();
        click(screen, R.id.btn_card_pay);
        click(screen, R.id.btnProcesar);
        assertTrue(dialogTexts().contains("Por favor, seleccione una tarjeta para realizar el pago"));
        assertTrue(AppServer.posted(PROFORMA_APPROVAL).isEmpty());
        click(row((RecyclerView) screen.findViewById(R.id.rv_cards_pay_), 0));
        Intent add = nextStarted(screen);
        assertEquals("payAdd", add.getStringExtra("action"));
    }

    // J46: rejecting sends the reason; the proforma is rejected and the screen closes.
    @Test
    public void rejectWithReason() throws Exception {
        Activity screen = approvalScreen();
        click(screen, R.id.btn_card_rechazar);
        ((EditText) screen.findViewById(R.id.txt_dialog_rechaza)).setText("Encontré otro proveedor");
        click(screen, R.id.btnProcesar);
        assertEquals("false", sent(PROFORMA_APPROVAL, "aprueba"));
        assertEquals("Encontré otro proveedor", sent(PROFORMA_APPROVAL, "rechazo"));
        assertEquals("RECHAZADA", ExecHandlers.proformaById("801").get("estado"));
        assertTrue(screen.isFinishing());
    }

    // J46: a proforma answered meanwhile is refused by the server, and its reason is shown.
    @Test
    public void answeredProformaIsRefused() throws Exception {
        Activity screen = approvalScreen();
        ExecHandlers.proformaById("801").put("estado", "ACEPTADA");
        click(screen, R.id.btn_card_rechazar);
        ((EditText) screen.findViewById(R.id.txt_dialog_rechaza)).setText("Encontré otro proveedor");
        click(screen, R.id.btnProcesar);
        assertTrue(dialogTexts().contains("Esta cotización ya fue respondida."));
    }

    // J46: rejecting without a reason is refused by the server and the screen stays.
    @Test
    public void rejectWithoutReasonIsRefused() throws Exception {
        Activity screen = approvalScreen();
        click(screen, R.id.btn_card_rechazar);
        click(screen, R.id.btnProcesar);
        assertTrue(dialogTexts().contains("Por favor, indícanos el motivo del rechazo."));
        assertEquals("PENDIENTE", ExecHandlers.proformaById("801").get("estado"));
        assertTrue(!screen.isFinishing());
    }

    /** The rating screen of the finished service, a face picked, then "continue". */
    private Activity rateWithFace(int face) throws Exception {
        Activity rating = open(new Intent(context, CalificationServiceActivity.class).putExtra("valorsolicituddetid", 3021));
        click(rating, face);
        click(rating, R.id.btnFinaliceServices);
        return rating;
    }

    /** The view of the step shown last in the rating screen (the tags and tip step). */
    private static View lastStep(Activity rating) {
        return ((androidx.fragment.app.FragmentActivity) rating).getSupportFragmentManager()
                .findFragmentById(R.id.container_activity).getView();
    }

    private static void typeCard(Activity screen) {
        ((EditText) screen.findViewById(R.id.nameText)).setText("Ana Pérez");
        ((EditText) screen.findViewById(R.id.numberText)).setText("4111111111111111");
        ((EditText) screen.findViewById(R.id.monthText)).setText("12");
        ((EditText) screen.findViewById(R.id.yearText)).setText("28");
        ((EditText) screen.findViewById(R.id.cvvText)).setText("123");
    }

    // J48: a neutral rating asks what to improve and is sent without a tip.
    @Test
    public void rateWithoutTip() throws Exception {
        Activity rating = rateWithFace(R.id.ly_calification_neutral);
        View step = lastStep(rating);
        assertTrue(texts(step).contains("¿Qué podemos mejorar?"));
        click(step.findViewById(R.id.btnFinaliceServices));
        assertEquals("3", sent("/calificacion/crear", "puntaje"));
        assertEquals("3021", sent("/calificacion/crear", "solicituddetid"));
        assertEquals(Boolean.TRUE, ExecHandlers.service("3021").get("calificacion"));
        assertTrue(dialogTexts().contains("¡Gracias por calificar nuestro servicio!"));
    }

    /** A top rating with the $2 tip picked: the tip payment screen it opens. */
    private PagoCalificacionActivity tipScreen() throws Exception {
        Activity rating = rateWithFace(R.id.ly_calification_muy_satisfecho);
        View step = lastStep(rating);
        assertTrue(texts(step).contains("¿Deseas dejar una propina a tu PAS?"));
        click(row((RecyclerView) step.findViewById(R.id.rv_tags_calificacion), 1));
        click(step.findViewById(R.id.btnFinaliceServices));
        assertTrue(AppServer.posted("/calificacion/crear").isEmpty());
        Intent next = nextStarted(rating);
        assertEquals("2.00", next.getStringExtra("valorpropinaservicio"));
        return (PagoCalificacionActivity) open(next);
    }

    // J48: the tip is paid by card (Kushki's token) and the rating goes with it.
    @Test
    public void rateWithTipPaidByCard() throws Exception {
        KushkiGateway.approveForTests("tok-tip-3021");
        PagoCalificacionActivity screen = tipScreen();
        typeCard(screen);
        click(screen, R.id.transactionButton);
        settle(2_000);
        assertEquals("5", sent("/calificacion/crear", "puntaje"));
        assertEquals("tok-tip-3021", sent("/calificacion/crear", "token"));
        assertEquals(1, ExecHandlers.ratings.size());
        assertTrue(dialogTexts().contains("Tu PAS recibirá tu propina de $2.00."));
    }

    // J48: empty card fields are refused, and a declined card sends no rating.
    @Test
    public void tipNotSentWhenCardIncompleteOrDeclined() throws Exception {
        PagoCalificacionActivity screen = tipScreen();
        click(screen, R.id.transactionButton);
        assertTrue(dialogTexts().contains("Por favor, llene todos los campos."));
        typeCard(screen);
        click(screen, R.id.transactionButton);
        settle(2_000);
        assertTrue(AppServer.posted("/calificacion/crear").isEmpty());
        assertEquals(Boolean.FALSE, ExecHandlers.service("3021").get("calificacion"));
    }
}
