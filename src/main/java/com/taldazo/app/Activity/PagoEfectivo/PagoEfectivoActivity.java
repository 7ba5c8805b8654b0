/*
 * Hosts the cash-payment screen. It reads a serialized payment and a type string from the
 * launching Intent, wires both close controls with CloseButtonClickListener variants 0 and 1, and
 * places a CashPaymentFragment carrying those values into the container view. Only the types
 * "proforma" and "service" produce a fragment; any other type leaves the screen with just its
 * layout.
 */
package com.taldazo.app.Activity.PagoEfectivo;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.base.GeocodeCallback;

import app.payment.cash.CashPaymentFragment;
import app.payment.cash.CloseButtonClickListener;

import com.taldazo.app.Model.PagoEfectivo.PagoEfectivo;
import com.taldazo.app.R;

public class PagoEfectivoActivity extends GeocodeCallback {
    public PagoEfectivoActivity activity;
    public PagoEfectivo pago = null;
    public String type = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pago_efectivo);
        activity = this;

        // Configurar el botón de cierre
        findViewById(R.id.img_btn_close).setOnClickListener(
                new CloseButtonClickListener(this, 0));
        findViewById(R.id.btn_close).setOnClickListener(
                new CloseButtonClickListener(this, 1));

        // Obtener datos del Intent si existen
        if (getIntent() != null) {
            // getSerializableExtra returns null for a missing key, so these reads can replace the
            // initial null payment and empty type with null.
            pago = (PagoEfectivo) getIntent().getSerializableExtra("pago");
            type = (String) getIntent().getSerializableExtra("type");
        }

        // Crear y pasar los datos al fragmento
        Bundle argSend = new Bundle();
        // The type is always passed to the fragment, while the payment is added only inside the
        // accepted branches below.
        argSend.putSerializable("type", type);

        Fragment fragment = null;
        // Both accepted types build the same fragment with the same two arguments. Any other
        // value, including the empty default, returns before a fragment is created, so the
        // container stays empty.
        switch (type) {
            case "proforma":
                fragment = new CashPaymentFragment();
                argSend.putSerializable("pago", pago);
                break;
            case "service":
                argSend.putSerializable("pago", pago);
                fragment = new CashPaymentFragment();
                break;
            default:
                return;
        }

        // Arguments must be attached before the transaction commits, so the fragment can read type
        // and pago when it is created.
        fragment.setArguments(argSend);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Runs any transactions already queued on this manager first, so the replace below is
        // applied after them.
        fragmentManager.executePendingTransactions(); // Ejecutar todas las transacciones pendientes

        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.container, fragment);
        ft.commit();
    }
}
