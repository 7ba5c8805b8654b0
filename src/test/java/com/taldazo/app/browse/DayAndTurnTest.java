/*
 * Tests the schedule mode of HorarioActivity, chosen by the action extra horario: a days list from
 * today on, the turns of a picked day, and the turn handed back as an activity result. Its static
 * helpers build the service, address and intent that screen needs and pick a day's turns.
 * BrowseTest.chooseAddressAndTurn reuses turnsOf.
 */
package com.taldazo.app.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldazo.app.Activity.SyroVan.HorarioActivity.HorarioActivity;
import com.taldazo.app.Activity.SyroVan.ServicesConfirmacionActivity;
import com.taldazo.app.Model.Location.AddressLocation;
import com.taldazo.app.Model.SyroVan.SyroVan;
import com.taldazo.app.R;

import java.util.ArrayList;
import java.util.Map;

import org.junit.Test;

/** J18: the days a service can be booked (today or another day) and the turns of a day. */
public class DayAndTurnTest extends BrowseTest {

    /** Service 212, "Fuga en tubería" ($ 35.00, no questions). */
    public static SyroVan pipeLeak() {
        // Built directly, without the server, so the schedule screen can be opened alone with a
        // service and address as extras.
        return new SyroVan(212, 21, 2, "Fuga en tubería", true, 35f, false, 0f, "", "", false, false, 0f,
                new ArrayList<>(), "Plomería", "");
    }

    /** One of Ana's addresses in Quito. */
    public static AddressLocation home() {
        AddressLocation address = new AddressLocation();
        address.setDireccionid(1);
        address.setDescripcion("Casa");
        address.setStreet("Av. Amazonas N34-120");
        address.setLatitude("-0.1865938");
        address.setLongitude("-78.4822253");
        address.setCountry("Ecuador");
        address.setState("Pichincha");
        address.setCity("Quito");
        address.setDisponible(true);
        return address;
    }

    public static Intent schedule(Context context) {
        // The action horario puts HorarioActivity in its day-and-turn mode; InvoiceDataTest opens
        // the same activity with other actions.
        return new Intent(context, HorarioActivity.class).putExtra("action", "horario")
                .putExtra("syroVan", pipeLeak()).putExtra("locationGroup", home())
                .putExtra("name_service", "Fuga en tubería").putExtra("name_subcategoria", "Reparación de fugas")
                .putExtra("adicionales", "[]");
    }

    /** The turns list of the day at the given row of the days list. */
    public static RecyclerView turnsOf(Activity horario, int day) throws InterruptedException {
        // Tapping a day refills the same recycler_view_list with that day's turns, so the list is
        // looked up again after settle waits for the reply.
        row(horario.findViewById(R.id.recycler_view_list), day).performClick();
        settle(1_500);
        return horario.findViewById(R.id.recycler_view_list);
    }

    @Test
    public void anotherDayListsItsTurnsAndPickingOneReturnsIt() throws Exception {
        signIn();
        HorarioActivity horario = start(HorarioActivity.class, schedule(context));
        RecyclerView days = horario.findViewById(R.id.recycler_view_list);
        assertEquals(7, count(days));
        // Opening the screen posts the service id to otrodia to get the bookable days.
        assertEquals(212L, ((Number) lastPosted("/horarioservicio/otrodia").get("servicioid")).longValue());

        RecyclerView turns = turnsOf(horario, 3);
        Map<String, Object> asked = lastPosted("/horarioservicio/adicionales");
        // The row index counts days from today: row 3 asks for the date three days ahead, as
        // parsed back by the test server.
        assertEquals(server.BrowseHandlers.parseDate((String) asked.get("fecha")),
                java.time.LocalDate.now().plusDays(3));
        assertEquals(3, count(turns));
        String night = texts(row(turns, 2));
        // The row text is passed as the assertion message, so a failure shows what the night turn
        // displayed.
        assertTrue(night, night.contains("Recargo nocturno $ 3.00"));

        row(turns, 0).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(horario).getResultCode());
        Intent result = shadowOf(horario).getResultIntent();
        assertEquals("horario", result.getStringExtra("action"));
        assertTrue(result.hasExtra("turn"));
        assertTrue(horario.isFinishing());
    }

    @Test
    public void immediateTurnGivesItsHoursToTheConfirmation() throws Exception {
        signIn();
        ServicesConfirmacionActivity confirm = confirmation();
        row(confirm.findViewById(R.id.rv_sities_), 0).performClick();
        confirm.findViewById(R.id.btn_add_horario_card).performClick();
        Intent schedule = nextStarted(confirm);
        Activity horario = follow(schedule);
        row(turnsOf(horario, 0), 0).performClick();
        // receiveResult delivers the schedule screen's result to the confirmation as the answer to
        // the schedule intent it started.
        shadowOf(confirm).receiveResult(schedule, Activity.RESULT_OK, shadowOf(horario).getResultIntent());
        settle(500);
        String label = ((TextView) confirm.findViewById(R.id.lbl_horario)).getText().toString();
        // (?s) lets .* cross line breaks, so only the label's end is checked: two HH:MM times
        // joined by "y las" and a final period.
        assertTrue(label, label.matches("(?s).*\\d\\d:\\d\\d y las \\d\\d:\\d\\d\\."));
    }

    @Test
    public void todayAsksTheTurnsOfTheAppsToday() throws Exception {
        signIn();
        HorarioActivity horario = start(HorarioActivity.class, schedule(context));
        assertTrue(texts(row(horario.findViewById(R.id.recycler_view_list), 0)).contains("Hoy"));
        turnsOf(horario, 0);
        // Today is taken in DateUtils.TIME_ZONE and formatted with DateUtils.DATE_FORMAT, so the
        // check follows the app's date rather than the JVM's default zone.
        java.util.Calendar today = java.util.Calendar.getInstance(app.payment2.DateUtils.TIME_ZONE);
        assertEquals(app.payment2.DateUtils.DATE_FORMAT.format(today.getTime()),
                lastPosted("/horarioservicio/adicionales").get("fecha"));
    }
}
