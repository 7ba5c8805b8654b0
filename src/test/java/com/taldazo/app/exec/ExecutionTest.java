package com.taldazo.app.exec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.shuhart.stepview.StepView;
import com.taldazo.app.Activity.Execution.ChatProvider;
import com.taldazo.app.Activity.Execution.FichaPasActivity;
import com.taldazo.app.Activity.Execution.ReportExecutionActivity;
import com.taldazo.app.Activity.Execution.ServicesExecutionDetailActivity;
import com.taldazo.app.Activity.ExecutionPasMsgActivity;
import com.taldazo.app.R;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import server.AppServer;
import server.ExecHandlers;

/**
 * J39-J44: following a service in progress (status steps, finished screen), its options sheet,
 * the chat with the provider and the chats list, the provider's card and the service reports.
 * What the provider's phone writes goes through the Firebase stand-in's API.
 */
public class ExecutionTest extends ExecBase {

    @Before
    public void signIn() {
        loginAna();
    }

    private ServicesExecutionDetailActivity tracking() throws Exception {
        return (ServicesExecutionDetailActivity) open(new Intent(context, ServicesExecutionDetailActivity.class)
                .putExtra("ssdetid", "3001").putExtra("tokenfbsolicitud", "tok3001"));
    }

    /** What the provider's phone writes as the service's status. */
    private static void providerStatus(boolean route, boolean arrived, boolean working, boolean received) throws Exception {
        Map<String, Object> status = new LinkedHashMap<>();
        status.put("ruta", route);
        status.put("arribo", arrived);
        status.put("ejecucion", working);
        status.put("recepcion", received);
        status.put("finalizado", false);
        FirebaseDatabase.getInstance().getReference("REQUEST_LOCATION/3001/tok3001/STATUS_REQUEST").setValue(status);
        settle(2_500);
    }

    /** A value of the Firebase stand-in's tree, as plain maps and lists. */
    private static Object valueAt(String path) throws Exception {
        final Object[] value = new Object[1];
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value[0] = snapshot.getValue();
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        settle(300);
        return value[0];
    }

    // J39: the steps follow what the provider's phone writes; at reception the finished screen
    // opens, and from it the rating.
    @Test
    public void trackingFollowsProviderStatusToFinishedScreen() throws Exception {
        ServicesExecutionDetailActivity screen = tracking();
        assertEquals("Carlos", ((TextView) screen.findViewById(R.id.firstNameProvider)).getText().toString());
        // The provider's and the client's positions are on the map
        assertEquals(2, ((SupportMapFragment) screen.getSupportFragmentManager().findFragmentById(R.id.map)).delegate.local().markers.size());
        StepView steps = screen.findViewById(R.id.progress_process_ejecution);
        providerStatus(true, true, true, false);
        assertEquals(2, steps.getCurrentStep());
        assertNull(nextStarted(screen));
        // Once the work started the service can no longer be cancelled from its options
        click(screen, R.id.btn_ver_opciones);
        assertEquals(View.GONE, dialog().getWindow().getDecorView().findViewById(R.id.op_service_cancel).getVisibility());
        dialog().dismiss();
        settle(500);
        providerStatus(true, true, true, true);
        assertEquals(3, steps.getCurrentStep());
        Intent finished = nextStarted(screen);
        assertEquals("com.taldazo.app.Activity.Execution.ServicesExecutionFinaliceActivity", finished.getComponent().getClassName());
        Activity done = open(finished);
        assertTrue(texts(done).contains("El profesional terminó el servicio. Cuéntanos cómo te fue."));
        click(done, R.id.btnFinaliceServices);
        Intent rating = nextStarted(done);
        assertEquals("com.taldazo.app.Activity.Execution.Calificacion.CalificationServiceActivity", rating.getComponent().getClassName());
        assertEquals(3001, rating.getIntExtra("valorsolicituddetid", 0));
    }

