/*
 * Runs the account screens for the seeded client Ana against fake servers under Robolectric. Every
 * test starts signed in through the @Before method, hosts a fragment or starts an activity, drives
 * it with clicks, typing and dialog buttons, and then checks three things: the bodies posted to
 * AppServer (read with lastPosted), the server state kept in EntryHandlers, and the activities
 * started or the preferences left behind. The settle calls give asynchronous server work time to
 * finish before those checks. The static helpers text, target, lastPosted and allText are shared
 * by the tests.
 */
package com.taldazo.app.entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.customerservice.CustomerServiceFragment;
import app.customerservice.SuggestionFragment;
import app.dialog.PreferenceUtils;
import app.profile.MenuAccountFragment;
import app.profile.PersonalDataFragment;
import app.referral.SharedAppFragment;

import com.taldazo.app.Activity.ContainerVisitActivity;
import com.taldazo.app.Activity.InitAoraActivity;
import com.taldazo.app.Activity.LoginActivity;
import com.taldazo.app.Activity.WhatsPasActivity;
import com.taldazo.app.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.AppServer;
import server.EntryHandlers;

/**
 * Account jobs J23-J28 for the seed client Ana: account menu (country, logout, delete account),
 * personal data, password change, customer service, referral sharing and "what is a PAS".
 */
public class AccountJobsTest extends EntryTestBase {

    /**
     * Runs before every test, so each one starts with Ana's session.
     */
    @Before
    public void session() {
        signInAna();
    }

