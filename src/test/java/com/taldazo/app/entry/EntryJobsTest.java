package com.taldazo.app.entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.PreferenceUtils;
import app.login.VerifyCodeFragment;

import com.taldazo.app.Activity.ActivityCountries;
import com.taldazo.app.Activity.ConnectionError;
import com.taldazo.app.Activity.DlgActivity.DialogRegisterActivity;
import com.taldazo.app.Activity.InitAoraActivity;
import com.taldazo.app.Activity.LoginActivity;
import com.taldazo.app.Activity.RegisterActivity;
import com.taldazo.app.Activity.RegisterCountriesActivity;
import com.taldazo.app.Activity.SyroVan.HorarioActivity.HorarioActivity;
import com.taldazo.app.Activity.SyroVan.HorarioActivity.LoginRegisterActivity;
import com.taldazo.app.Activity.TermConditionActivity;
import com.taldazo.app.Activity.WelcomeActivity;
import com.taldazo.app.R;

import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import server.AppServer;
import server.EntryHandlers;

/**
 * Entry jobs J02-J10: the entry screen and its country, guest entry and welcome, log-in by e-mail
 * code (current and older screen), registration with the phone country picker, log-in or register
 * while confirming, the guest prompt, terms and conditions, and the connection error screen.
 */
public class EntryJobsTest extends EntryTestBase {

    static final String NAVIGATION = "com.taldazo.app.Activity.NavigationActivity";

    static String target(Intent intent) {
        return intent.getComponent().getClassName();
    }

