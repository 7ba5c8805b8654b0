package com.taldazo.app.exec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.shuhart.stepview.StepView;
import com.taldazo.app.Activity.ContainerVisitActivity;
import com.taldazo.app.Activity.Execution.ServicesExecutionDetailActivity;
import com.taldazo.app.Activity.NavigationActivity;
import com.taldazo.app.Activity.NotifyActivity;
import com.taldazo.app.R;
import app.service.ui.CancelRequestFragment;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import server.AppServer;
import server.ExecHandlers;

/**
 * J32-J38: my services (summary, in progress, requested, history, warranty), cancelling a
 * service and answering a second visit, each from the main screen's "my services" section.
 */
public class MyServicesTest extends ExecBase {

    @Before
    public void signIn() {
        loginAna();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    // J32: the three counters come from the server's services (1 finished, 1 requested, 1 running).
    @Test
    public void summaryShowsCountsPerState() throws Exception {
        NavigationActivity main = mainOn("SERVICE_REQUEST_FRG");
        assertEquals("Historial (1)", text(main, R.id.txtBtnHistory));
        assertEquals("Programados (1)", text(main, R.id.txtRequestService));
        assertEquals("Ejecutándose (1)", text(main, R.id.txtRunService));
    }

    // J33: the running service's row (name, provider, date, step) opens its tracking screen.
    @Test
    public void runningServiceRowShowsProgressAndOpensTracking() throws Exception {
        NavigationActivity main = mainOn("SERVICE_REQUEST_FRG");
        click(main, R.id.imgBtnRunService);
        View row = row((RecyclerView) main.findViewById(R.id.recycler_services_execution), 0);
        String shown = texts(row);
        assertTrue(shown, shown.contains("Instalación de tomacorrientes"));
        assertTrue(shown, shown.contains("Carlos Mena"));
        assertTrue(shown, shown.contains("16 dic. 2026 - 10:00"));
        // On the way and arrived: step 1, still cancellable
        assertEquals(1, ((StepView) row.findViewById(R.id.progress_process_ejecution)).getCurrentStep());
        assertEquals(View.VISIBLE, row.findViewById(R.id.btnCancelar).getVisibility());
        click(row);
        Intent next = nextStarted(main);
        assertEquals("com.taldazo.app.Activity.Execution.ServicesExecutionDetailActivity", next.getComponent().getClassName());
        assertEquals("3001", next.getStringExtra("ssdetid"));
    }

    // J33-J34: a number the server sends as null takes its default, and the services still show.
    @Test
    public void nullNumbersKeepServicesListed() throws Exception {
        ExecHandlers.service("3001").put("horasejecucion", null);
        ExecHandlers.service("3011").put("notadecredito", null);
        NavigationActivity main = mainOn("SERVICE_REQUEST_FRG");
        click(main, R.id.imgBtnRunService);
        assertTrue(texts(row((RecyclerView) main.findViewById(R.id.recycler_services_execution), 0)).contains("Instalación de tomacorrientes"));
        main = mainOn("SERVICE_REQUEST_FRG");
        click(main, R.id.imgBtnRequestService);
        assertTrue(texts(row((RecyclerView) main.findViewById(R.id.fragment_recycler_services_request), 0)).contains("Limpieza profunda"));
    }

    // J33: with nothing in progress the screen says so.
    @Test
    public void noRunningServiceIsTold() throws Exception {
        ExecHandlers.service("3001").put("estado", ExecHandlers.FINISHED);
        NavigationActivity main = mainOn("SERVICE_REQUEST_FRG");
        click(main, R.id.imgBtnRunService);
        assertTrue(dialogTexts().contains("En este momento no tienes servicios en ejecución."));
    }

    // J34: the requested service's row opens its detail with the charges.
    @Test
    public void requestedServiceOpensDetailWithCharges() throws Exception {
        // (without a second visit pending, which would show its date instead of the charges)
        ExecHandlers.service("3011").put("visita", false);
        NavigationActivity main = mainOn("SERVICE_REQUEST_FRG");
        click(main, R.id.imgBtnRequestService);
        View row = row((RecyclerView) main.findViewById(R.id.fragment_recycler_services_request), 0);
        String shown = texts(row);
        assertTrue(shown, shown.contains("Limpieza profunda"));
        assertTrue(shown, shown.contains("20 dic. 2026 - 15:00"));
        click(row);
        assertEquals("Limpieza profunda", text(main, R.id.txt_service_request_detail));
        assertEquals("Calle Larga 5-67", text(main, R.id.txt_service_request_detail_locate));
        String detail = texts(main);
        assertTrue(detail, detail.contains("Limpieza por hora"));
        assertTrue(detail, detail.contains("$ 40.00"));
    }

    // J35: a finished service opens the detail tabs; the reports tab shows the provider's report.
    @Test
    public void historyOpensDetailTabsWithReports() throws Exception {
        NavigationActivity main = mainOn("SERVICE_REQUEST_FRG");
        click(main, R.id.imgBtnHistory);
        View row = row((RecyclerView) main.findViewById(R.id.activity_recycler_historic), 0);
        assertTrue(texts(row).contains("Reparación de breaker"));
        click(row);
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Servicio", tabs.getTabAt(0).getText().toString());
        assertEquals("Cotizaciones", tabs.getTabAt(1).getText().toString());
        assertEquals("Reportes", tabs.getTabAt(2).getText().toString());
        tabs.getTabAt(2).select();
        settle(1_500);
        assertTrue(texts(main).contains("Se cambió el breaker principal."));
    }

    // J36: the warranty claim lists the finished services still under warranty.
    @Test
    public void warrantyListsServicesUnderWarranty() throws Exception {
        NavigationActivity main = mainOn("SERVICE_REQUEST_FRG");
        main.selectDrawerItem(7);
        settle(1_000);
        click(main, R.id.imgBtnReclamo);
        View row = row((RecyclerView) main.findViewById(R.id.activity_recycler_historic), 0);
        assertTrue(texts(row).contains("Reparación de breaker"));
    }

    // J36: without services under warranty the server's message is shown.
    @Test
    public void noWarrantyIsTold() throws Exception {
        ExecHandlers.service("3021").put("_garantia", false);
        NavigationActivity main = mainOn("SERVICE_REQUEST_FRG");
        main.selectDrawerItem(7);
        settle(1_000);
        click(main, R.id.imgBtnReclamo);
        assertEquals("No tienes servicios con garantía vigente.", text(main, R.id.msg_services));
    }

    /** The requested service's detail, then its cancel sheet. */
    private NavigationActivity cancelSheetOfRequested() throws Exception {
        NavigationActivity main = mainOn("SERVICE_REQUEST_FRG");
        click(main, R.id.imgBtnRequestService);
        click(row((RecyclerView) main.findViewById(R.id.fragment_recycler_services_request), 0));
        click(main, R.id.op_service_cancel);
        return main;
    }

    // J37: cancelling needs the confirmation tick; then the server cancels and the client is told.
    @Test
    public void cancelRequestedServiceAfterTick() throws Exception {
        cancelSheetOfRequested();
        View sheet = dialog().getWindow().getDecorView();
        View cancel = sheet.findViewById(R.id.btn_service_request_notice);
        assertTrue(texts(sheet).contains("Puedes cancelar sin costo hasta 2 horas antes."));
        assertTrue(!cancel.isEnabled());
        click(sheet.findViewById(R.id.chb_service_request_notice));
        assertTrue(cancel.isEnabled());
        click(cancel);
        assertEquals("301", sent("/servicios/cancela", "solicitudservicioid"));
        assertEquals("3011", sent("/servicios/cancela", "solicitudserviciodetid"));
        assertEquals(ExecHandlers.CANCELLED, ExecHandlers.service("3011").get("estado"));
        assertTrue(dialogTexts().contains("Estimado Ana, tu servicio Limpieza profunda fue cancelado."));
    }

    /** The main screen's controller, on the requested service's detail. */
    private ActivityController<? extends Activity> requestedDetail() throws Exception {
        ActivityController<? extends Activity> main = mainStarted("SERVICE_REQUEST_FRG");
        click(main.get(), R.id.imgBtnRequestService);
        click(row((RecyclerView) main.get().findViewById(R.id.fragment_recycler_services_request), 0));
        return main;
    }

    // J34: when the screen is re-created (a rotation) with the additional services open, the sheet
    // asks for this service's again.
    @Test
    public void additionalServicesReloadWhenScreenIsRecreated() throws Exception {
        ActivityController<? extends Activity> main = requestedDetail();
        click(main.get(), R.id.op_dtAdicional);
        int asked = AppServer.posted("/informacionform/form_cliente").size();
        main.recreate();
        settle(1_500);
        assertEquals(asked + 1, AppServer.posted("/informacionform/form_cliente").size());
        assertEquals("3011", sent("/informacionform/form_cliente", "ssdetid"));
    }

    // J37: when the screen is re-created (a rotation) with the cancel sheet open, the sheet, which
    // no longer knows the service, closes.
    @Test
    public void cancelSheetClosesWhenScreenIsRecreated() throws Exception {
        ActivityController<? extends Activity> main = requestedDetail();
        click(main.get(), R.id.op_service_cancel);
        main.recreate();
        settle(1_500);
        for (Fragment fragment : ((FragmentActivity) main.get()).getSupportFragmentManager().getFragments()) {
            assertFalse(fragment instanceof CancelRequestFragment);
        }
    }

    // J37: a service in progress is cancelled from its options sheet; when the provider has
    // started the work meanwhile, the server refuses and its reason is shown.
    @Test
    public void cancelInProgressRefusedOnceWorkStarted() throws Exception {
        Activity tracking = open(new Intent(context, ServicesExecutionDetailActivity.class)
                .putExtra("ssdetid", "3001").putExtra("tokenfbsolicitud", "tok3001"));
        click(tracking, R.id.btn_ver_opciones);
        click(dialog().getWindow().getDecorView().findViewById(R.id.op_service_cancel));
        View sheet = dialog().getWindow().getDecorView();
        assertTrue(texts(sheet).contains("Si cancelas ahora se cobrará la visita del PAS."));
        ExecHandlers.service("3001").put("ejecucionpas", true);
        click(sheet.findViewById(R.id.chb_service_request_notice));
        click(sheet.findViewById(R.id.btn_service_request_notice));
        assertEquals("3001", sent("/servicios/cancela", "solicitudserviciodetid"));
        assertEquals(ExecHandlers.RUNNING, ExecHandlers.service("3001").get("estado"));
        assertTrue(dialogTexts().contains("El PAS ya inició el trabajo, el servicio no se puede cancelar."));
    }

    /** The second-visit screen, opened from the VISITA notification's row of the inbox. */
    private ContainerVisitActivity secondVisit() throws Exception {
        Activity inbox = open(new Intent(context, NotifyActivity.class));
        RecyclerView list = inbox.findViewById(R.id.recycler_view_notify);
        click(row(list, list.getAdapter().getItemCount() - 1));
        return (ContainerVisitActivity) open(nextStarted(inbox));
    }

    // J38: picking a date and accepting moves the service to that date.
    @Test
    public void acceptSecondVisitDate() throws Exception {
        ContainerVisitActivity screen = secondVisit();
        assertEquals("Calle Larga 5-67", text(screen, R.id.txt_service_request_notice_locate));
        View accept = screen.findViewById(R.id.btnacceptvisit);
        assertTrue(!accept.isEnabled());
        click(row((RecyclerView) screen.findViewById(R.id.rvlisthorarios), 1));
        assertTrue(accept.isEnabled());
        click(accept);
        assertEquals("70012", sent("/visita/acepta", "detalleid"));
        Map<String, Object> service = ExecHandlers.service("3011");
        assertEquals("23/12/2026", service.get("fecha"));
        assertTrue(dialogTexts().contains("Tu segunda visita quedó agendada para el 23/12/2026 14:00."));
    }

    // J38: rejecting asks first, then the server drops the visit.
    @Test
    public void rejectSecondVisitAfterConfirming() throws Exception {
        ContainerVisitActivity screen = secondVisit();
        click(screen, R.id.btncancelvisit);
        assertTrue(dialogTexts().contains("¿Estás seguro de rechazar la programación de visita?"));
        assertTrue(AppServer.posted("/visita/rechaza").isEmpty());
        pressPositive();
        assertEquals("3011", sent("/visita/rechaza", "ssdetid"));
        assertEquals(Boolean.FALSE, ExecHandlers.service("3011").get("visita"));
        assertTrue(dialogTexts().contains("Rechazaste la segunda visita."));
    }
}