    // J40: the options sheet shows the additional services asked and opens the charges and terms.
    @Test
    public void optionsSheetShowsAdditionalServicesAndOpensCharges() throws Exception {
        ServicesExecutionDetailActivity screen = tracking();
        click(screen, R.id.btn_ver_opciones);
        View sheet = dialog().getWindow().getDecorView();
        click(sheet.findViewById(R.id.op_service_adicional));
        assertEquals("3001", sent("/informacionform/form_cliente", "ssdetid"));
        assertTrue(texts(sheet).contains("¿Necesita materiales?"));
        assertTrue(texts(sheet).contains("Sí."));

        click(screen, R.id.btn_ver_opciones);
        click(dialog().getWindow().getDecorView().findViewById(R.id.op_rubr_condition));
        Activity charges = open(nextStarted(screen));
        String shown = texts(charges);
        assertTrue(shown, shown.contains("Rubros"));
        assertTrue(shown, shown.contains("Condición del Servicio"));
        assertTrue(shown, shown.contains("Instalación por punto"));
    }

    // J40: customer service and warranty open the customer-service host for this service.
    @Test
    public void optionsSheetOpensWarrantyForThisService() throws Exception {
        ServicesExecutionDetailActivity screen = tracking();
        click(screen, R.id.btn_ver_opciones);
        click(dialog().getWindow().getDecorView().findViewById(R.id.op_garantia));
        Intent next = nextStarted(screen);
        assertEquals("com.taldazo.app.Activity.ContainerVisitActivity", next.getComponent().getClassName());
        assertEquals("garantia", next.getStringExtra("opcion"));
        assertEquals("3001", next.getBundleExtra("bundleServiceCliente").getSerializable("ssdetid"));
    }

    // J41: the provider's messages show up, and what the client sends is written to the chat.
    @Test
    public void chatShowsProviderMessagesAndSendsClientOnes() throws Exception {
        ServicesExecutionDetailActivity screen = tracking();
        click(screen, R.id.action_chatProvider);
        ChatProvider chat = (ChatProvider) open(nextStarted(screen));
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("messageText", "Voy en camino, llego en 10 minutos");
        message.put("messageUserId", "7501");
        message.put("messageTime", 1_765_900_000_000L);
        message.put("messageDate", "16/12/2026 09:40");
        message.put("read", false);
        FirebaseDatabase.getInstance().getReference("REQUEST_LOCATION/3001/tok3001/CHAT/7501/messages/m1").setValue(message);
        settle(1_500);
        assertTrue(texts(chat).contains("Voy en camino, llego en 10 minutos"));

        ((EditText) chat.findViewById(R.id.inputMessage)).setText("Perfecto, aquí lo espero");
        click(chat, R.id.btnSendMessage);
        assertEquals("", ((EditText) chat.findViewById(R.id.inputMessage)).getText().toString());
        String stored = String.valueOf(valueAt("REQUEST_LOCATION/3001/tok3001/CHAT/7501/messages"));
        assertTrue(stored, stored.contains("Perfecto, aquí lo espero"));
        assertTrue(texts(chat).contains("Perfecto, aquí lo espero"));
    }

    // J41: once the chat is closed, the provider's read state no longer reaches it.
    @Test
    public void closedChatStopsListening() throws Exception {
        ServicesExecutionDetailActivity screen = tracking();
        click(screen, R.id.action_chatProvider);
        ActivityController<? extends Activity> chat = started(nextStarted(screen));
        chat.pause().stop().destroy();
        ChatProvider closed = (ChatProvider) chat.get();
        closed.readingLayout.setVisibility(View.VISIBLE);
        FirebaseDatabase.getInstance().getReference("REQUEST_LOCATION/3001/tok3001/CHAT/7501/isRead").setValue(false);
        settle(1_500);
        assertEquals(View.VISIBLE, closed.readingLayout.getVisibility());
    }

    // J42: the chats list shows each service in progress with its last message and opens the chat.
    @Test
    public void chatsListShowsLastMessageAndOpensChat() throws Exception {
        Map<String, Object> last = new LinkedHashMap<>();
        last.put("lastMessage", "Ya estoy afuera");
        last.put("isRead", false);
        FirebaseDatabase.getInstance().getReference("USERS/7001/requestExecution/3001").setValue(last);
        Activity list = open(new Intent(context, ExecutionPasMsgActivity.class));
        View row = row((RecyclerView) list.findViewById(R.id.recycler_services_execution), 0);
        String shown = texts(row);
        assertTrue(shown, shown.contains("Ya estoy afuera"));
        assertTrue(shown, shown.contains("Carlos"));
        click(row.findViewById(R.id.action_chatService));
        Intent next = nextStarted(list);
        assertEquals("com.taldazo.app.Activity.Execution.ChatProvider", next.getComponent().getClassName());
    }