    static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Types the four digits of a code into cod1..cod4 under the given root. */
    static void enterCode(View root, String code) {
        type(root, R.id.cod1, code.substring(0, 1));
        type(root, R.id.cod2, code.substring(1, 2));
        type(root, R.id.cod3, code.substring(2, 3));
        type(root, R.id.cod4, code.substring(3, 4));
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> lastPosted(String path) {
        java.util.List<Object> bodies = AppServer.posted(path);
        assertFalse("nothing posted to " + path, bodies.isEmpty());
        return (Map<String, Object>) bodies.get(bodies.size() - 1);
    }

    // J02: the entry screen starts on Ecuador; the country card opens the country list and the
    // chosen country is shown and kept.
    @Test
    public void entryScreenCountryChoice() throws Exception {
        InitAoraActivity entry = start(InitAoraActivity.class);
        assertEquals("Ecuador", text(entry, R.id.txtCountryName));
        assertEquals("ec", PreferenceUtils.getString(context, "country_app"));

        click(entry, R.id.cardCountry);
        ShadowActivity.IntentForResult request = nextForResult(entry);
        assertEquals(ActivityCountries.class.getName(), target(request.intent));
        assertEquals(999, request.requestCode);
        ActivityCountries countries = start(ActivityCountries.class, request.intent);
        click(row((RecyclerView) countries.findViewById(R.id.rv_countries), 0));
        settle(100);
        assertTrue(countries.isFinishing());
        deliverResult(entry, request.intent, countries);

        assertEquals("México", text(entry, R.id.txtCountryName));
        assertEquals("mx", PreferenceUtils.getString(context, "country_app"));
    }

    // J02: "work with us" opens the professionals' sign-up address the catalogue gives.
    @Test
    public void entryScreenWorkWithUs() throws Exception {
        InitAoraActivity entry = start(InitAoraActivity.class);
        click(entry, R.id.work_with_us);
        settle(1500);
        Intent chooser = nextStarted(entry);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://profesionales.example/registro", view.getDataString());
    }

    // J03: entering as a guest saves a guest session and opens the welcome screen, which greets
    // the guest and goes on to the main screen.
    @Test
    public void guestEntryAndWelcome() throws Exception {
        InitAoraActivity entry = start(InitAoraActivity.class);
        click(entry, R.id.btn_signin_invitad);
        settle(1500);

        Intent welcome = nextStarted(entry);
        assertEquals(WelcomeActivity.class.getName(), target(welcome));
        assertTrue(welcome.getBooleanExtra("invitado", false));
        assertEquals("ANDROID", lastPosted("/iniciosesion/invitado").get("so"));
        assertEquals(Boolean.TRUE, PreferenceUtils.getGuest(context));
        assertNotNull(PreferenceUtils.getString(context, "userid"));
        assertNotNull(PreferenceUtils.getString(context, "token"));
        assertEquals("init_onboard", PreferenceUtils.getString(context, "screem_onboard_app"));

        WelcomeActivity screen = start(WelcomeActivity.class, welcome);
        assertEquals("Hola, Invitado", text(screen, R.id.txt_welcome));
        click(screen, R.id.btnListo);
        assertEquals(NAVIGATION, target(nextStarted(screen)));
        assertTrue(screen.isFinishing());
    }

    // J04: log-in from the entry screen: the e-mail gets a code, a new code can be asked for,
    // and the last code opens the main screen with the client's session.
    @Test
    public void loginWithEmailCodeAndResend() throws Exception {
        InitAoraActivity entry = start(InitAoraActivity.class);
        click(entry, R.id.btn_signin);
        HorarioActivity screen = follow(entry);
        settle(200);
        type(screen, R.id.txt_username, ANA_EMAIL);
        click(screen, R.id.btn_signin);
        settle(1500);

        Fragment shown = screen.getSupportFragmentManager().findFragmentById(R.id.container_activity);
        assertTrue(shown instanceof VerifyCodeFragment);
        View root = shown.getView();
        assertTrue(text(root, R.id.txt_msg).contains(ANA_EMAIL));

        // Resend: a second code replaces the first and the boxes start empty
        type(root, R.id.cod1, "1");
        click(root.findViewById(R.id.btnReturnIntent));
        settle(1500);
        assertEquals(2, AppServer.posted("/iniciosesion/confirma").size());
        assertEquals("", text(root, R.id.cod1));

        enterCode(root, EntryHandlers.codeFor(ANA_EMAIL));
        assertTrue(root.findViewById(R.id.btnConfirmarCod).isEnabled());
        click(root.findViewById(R.id.btnConfirmarCod));
        settle(1500);

        Intent main = nextStarted(screen);
        assertEquals(NAVIGATION, target(main));
        assertEquals("7001", PreferenceUtils.getString(context, "userid"));
        assertEquals(Boolean.FALSE, PreferenceUtils.getGuest(context));
        assertEquals(EntryHandlers.clientByEmail(ANA_EMAIL).token, PreferenceUtils.getString(context, "token"));
    }

    // J05: the older log-in screen asks for the code in a dialog and opens the main screen.
    @Test
    public void olderLoginScreenWithCodeDialog() throws Exception {
        LoginActivity screen = start(LoginActivity.class);
        type(screen, R.id.txt_username, ANA_EMAIL);
        click(screen, R.id.btn_signin);
        settle(1500);

        Dialog codeDialog = ShadowDialog.getLatestDialog();
        View root = codeDialog.findViewById(R.id.txt_msg).getRootView();
        assertTrue(text(root, R.id.txt_msg).contains(ANA_EMAIL));
        enterCode(root, EntryHandlers.codeFor(ANA_EMAIL));
        click(root.findViewById(R.id.btnConfirmarCod));
        settle(1500);

        assertEquals(NAVIGATION, target(nextStarted(screen)));
        assertTrue(screen.isFinishing());
        assertEquals("7001", PreferenceUtils.getString(context, "userid"));
        assertEquals(Boolean.FALSE, PreferenceUtils.getGuest(context));
    }

    // J06: registration: the phone country comes from the picker (the server's country list),
    // the data is confirmed and the new client enters the main screen.
    @Test
    public void registerWithPhoneCountryPicker() throws Exception {
        preferences().edit().putString("country_app", "mx").commit();
        RegisterActivity screen = start(RegisterActivity.class);
        assertEquals("+52", text(screen, R.id.lbl_default_cod));

        click(screen, R.id.img_country);
        ShadowActivity.IntentForResult request = nextForResult(screen);
        assertEquals(RegisterCountriesActivity.class.getName(), target(request.intent));
        RegisterCountriesActivity picker = start(RegisterCountriesActivity.class, request.intent);
        settle(1500);
        RecyclerView list = picker.findViewById(R.id.rv_countries_register);
        assertEquals(EntryHandlers.countries.size(), list.getAdapter().getItemCount());
        click(row(list, 0));
        assertTrue(picker.isFinishing());
        deliverResult(screen, request.intent, picker);
        assertEquals("+593", text(screen, R.id.lbl_default_cod));

        type(screen, R.id.txt_firstName, "Luis Mora");
        type(screen, R.id.txt_phone, "991234567");
        type(screen, R.id.txt_email, "luis.mora@example.com");
        click(screen, R.id.checkBox_accept_condition);
        click(screen, R.id.btn_signup);
        assertTrue(alertText().contains("Teléfono: +593991234567"));
        press(AlertDialog.BUTTON_POSITIVE);
        settle(1500);

        assertEquals("+593991234567", lastPosted("/cliente/registro").get("Telefono"));
        assertEquals(NAVIGATION, target(nextStarted(screen)));
        assertEquals("luis.mora@example.com", PreferenceUtils.getString(context, "clientEmail"));
        assertEquals(Boolean.FALSE, PreferenceUtils.getGuest(context));
        assertNotNull(EntryHandlers.clientByEmail("luis.mora@example.com"));
    }

    // J07: while confirming a request, a guest registers and the screen hands the new user back.
    @Test
    public void registerWhileConfirming() throws Exception {
        LoginRegisterActivity screen = start(LoginRegisterActivity.class,
                new Intent(context, LoginRegisterActivity.class).putExtra("action", "login_register"));
        settle(200);
        type(screen, R.id.txt_firstName, "Marta Ruiz");
        type(screen, R.id.txt_phone, "987650000");
        type(screen, R.id.txt_email, "marta.ruiz@example.com");
        click(screen, R.id.checkBox_accept_condition);
        click(screen, R.id.btn_signup);
        press(AlertDialog.BUTTON_POSITIVE);
        settle(1500);

        assertEquals("+593987650000", lastPosted("/cliente/registro").get("Telefono"));
        assertTrue(screen.isFinishing());
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals("invitado", result.getStringExtra("action"));
        assertEquals("marta.ruiz@example.com", result.getBundleExtra("bundleUserData").getSerializable("email"));
        assertEquals("marta.ruiz@example.com", PreferenceUtils.getString(context, "clientEmail"));
    }

    // J07: the log-in tab of the same screen sends a code and hands the logged-in user back.
    @Test
    public void loginWhileConfirming() throws Exception {
        LoginRegisterActivity screen = start(LoginRegisterActivity.class,
                new Intent(context, LoginRegisterActivity.class).putExtra("action", "login_register"));
        settle(200);
        click(screen, R.id.btn_card_login);
        type(screen, R.id.txt_email_login, ANA_EMAIL);
        click(screen, R.id.btn_login);
        settle(1500);

        View root = screen.getSupportFragmentManager().findFragmentById(R.id.container_activity).getView();
        enterCode(root, EntryHandlers.codeFor(ANA_EMAIL));
        click(root.findViewById(R.id.btnConfirmarCod));
        settle(1500);

        assertTrue(screen.isFinishing());
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("invitado", shadowOf(screen).getResultIntent().getStringExtra("action"));
        assertEquals("7001", PreferenceUtils.getString(context, "userid"));
    }

    // J08: the guest prompt offers registration or log-in, and closes.
    @Test
    public void guestPrompt() throws Exception {
        Intent prompt = new Intent(context, DialogRegisterActivity.class)
                .putExtra("msg_dlg_register_login", "Para continuar necesitamos tu correo y número celular.")
                .putExtra("btn_login_dlg", "Ya tengo una cuenta")
                .putExtra("btn_register_dlg", "Ingresar datos")
                .putExtra("background_color_image", R.color.colorGrayCard);
        DialogRegisterActivity screen = start(DialogRegisterActivity.class, prompt);
        assertEquals("Para continuar necesitamos tu correo y número celular.", text(screen, R.id.txtinfo));
        assertEquals("Ingresar datos", ((Button) screen.findViewById(R.id.btnCancelar)).getText().toString());

        click(screen, R.id.btnCancelar);
        Intent register = nextStarted(screen);
        assertEquals(RegisterActivity.class.getName(), target(register));

        click(screen, R.id.buttonOk);
        Intent login = nextStarted(screen);
        assertEquals(HorarioActivity.class.getName(), target(login));
        assertEquals("loginInvitado", login.getStringExtra("action"));

        click(screen, R.id.btn_close);
        assertTrue(screen.isFinishing());
    }

    // J09: the register screen's terms link opens the terms screen, which shows the server's text.
    @Test
    public void termsAndConditions() throws Exception {
        RegisterActivity register = start(RegisterActivity.class);
        click(register, R.id.txtTerms);
        TermConditionActivity terms = follow(register);
        settle(1500);
        assertTrue(text(terms, R.id.txtterms).startsWith("Términos y condiciones"));
        assertEquals("ACUERDO Y CONDICIONES", lastPosted("/catalogo/movil2").get("codigo_s"));
    }

    // J10: offline, entering as a guest opens the connection error screen (whose retry button
    // ServerRequestTest covers), sends nothing and gives the guest button back; once online the
    // same button enters.
    @Test
    public void offlineGuestEntryOpensConnectionError() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);

        InitAoraActivity entry = start(InitAoraActivity.class);
        click(entry, R.id.btn_signin_invitad);
        settle(300);
        assertEquals(ConnectionError.class.getName(), target(nextStarted(entry)));
        assertTrue(AppServer.posted("/iniciosesion/invitado").isEmpty());
        assertEquals("Ingresar", text(entry, R.id.btn_signin_invitad));
        assertTrue(entry.findViewById(R.id.cardCountry).isEnabled());

        // Back online, the same button enters
        shadowOf(connectivity).setActiveNetworkInfo(online);
        click(entry, R.id.btn_signin_invitad);
        settle(1500);
        assertEquals(WelcomeActivity.class.getName(), target(nextStarted(entry)));
    }
}
