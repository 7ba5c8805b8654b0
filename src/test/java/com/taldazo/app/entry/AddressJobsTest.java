/*
 * Robolectric tests that drive the address screens and check two things after each action: what
 * the screens show, and what the fake server holds for Ana (read through anaAddresses() or
 * AppServer.posted). The @Config on the class installs NoGeocoderService in every test, so the
 * platform geocoder always fails here. session() signs Ana in before each test, so each screen
 * starts with her session and her two seed addresses, Casa at index 0 and Oficina (id 9002) at
 * index 1. Screens started for a result are launched by hand with the captured intent, and their
 * result is handed back with deliverResult.
 */
package com.taldazo.app.entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.category.ListMapFragment;

import com.taldazo.app.Activity.MyLocation.ConfirmLocationActivity;
import com.taldazo.app.Activity.MyLocation.SaveLocationActivity;
import com.taldazo.app.Activity.RequestService.Map.SelectDirectionActivity;
import com.taldazo.app.Model.Location.AddressLocation;
import com.taldazo.app.R;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

import server.AppServer;
import server.EntryHandlers;

/**
 * Address jobs J29-J31 for the seed client Ana (two saved addresses, Quito and Guayaquil):
 * choosing a saved address, adding one picked on the map, editing and deleting one, and the
 * addresses tab.
 */
@Config(shadows = AddressJobsTest.NoGeocoderService.class)
public class AddressJobsTest extends EntryTestBase {

    /**
     * A device without a geocoding service (as on a phone without Play services): the platform
     * geocoder fails, so the app asks its server for the address.
     */
    @Implements(Geocoder.class)
    public static class NoGeocoderService {
        /**
         * Replaces Geocoder.getFromLocation for the whole class, whatever coordinates or result
         * count are asked for.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) throws IOException {
            // Throwing here is what sends the street lookup to the server; addAddressPickedOnMap
            // expects "García Moreno" from that path.
            throw new IOException("Service not Available");
        }
    }

    /**
     * Runs before every test, so no test opens a screen without Ana's session.
     */
    @Before
    public void session() {
        signInAna();
    }

    /**
     * Casts the view to TextView, so a wrong id type fails with ClassCastException rather than an
     * assertion error.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Tests both read this list and add to it before opening a screen, then expect the screen to
     * show the added entry, so it stands for the server's own data.
     */
    static List<Map<String, Object>> anaAddresses() {
        return EntryHandlers.clientByEmail(ANA_EMAIL).direcciones;
    }

    /**
     * "nav_menu_mapa" is the same value the form later passes on and stores as initialFragment;
     * the two tests that open a new address from this tab check for it.
     */
    static ListMapFragment addressesTab() {
        ListMapFragment tab = new ListMapFragment();
        Bundle args = new Bundle();
        args.putString("opcion", "nav_menu_mapa");
        tab.setArguments(args);
        return tab;
    }

    // J29: while confirming a service, a saved address is chosen and handed back with the turn.
    @Test
    public void chooseSavedAddress() throws Exception {
        // The "name" extra comes back unchanged as the result's "date" extra, which the last
        // assertion checks.
        SelectDirectionActivity screen = start(SelectDirectionActivity.class,
                new Intent(context, SelectDirectionActivity.class).putExtra("opcion", "Group").putExtra("name", "Lunes 15"));
        settle(1500);
        RecyclerView list = screen.findViewById(R.id.recycler_view_list);
        assertEquals(2, list.getAdapter().getItemCount());
        // Index 1 is the second seed address, Oficina, not the first.
        View office = row(list, 1);
        assertEquals("Oficina", text(office, R.id.txtdescription));

        // Tapping the card of a served address ends the screen at once with RESULT_OK, so the
        // result can be read without settling.
        click(office.findViewById(R.id.cardMap));
        assertTrue(screen.isFinishing());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("direccion", result.getStringExtra("action"));
        assertEquals("Oficina", ((AddressLocation) result.getSerializableExtra("sitiesGroup")).getDescripcion());
        assertEquals("Lunes 15", result.getStringExtra("date"));
    }