    // J42: without services in progress there is no chat to list.
    @Test
    public void chatsListEmptyWithoutServicesInProgress() throws Exception {
        ExecHandlers.service("3001").put("estado", ExecHandlers.FINISHED);
        Activity list = open(new Intent(context, ExecutionPasMsgActivity.class));
        assertEquals(View.VISIBLE, list.findViewById(R.id.showMsg).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.listNotify).getVisibility());
    }

    // J43: the assigned provider's card comes from the server.
    @Test
    public void providerCardShowsAssignedProvider() throws Exception {
        Activity card = open(new Intent(context, FichaPasActivity.class)
                .putExtra("provedorid", "501").putExtra("isAssign", true));
        assertEquals("501", sent("/Proveedor/ficha", "proveedorid"));
        assertEquals("PAS-501", ((TextView) card.findViewById(R.id.cod_pas)).getText().toString());
        assertEquals("Carlos Mena", ((TextView) card.findViewById(R.id.name)).getText().toString());
        assertEquals("240 servicios brindados", ((TextView) card.findViewById(R.id.service_size)).getText().toString());
        assertTrue(((TextView) card.findViewById(R.id.habilidad)).getText().toString().contains("Plomería"));
    }

    // J43: when the provider's card can't be loaded, tapping the photo opens nothing.
    @Test
    public void providerCardNotFoundIgnoresPhotoTap() throws Exception {
        Activity card = open(new Intent(context, FichaPasActivity.class)
                .putExtra("provedorid", "999").putExtra("isAssign", true));
        click(card, R.id.img_profile);
        assertNull(nextStarted(card));
    }

    // J43: without an assigned provider nothing is asked and the placeholder shows.
    @Test
    public void providerCardWithoutAssignedProvider() throws Exception {
        Activity card = open(new Intent(context, FichaPasActivity.class).putExtra("provedorid", "").putExtra("isAssign", false));
        assertEquals(View.VISIBLE, card.findViewById(R.id.ly_no_ficha).getVisibility());
        assertTrue(AppServer.posted("/Proveedor/ficha").isEmpty());
    }

    // J44: the provider's reports list, and a report's images open full screen.
    @Test
    public void reportsListAndImages() throws Exception {
        Activity reports = open(new Intent(context, ReportExecutionActivity.class).putExtra("ssdetid", 3001));
        View report = row((RecyclerView) reports.findViewById(R.id.rvlistareporte), 0);
        String shown = texts(report);
        assertTrue(shown, shown.contains("El PAS llegó al domicilio."));
        assertTrue(shown, shown.contains("Llegada puntual"));
        click(report.findViewById(R.id.btn_ver_imagenes_reporte));
        View sheet = dialog().getWindow().getDecorView();
        click(row((RecyclerView) sheet.findViewById(R.id.rv_imagenes_reporte), 1));
        Intent image = nextStarted(reports);
        assertEquals("com.taldazo.app.Activity.Execution.ViewImageActivity", image.getComponent().getClassName());
        assertTrue(image.getStringExtra("img").endsWith("/img/rep3001b.png"));
    }

    // J44: a report's images stay in their sheet when the screen is re-created (a rotation).
    @Test
    public void reportImagesStayWhenScreenIsRecreated() throws Exception {
        ActivityController<? extends Activity> reports = started(new Intent(context, ReportExecutionActivity.class).putExtra("ssdetid", 3001));
        click(row((RecyclerView) reports.get().findViewById(R.id.rvlistareporte), 0).findViewById(R.id.btn_ver_imagenes_reporte));
        int shown = ((RecyclerView) dialog().getWindow().getDecorView().findViewById(R.id.rv_imagenes_reporte)).getAdapter().getItemCount();
        reports.recreate();
        settle(1_500);
        RecyclerView images = dialog().getWindow().getDecorView().findViewById(R.id.rv_imagenes_reporte);
        assertEquals(shown, images.getAdapter().getItemCount());
        assertTrue(shown > 1);
    }

    // J44: a service without reports says so.
    @Test
    public void noReportsIsTold() throws Exception {
        Activity reports = open(new Intent(context, ReportExecutionActivity.class).putExtra("ssdetid", 3011));
        assertEquals("Este servicio aún no tiene reportes.", ((TextView) reports.findViewById(R.id.txt_showMsg)).getText().toString());
    }
}
