/*
 * Tests the invoice-data modes of HorarioActivity. factAdd saves a filled form to the
 * fact_list_cards preference and returns action facturar. factList lists the saved data and
 * returns the picked entry. stored reads that preference back through
 * Facturacion.getFacturacionShared.
 */
package com.taldazo.app.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.PreferenceUtils;

import com.taldazo.app.Activity.SyroVan.HorarioActivity.HorarioActivity;
import com.taldazo.app.Model.Facturacion.Facturacion;
import com.taldazo.app.R;

import java.util.List;

import org.junit.Test;

/** J20: invoice data: add it, list it, pick it (kept in fact_list_cards). */
public class InvoiceDataTest extends BrowseTest {

    private HorarioActivity invoices(String action) throws Exception {
        return start(HorarioActivity.class, new Intent(context, HorarioActivity.class).putExtra("action", action));
    }

    /**
     * Every field gets a fixed value except the id number, which each test chooses, so the id
     * alone decides the outcome.
     */
    private static void fill(Activity screen, String id) {
        ((EditText) screen.findViewById(R.id.txt_nombres)).setText("Ana Pérez");
        ((EditText) screen.findViewById(R.id.txt_cedula)).setText(id);
        ((EditText) screen.findViewById(R.id.txt_correo)).setText("ana.perez@example.com");
        ((EditText) screen.findViewById(R.id.txt_telefono)).setText("0987654321");
        ((EditText) screen.findViewById(R.id.txt_direccion)).setText("Av. Amazonas N34-120");
    }

    private List<Facturacion> stored() {
        return Facturacion.getFacturacionShared(PreferenceUtils.getString(context, "fact_list_cards"));
    }

    @Test
    public void addedDataIsStoredThenListedAndPicked() throws Exception {
        signIn();
        HorarioActivity add = invoices("factAdd");
        fill(add, "1712345678");
        add.findViewById(R.id.transactionButton).performClick();
        assertEquals("facturar", shadowOf(add).getResultIntent().getStringExtra("action"));
        assertEquals(1, stored().size());
        assertEquals("1712345678", stored().get(0).getCedula_ruc());

        HorarioActivity list = invoices("factList");
        RecyclerView rows = list.findViewById(R.id.rv_cards_facturacion_);
        // Two rows after one save: the consumer-final entry comes first and the saved data second.
        assertEquals(2, count(rows));
        String first = texts(row(rows, 0));
        assertTrue(first, first.contains("Consumidor final"));
        row(rows, 1).performClick();
        // Picking a row returns it whole under factGroup, with action facturarList.
        Intent picked = shadowOf(list).getResultIntent();
        assertEquals("facturarList", picked.getStringExtra("action"));
        assertEquals("Ana Pérez", ((Facturacion) picked.getSerializableExtra("factGroup")).getNombres());
    }

    @Test
    public void shortIdNumberIsRefused() throws Exception {
        signIn();
        HorarioActivity add = invoices("factAdd");
        // A five-digit id is refused with an alert.
        fill(add, "17123");
        add.findViewById(R.id.transactionButton).performClick();
        assertEquals("Por favor, verifique la cédula o RUC", alertText());
        // The key may never have been written, so either a null or an empty result means nothing
        // was saved.
        assertTrue(stored() == null || stored().isEmpty());
    }
}