    /**
     * Casts the found view to TextView, so it works only for ids that name a text view.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Works only for explicit intents; an implicit intent has no component.
     */
    static String target(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> lastPosted(String path) {
        java.util.List<Object> bodies = AppServer.posted(path);
        assertTrue("nothing sent to " + path, !bodies.isEmpty());
        return (Map<String, Object>) bodies.get(bodies.size() - 1);
    }

    // J23: the menu shows the app's country; logging out asks, clears the session and starts over
    // at the entry screen.
    @Test
    public void accountMenuCountryAndLogout() throws Exception {
        // With "mx" stored as the app country, the menu shows "México".
        preferences().edit().putString("country_app", "mx").commit();
        MenuAccountFragment menu = host(new MenuAccountFragment());
        View root = menu.getView();
        assertEquals("México", text(root, R.id.lblCountry));

        // Logout asks first; confirming starts the entry screen, finishes the host and clears both
        // userid and token.
        click(root.findViewById(R.id.imgBtnSesion));
        assertEquals("¿Estás seguro que deseas cerrar sesión?", alertText());
        press(AlertDialog.BUTTON_POSITIVE);

        assertEquals(InitAoraActivity.class.getName(), target(nextStarted(menu.requireActivity())));
        assertTrue(menu.requireActivity().isFinishing());
        assertNull(PreferenceUtils.getString(context, "userid"));
        assertNull(PreferenceUtils.getString(context, "token"));
    }

    // J23: deleting the account asks, deletes it on the server and starts over at the entry screen.
    @Test
    public void accountMenuDeleteAccount() throws Exception {
        MenuAccountFragment menu = host(new MenuAccountFragment());
        click(menu.getView().findViewById(R.id.imgBtnDeleteAccount));
        // After confirmation and the wait, the server no longer finds Ana by email, and the app
        // returns to the entry screen without a userid.
        press(AlertDialog.BUTTON_POSITIVE);
        settle(1500);

        assertNull(EntryHandlers.clientByEmail(ANA_EMAIL));
        assertEquals(InitAoraActivity.class.getName(), target(nextStarted(menu.requireActivity())));
        assertNull(PreferenceUtils.getString(context, "userid"));
    }

    // J24: personal data: the form shows the saved data and gender; name, gender and birthday are
    // changed and saving sends the edits.
    @Test
    public void editPersonalData() throws Exception {
        PersonalDataFragment data = host(new PersonalDataFragment());
        // The longer settle lets the saved data load into the form before the fields are read.
        settle(2000);
        View root = data.getView();
        assertEquals("Ana", text(root, R.id.edt_firstname_user));
        assertEquals("Pérez", text(root, R.id.edt_lastname_user));
        assertEquals("987654321", text(root, R.id.edt_phone_user));
        assertEquals(ANA_EMAIL, text(root, R.id.edt_email_user));
        assertTrue(text(root, R.id.edt_birthdate_user).startsWith("14 / "));
        RadioGroup gender = root.findViewById(R.id.rd_gender_user);
        // The gender group has three options, and the saved one (Femenino) is pre-checked.
        assertEquals(3, gender.getChildCount());
        assertEquals("Femenino", ((RadioButton) gender.findViewById(gender.getCheckedRadioButtonId())).getText().toString());

        type(root, R.id.edt_firstname_user, "Ana María");
        ((RadioButton) gender.getChildAt(2)).performClick();
        // Birthday: the picker opens on the saved day and month; 20 July is picked
        click(root.findViewById(R.id.edt_birthdate_user));
        // DatePicker months count from zero, so month 2 is March for the saved 14 March, and
        // updateDate with 6 and 20 picks 20 July.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertEquals(14, picker.getDatePicker().getDayOfMonth());
        assertEquals(2, picker.getDatePicker().getMonth());
        picker.updateDate(picker.getDatePicker().getYear(), 6, 20);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        settle(100);
        assertTrue(text(root, R.id.edt_birthdate_user).startsWith("20 / "));
        click(root.findViewById(R.id.btn_update_user));
        // Before sending, the app asks for confirmation in a summary that joins the new first name
        // and the surname.
        assertTrue(alertText().contains("Nombre: Ana María Pérez"));
        press(AlertDialog.BUTTON_POSITIVE);
        settle(1500);

        Map<String, Object> sent = lastPosted("/cliente/datospersonales");
        assertEquals("Ana María", sent.get("nombre"));
        assertEquals("3", sent.get("generoid"));
        // The phone is sent with the "+593" prefix added to the stored 987654321, and July's index
        // 6 is sent as the two-digit month "07".
        assertEquals("+593987654321", sent.get("telefono"));
        assertEquals("20", sent.get("dia"));
        assertEquals("07", sent.get("mes"));
        // The server record itself now holds the new name, not only the posted body.
        assertEquals("Ana María", EntryHandlers.clientByEmail(ANA_EMAIL).nombre);
        assertEquals("Tus datos fueron actualizados.", alertText());

        // Accepting the notice reloads the data, caches the new name and goes to the main screen
        press(AlertDialog.BUTTON_POSITIVE);
        settle(1500);
        // The reloaded name is cached under clientName, and the main navigation screen starts.
        assertEquals("Ana María", PreferenceUtils.getString(context, "clientName"));
        assertEquals("com.taldazo.app.Activity.NavigationActivity", target(nextStarted(data.requireActivity())));
    }

    /** Opens the change-password dialog of the personal data screen. */
    static Dialog openPasswordDialog(PersonalDataFragment data) throws Exception {
        // Returns the most recent dialog, which is taken to be the one this click opened.
        click(data.getView().findViewById(R.id.btn_update_password_user));
        return ShadowDialog.getLatestDialog();
    }

    static void changePassword(Dialog dialog, String current, String fresh) throws Exception {
        // The fields are typed through the dialog's root view, so type() finds them inside the
        // dialog window; the new password goes into both the new and the repeat field.
        type(dialog.findViewById(R.id.edt_password_user).getRootView(), R.id.edt_password_user, current);
        type(dialog.findViewById(R.id.edt_password_user).getRootView(), R.id.edt_password_new_user, fresh);
        type(dialog.findViewById(R.id.edt_password_user).getRootView(), R.id.edt_password_new_repeat_user, fresh);
        click(dialog.findViewById(R.id.btn_acept_new_password));
        settle(1500);
    }

    // J25: the right current password changes it; the session ends and the log-in screen opens.
    @Test
    public void changePassword() throws Exception {
        PersonalDataFragment data = host(new PersonalDataFragment());
        settle(1500);
        Dialog dialog = openPasswordDialog(data);
        // "Clave2024" serves as Ana's current password, so the change is accepted.
        changePassword(dialog, "Clave2024", "Nueva2025x");

        // The change request carries Ana's user id 7001, and the server then holds the new
        // password.
        assertEquals("7001", String.valueOf(lastPosted("/cliente/cambioclave").get("usuarioid")));
        assertEquals("Nueva2025x", EntryHandlers.passwordFor(ANA_EMAIL));
        Intent login = nextStarted(data.requireActivity());
        assertEquals(LoginActivity.class.getName(), target(login));
        // the old screens go with the session
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // The session token is cleared together with the old screens.
        assertNull(PreferenceUtils.getString(context, "token"));
    }

    // J26: customer service: a suggestion is sent and acknowledged.
    @Test
    public void customerServiceSuggestion() throws Exception {
        CustomerServiceFragment service = host(new CustomerServiceFragment());
        // The suggestions button replaces the container's fragment with SuggestionFragment; the
        // short settle lets that transaction run.
        click(service.getView().findViewById(R.id.imgBtnsuggestions));
        settle(300);
        Fragment shown = service.requireActivity().getSupportFragmentManager().findFragmentById(R.id.container_activity);
        assertTrue(shown instanceof SuggestionFragment);

        type(shown.getView(), R.id.txt_suggestions, "El técnico llegó puntual, gracias.");
        click(shown.getView().findViewById(R.id.btnsuggestions));
        settle(1500);

        // A plain suggestion is sent with tipo "R" and Ana's client id 5001; afterwards the text
        // box is emptied.
        assertEquals("R", lastPosted("/sugerencia/crear").get("tipo"));
        assertEquals("El técnico llegó puntual, gracias.", EntryHandlers.suggestions.get(0).get("descripcion"));
        assertEquals(5001L, ((Number) EntryHandlers.suggestions.get(0).get("clienteid")).longValue());
        assertTrue(alertText().startsWith("Gracias, recibimos tu sugerencia"));
        assertEquals("", text(shown.getView(), R.id.txt_suggestions));
    }

    // J26: a warranty claim about a service (from the service's options) is sent with the service.
    @Test
    public void customerServiceWarrantyClaim() throws Exception {
        // The service details travel as a bundle under "bundleServiceCliente", while the "opcion"
        // extra selects the warranty form.
        android.os.Bundle service = new android.os.Bundle();
        service.putSerializable("option", "garantia");
        service.putSerializable("caso", "service");
        service.putSerializable("ssdetid", "4411");
        ContainerVisitActivity screen = start(ContainerVisitActivity.class, new Intent(context, ContainerVisitActivity.class)
                .putExtra("opcion", "garantia").putExtra("bundleServiceCliente", service));
        settle(300);
        View root = screen.getWindow().getDecorView();
        assertTrue(text(root, R.id.lbl).startsWith(screen.getString(R.string.menu_services_customer_suggestions_lbl_garantia)));

        type(root, R.id.txt_suggestions, "La puerta sigue rozando.");
        click(root.findViewById(R.id.btnsuggestions));
        settle(1500);
        Map<String, Object> sent = lastPosted("/sugerencia/crear");
        // A warranty claim is sent with tipo "G" and carries the service id "4411" from the
        // bundle.
        assertEquals("G", sent.get("tipo"));
        assertEquals("4411", sent.get("ssdetid"));
        assertTrue(alertText().startsWith("Gracias, recibimos tu solicitud de garantía"));
    }

    // J26: calling a supervisor shows the number from the server and dials it once confirmed.
    @Test
    public void customerServiceCallSupervisor() throws Exception {
        // The permission is granted up front so that confirming the call starts the dial intent
        // directly.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions("android.permission.CALL_PHONE");
        CustomerServiceFragment service = host(new CustomerServiceFragment());
        click(service.getView().findViewById(R.id.imgBtnsupervisor));
        settle(1500);

        Dialog call = ShadowDialog.getLatestDialog();
        assertEquals("+59321234567", ((TextView) call.findViewById(R.id.lbl_acept_call_num)).getText().toString());
        click(call.findViewById(R.id.btn_acept_call));
        Intent dial = nextStarted(service.requireActivity());
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        // The dial intent is ACTION_CALL with a tel: URI built from the number the server
        // supplied.
        assertEquals("tel:+59321234567", dial.getDataString());
    }

    // J26: "work with us" opens the professionals' sign-up address from the server.
    @Test
    public void customerServiceWorkWithUs() throws Exception {
        CustomerServiceFragment service = host(new CustomerServiceFragment());
        click(service.getView().findViewById(R.id.imgBtnJobs));
        settle(1500);
        Intent chooser = nextStarted(service.requireActivity());
        // The sign-up address is opened through a chooser; the wrapped intent in EXTRA_INTENT
        // holds the server's URL.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("https://profesionales.example/registro",
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());
    }