    // J29: an address in a city the service does not reach is not taken; the server's notice shows.
    @Test
    public void unservedAddressIsNotTaken() throws Exception {
        // Copies the first address rather than changing it, so Casa stays as it is; the new id
        // 9050 and the city Loja make it a third, distinct entry.
        Map<String, Object> loja = new LinkedHashMap<>(anaAddresses().get(0));
        loja.put("direccionid", 9050);
        loja.put("descripcion", "Finca");
        loja.put("city", "Loja");
        loja.put("state", "Loja");
        anaAddresses().add(loja);
        SelectDirectionActivity screen = start(SelectDirectionActivity.class,
                new Intent(context, SelectDirectionActivity.class).putExtra("opcion", "Group"));
        settle(1500);
        // Row 2 is the Loja copy added above, after the two seed rows.
        click(row((RecyclerView) screen.findViewById(R.id.recycler_view_list), 2).findViewById(R.id.cardMap));
        assertEquals(EntryHandlers.outsideMessage, alertText());
        // The refused address leaves the screen open, with no result.
        assertTrue(!screen.isFinishing());
    }

    // J30: a new address from the addresses tab: the form, the spot confirmed on the map (the
    // device's position, named by the server) and the save.
    @Test
    public void addAddressPickedOnMap() throws Exception {
        // Permissions are granted before the tab is hosted, so the device position set below can
        // be read when the map opens.
        shadowOf(RuntimeApplication.get()).grantPermissions("android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION");
        LocationManager locations = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(-0.2201641);
        here.setLongitude(-78.5123274);
        // These coordinates come back on the saved address; -0.2201641 is checked as its "lat"
        // once the form is saved.
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        ListMapFragment tab = host(addressesTab());
        settle(1500);
        click(tab.getView().findViewById(R.id.btnCrear));
        SaveLocationActivity form = follow(tab.requireActivity());
        type(form, R.id.edtNombre, "Casa de mamá");
        type(form, R.id.edtFamilia, "Familia Andrade");
        type(form, R.id.edtVilla, "Casa 12");

        click(form, R.id.btnMap);
        // The form asks for the map screen for a result; the test starts that screen itself with
        // the captured intent.
        ShadowActivity.IntentForResult request = nextForResult(form);
        assertEquals(ConfirmLocationActivity.class.getName(), request.intent.getComponent().getClassName());
        ConfirmLocationActivity map = start(ConfirmLocationActivity.class, request.intent);
        settle(2000);
        assertTrue(text(map.getWindow().getDecorView(), R.id.txtMArker).contains("García Moreno"));
        click(map, R.id.btnConfirm);
        assertTrue(map.isFinishing());
        // Hands the map's confirmed spot back to the form, which is what fills txtStreet.
        deliverResult(form, request.intent, map);
        assertTrue(text(form.getWindow().getDecorView(), R.id.txtStreet).contains("García Moreno"));

        click(form, R.id.btnSaveLoca);
        settle(1500);
        // Two seed addresses plus the new one, so the new one sits at index 2.
        assertEquals(3, anaAddresses().size());
        Map<String, Object> added = anaAddresses().get(2);
        assertEquals("Casa de mamá", added.get("descripcion"));
        assertEquals("Quito", added.get("city"));
        assertEquals("-0.2201641", String.valueOf(added.get("lat")));
        assertTrue(form.isFinishing());
        // The form leaves "nav_menu_mapa" under initialFragment in the "fragmentPreference" store
        // on saving.
        assertEquals("nav_menu_mapa", form.getSharedPreferences("fragmentPreference", Context.MODE_PRIVATE)
                .getString("initialFragment", null));
    }

