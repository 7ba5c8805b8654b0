/*
 * Drives the service request form of a subcategory and the conditions screen of a chosen service
 * against fake server data. form() opens subcategory 21 ("Reparación de fugas"), and pick() clicks
 * a service row by index and waits. Tests then press the next button or the conditions link and
 * check what was posted, which alert appeared and which activity was started. The subcategory id
 * is passed as the string extra "subcategoriaId", as the search and category screens also do.
 */
package com.taldazo.app.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldazo.app.Activity.RequestService.ConditionDescServiceActivity;
import com.taldazo.app.Activity.SyroVan.SyroVanActivity;
import com.taldazo.app.R;

import org.junit.Test;

/** J15: the request form of a subcategory and what a service includes. */
public class RequestFormTest extends BrowseTest {

    /** The form of "Reparación de fugas" (services 211, with a required question, and 212). */
    private SyroVanActivity form() throws Exception {
        // The extras give the screen its titles and the subcategory "21" as a string, whose
        // services are 211 and 212.
        Intent intent = new Intent(context, SyroVanActivity.class).putExtra("titulo", "Reparación de fugas")
                .putExtra("nombre2", "Fugas de agua").putExtra("subcategoriaId", "21");
        SyroVanActivity form = start(SyroVanActivity.class, intent);
        row(form.findViewById(R.id.rv_services_group), 0);
        settle(500);
        return form;
    }

    /**
     * Index 0 is service 211, which has a required question; index 1 is service 212.
     */
    private static void pick(SyroVanActivity form, int service) throws InterruptedException {
        row(form.findViewById(R.id.rv_services_group), service).performClick();
        settle(500);
    }

    @Test
    public void pickedServiceShowsPriceAndGoesToConfirmation() throws Exception {
        signIn();
        SyroVanActivity form = form();
        // The question text is shown before any service is picked.
        assertEquals("¿Dónde está la fuga?", ((TextView) form.findViewById(R.id.txt_pregunta)).getText().toString());
        RecyclerView services = form.findViewById(R.id.rv_services_group);
        assertEquals(2, count(services));
        pick(form, 1);
        // Picking service 212 shows its price, rendered as "$ 35".
        assertEquals("$ 35", ((TextView) form.findViewById(R.id.lbl_price1)).getText().toString());
        form.findViewById(R.id.btn_sgt1).performClick();
        settle(1_500);
        // Pressing next first posts the chosen service id to /agrupado/valida_adicionales; only
        // after that does the confirmation screen start, with the form data under the "syroVan"
        // extra.
        assertEquals(212L, ((Number) lastPosted("/agrupado/valida_adicionales").get("servicioid")).longValue());
        Intent next = nextStarted(form);
        assertEquals("com.taldazo.app.Activity.SyroVan.ServicesConfirmacionActivity", target(next));
        assertTrue(next.hasExtra("syroVan"));
    }

    @Test
    public void freeTextQuestionShowsItsBox() throws Exception {
        signIn();
        // Subcategory 11 has a free-text question, unlike subcategory 21.
        SyroVanActivity form = start(SyroVanActivity.class, new Intent(context, SyroVanActivity.class)
                .putExtra("titulo", "Limpieza de hogar").putExtra("nombre2", "Limpieza de hogar").putExtra("subcategoriaId", "11"));
        row(form.findViewById(R.id.rv_services_group), 0);
        settle(500);
        pick(form, 1);
        // The question row holds its own list of options; for a free-text question that list's
        // first row is a text box whose hint is checked.
        RecyclerView box = row(form.findViewById(R.id.rv_formulario_group), 0).findViewById(R.id.rv_opciones);
        assertEquals("Escribe aquí el detalle", ((TextView) row(box, 0).findViewById(R.id.et_name)).getHint().toString());
    }

    @Test
    public void requiredQuestionMustBeAnswered() throws Exception {
        signIn();
        SyroVanActivity form = form();
        // Service 211 is picked and its required question left unanswered, so next shows the alert
        // naming the question, posts no validation and starts no activity.
        pick(form, 0);
        form.findViewById(R.id.btn_sgt1).performClick();
        settle(500);
        assertEquals("Por favor responda la pregunta ¿Cuántos grifos?", alertText());
        assertTrue(server.AppServer.posted("/agrupado/valida_adicionales").isEmpty());
        assertEquals(null, nextStarted(form));
    }

    @Test
    public void serviceConditionsListWhatIsIncluded() throws Exception {
        signIn();
        SyroVanActivity form = form();
        pick(form, 1);
        form.findViewById(R.id.conditionSercvices).performClick();
        Intent next = nextStarted(form);
        assertEquals(ConditionDescServiceActivity.class.getName(), target(next));
        // The conditions screen receives the service id as the string "212".
        assertEquals("212", next.getStringExtra("servicioidP"));

        Activity conditions = follow(next);
        assertEquals(3, count(conditions.findViewById(R.id.recycler_view_list_in)));
        assertEquals(2, count(conditions.findViewById(R.id.recycler_view_list_no_in)));
        conditions.findViewById(R.id.btn_acept_condition).performClick();
        // Accepting ends the conditions screen with RESULT_OK and the action "acepte", which the
        // form reads as its result.
        assertEquals(Activity.RESULT_OK, shadowOf(conditions).getResultCode());
        assertEquals("acepte", shadowOf(conditions).getResultIntent().getStringExtra("action"));
    }
}
