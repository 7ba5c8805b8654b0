/*
 * Hosts one fragment in container_activity, chosen by the "action" string extra. "horario" opens
 * AvailableDaysFragment with the service extras copied, "payAdd" and "payList" open the card
 * screens, "loginInvitado" opens GuestRegisterFragment, and "factAdd" and "factList" open the
 * invoice form and list with their own action argument. A missing or unknown action leaves the
 * container empty.
 */
package com.taldazo.app.Activity.SyroVan.HorarioActivity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.billing.invoice.InvoiceFormFragment;
import app.billing.invoice.InvoiceListFragment;
import app.login.GuestRegisterFragment;
import app.sheet.AddCardFragment;
import app.sheet.AvailableDaysFragment;
import app.sheet.CardListFragment;

import com.taldazo.app.Model.Location.AddressLocation;
import com.taldazo.app.Model.SyroVan.SyroVan;
import com.taldazo.app.R;

import app.base.GeocodeCallback;

public class HorarioActivity extends GeocodeCallback {

    /**
     * Overwritten in onCreate by the intent extra, which may be null. A null value falls to the
     * final else branch.
     */
    public String action = "";
    public SyroVan syroVan;
    public AddressLocation location;
    public String name_service = "", name_subcategoria = "";


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_horario);

        Intent os = getIntent();
        if (os != null) {
            action = (String) os.getSerializableExtra("action");
            Fragment fragmentParent = null;
            Bundle bundle = new Bundle();

            if (action != null && action.equals("horario")) {
                syroVan = (SyroVan) os.getSerializableExtra("syroVan");
                location = (AddressLocation) os.getSerializableExtra("locationGroup");

                String adicionales = (String) os.getSerializableExtra("adicionales");

                name_service = (String) os.getSerializableExtra("name_service");
                name_subcategoria = (String) os.getSerializableExtra("name_subcategoria");


                // The five extras are re-put under the same keys, so the fragment reads them by
                // the names the intent used. "adicionales" is only passed through.
                bundle.putSerializable("syroVan", syroVan);
                bundle.putSerializable("locationGroup", location);
                bundle.putSerializable("name_service", name_service);
                bundle.putSerializable("name_subcategoria", name_subcategoria);
                bundle.putSerializable("adicionales", adicionales);


                fragmentParent = new AvailableDaysFragment();
                fragmentParent.setArguments(bundle);

            } else if (action != null && action.equals("payAdd")) {
                // AddCardFragment is given no arguments.
                fragmentParent = new AddCardFragment();


            } else if (action != null && action.equals("payList")) {
                fragmentParent = new CardListFragment();
                // The card list gets an empty "action", while the invoice screens get "confirmAdd"
                // or "confirm".
                bundle.putSerializable("action", "");
                fragmentParent.setArguments(bundle);


            } else if (action != null && action.equals("loginInvitado")) {
                fragmentParent = new GuestRegisterFragment();
                String type = (String) os.getSerializableExtra("type");

                // isDynamicLink and palabraCupon are forwarded only when the "isDynamicLink" extra
                // is true. Otherwise the fragment sees only "type".
                boolean isDynamicLink = false;
                String palabraCupon = null;
                if (os.getSerializableExtra("isDynamicLink") != null) {
                    isDynamicLink = (Boolean) os.getSerializableExtra("isDynamicLink");
                    if (isDynamicLink) {
                        palabraCupon = (String) os.getSerializableExtra("palabraCupon");

                        bundle.putSerializable("isDynamicLink", true);
                        bundle.putSerializable("palabraCupon", palabraCupon);
                    }
                }


                bundle.putSerializable("type", type);
                fragmentParent.setArguments(bundle);

                FragmentManager fm = getSupportFragmentManager();
                fm.executePendingTransactions();
                FragmentTransaction fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.replace(R.id.container_activity, fragmentParent);
                fragmentTransaction.commit();

                // This branch commits its own transaction and returns, so the shared commit below
                // does not run twice.
                return;

            } else if (action != null && action.equals("factAdd")) {
                bundle.putSerializable("action", "confirmAdd");

                fragmentParent = new InvoiceFormFragment();
                fragmentParent.setArguments(bundle);

            } else if (action != null && action.equals("factList")) {
                bundle.putSerializable("action", "confirm");

                fragmentParent = new InvoiceListFragment();
                fragmentParent.setArguments(bundle);

            } else {
                // With an unknown action nothing is committed and the container stays empty.
                return;
            }

            FragmentManager fm = getSupportFragmentManager();
            // Pending transactions are flushed first, so the replace applies on top of them.
            fm.executePendingTransactions();
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.replace(R.id.container_activity, fragmentParent);
            fragmentTransaction.commit();
        }
    }
}