    // J30: a new address is not saved until its spot is confirmed on the map.
    @Test
    public void newAddressNeedsMapSpot() throws Exception {
        // Starts the form with the same extras the tab's btnCrear sends, but never opens the map,
        // so no spot is set.
        SaveLocationActivity form = start(SaveLocationActivity.class, new Intent(context, SaveLocationActivity.class)
                .putExtra("actividad", "addLocation").putExtra("opcion", "nav_menu_mapa"));
        type(form, R.id.edtNombre, "Casa de mamá");
        type(form, R.id.edtFamilia, "Familia Andrade");
        type(form, R.id.edtVilla, "Casa 12");
        click(form, R.id.btnSaveLoca);
        settle(300);
        assertEquals("Por favor, pulsa en el mapa para confirmar tu dirección.", alertText());
        // No address is posted while the spot is missing, and the form stays open.
        assertTrue(AppServer.posted("/cliente/direccion").isEmpty());
        assertTrue(!form.isFinishing());
    }

    // J30: from the addresses tab an address is edited, and another deleted.
    @Test
    public void editAndDeleteAddress() throws Exception {
        ListMapFragment tab = host(addressesTab());
        settle(1500);
        Activity host = tab.requireActivity();
        RecyclerView list = tab.getView().findViewById(R.id.recycler_view_list);

        // Edit the office
        click(row(list, 1).findViewById(R.id.cardMap));
        // Tapping a row in the tab opens the form for a result, holding that row's address.
        ShadowActivity.IntentForResult edit = nextForResult(host);
        SaveLocationActivity form = start(SaveLocationActivity.class, edit.intent);
        assertEquals("Oficina", text(form.getWindow().getDecorView(), R.id.edtNombre));
        type(form, R.id.edtNombre, "Oficina centro");
        click(form, R.id.btnSaveUpdate);
        settle(1500);
        assertEquals("Oficina centro", anaAddresses().get(1).get("descripcion"));
        // The id stays 9002, so the edit changed the existing entry in place rather than adding
        // one.
        assertEquals(9002L, ((Number) anaAddresses().get(1).get("direccionid")).longValue());
        assertTrue(form.isFinishing());

        // Delete the home
        click(row(list, 0).findViewById(R.id.cardMap));
        ShadowActivity.IntentForResult delete = nextForResult(host);
        SaveLocationActivity home = start(SaveLocationActivity.class, delete.intent);
        // The delete button only ends the form; the deletion is carried out once its result
        // reaches the tab's host below.
        click(home, R.id.btnDelete);
        assertTrue(home.isFinishing());
        deliverResult(host, delete.intent, home);
        settle(2000);

        // Only Oficina (9002) is left, so the deleted entry was Casa at index 0.
        assertEquals(1, anaAddresses().size());
        assertEquals(9002L, ((Number) anaAddresses().get(0).get("direccionid")).longValue());
        // The tab's list is refreshed to the same single entry the server holds.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    // J31: the addresses tab lists the saved addresses and its button opens a new one.
    @Test
    public void addressesTabListsAndOpensNew() throws Exception {
        ListMapFragment tab = host(addressesTab());
        settle(1500);
        RecyclerView list = tab.getView().findViewById(R.id.recycler_view_list);
        // Shows both seed addresses, in the server's order.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Casa", text(row(list, 0), R.id.txtdescription));
        assertEquals("Av. 9 de Octubre 1911", text(row(list, 1), R.id.txtadress));

        click(tab.getView().findViewById(R.id.btnCrear));
        // The add button is expected to start SaveLocationActivity directly, not for a result,
        // with the "addLocation" mode and the tab's option.
        Intent add = nextStarted(tab.requireActivity());
        assertEquals(SaveLocationActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("addLocation", add.getStringExtra("actividad"));
        assertEquals("nav_menu_mapa", add.getStringExtra("opcion"));
    }

    /** The application, for permissions. */
    static final class RuntimeApplication {
        /**
         * Robolectric's running application, which shadowOf needs to grant permissions.
         */
        static android.app.Application get() {
            return org.robolectric.RuntimeEnvironment.getApplication();
        }
    }
}