    // J24: the photo button opens the gallery; the picture picked there goes up with the data.
    @Test
    public void pickedPhotoIsUploaded() throws Exception {
        // The media permission is granted so that the photo button opens the document picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        PersonalDataFragment data = host(new PersonalDataFragment());
        settle(2000);
        click(data.getView().findViewById(R.id.fla_image_user));
        Intent gallery = nextForResult(data.requireActivity()).intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, gallery.getAction());
        File picture = new File(context.getCacheDir(), "picked.png");
        // A small 40×20 PNG is written to the cache and returned as the picker's result, as a file
        // URI.
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(data.requireActivity()).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        settle(300);
        click(data.getView().findViewById(R.id.btn_update_user));
        press(AlertDialog.BUTTON_POSITIVE);
        settle(1500);
        byte[] sent = EntryHandlers.clientByEmail(ANA_EMAIL).foto;
        // The uploaded image decodes to 240 pixels high, not the picked 20, so the app resizes the
        // picture before sending it.
        assertEquals(240, BitmapFactory.decodeByteArray(sent, 0, sent.length).getHeight());
    }

    // J27: the share screen shows the client's referral code and shares the server's message.
    @Test
    public void shareAppWithReferralCode() throws Exception {
        SharedAppFragment share = new SharedAppFragment();
        android.os.Bundle args = new android.os.Bundle();
        // The "type" argument set to "menu" is the one used when the share screen is opened from
        // the account menu.
        args.putSerializable("type", "menu");
        share.setArguments(args);
        host(share);
        settle(1500);
        View root = share.getView();
        assertEquals("ANA5001", text(root, R.id.lbl_shared_code));

        click(root.findViewById(R.id.btnShared));
        Intent chooser = nextStarted(share.requireActivity());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String shared = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared.contains("Usa mi código ANA5001"));
        assertTrue(shared.contains("codeadd=ANA5001"));
        // Equal first and last indexes mean the codeadd parameter appears exactly once in the
        // shared text.
        assertEquals(shared.indexOf("codeadd="), shared.lastIndexOf("codeadd="));
    }

    // J28: "what is a PAS" lists the server's points.
    @Test
    public void whatIsAPas() throws Exception {
        WhatsPasActivity screen = start(WhatsPasActivity.class);
        settle(1500);
        RecyclerView list = screen.findViewById(R.id.list_whats_pas);
        assertEquals(3, list.getAdapter().getItemCount());
        View first = row(list, 0);
        assertTrue(allText(first).contains("Profesional verificado"));
        // The list is requested from /catalogo/movil2 with the catalogue code "QUE ES UN PAS V2";
        // the server returns three points.
        assertEquals("QUE ES UN PAS V2", lastPosted("/catalogo/movil2").get("codigo_s"));
    }

    /** Every text under a view, joined. */
    static String allText(View view) {
        // Walks the views depth first and adds each TextView's text followed by a newline; a group
        // holding TextViews "A" and "B" gives "A\nB\n".
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.append(allText(group.getChildAt(i)));
            }
        }
        return out.toString();
    }
}
