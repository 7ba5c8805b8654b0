package com.taldazo.app.entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.login.VerifyCodeFragment;
import com.taldazo.app.Model.User.UserModel;

import com.taldazo.app.Activity.LoginActivity;
import com.taldazo.app.Activity.RegisterActivity;
import com.taldazo.app.Activity.SyroVan.HorarioActivity.HorarioActivity;
import com.taldazo.app.Activity.WelcomeActivity;
import com.taldazo.app.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import server.AppServer;
import server.EntryHandlers;

/**
 * The rules of the entry jobs that can break on their own: e-mail checks before a code is sent,
 * a wrong code, the coupon word of a log-in from a link, the welcome screen's own hand-over, the
 * older log-in's hand-back to the screen that asked, and the register form's checks and the
 * server's duplicate answer.
 */
public class EntryRulesTest extends EntryTestBase {

    HorarioActivity openLogin() throws Exception {
        HorarioActivity screen = start(HorarioActivity.class, new Intent(context, HorarioActivity.class)
                .putExtra("action", "loginInvitado").putExtra("type", "normal"));
        settle(200);
        return screen;
    }

    // J04: a malformed e-mail is refused on the screen; no code is asked for.
    @Test
    public void loginRefusesMalformedEmail() throws Exception {
        HorarioActivity screen = openLogin();
        type(screen, R.id.txt_username, "ana.perez@example");
        click(screen, R.id.btn_signin);
        settle(300);
        assertEquals("Para registrarte debes ingresar un correo válido.", alertText());
        assertTrue(AppServer.posted("/iniciosesion/confirma").isEmpty());
    }

    // J04: an e-mail pasted with spaces at both ends is kept without them.
    @Test
    public void pastedEmailLosesItsSpaces() throws Exception {
        HorarioActivity screen = openLogin();
        type(screen, R.id.txt_username, " " + ANA_EMAIL + " ");
        assertEquals(ANA_EMAIL, ((android.widget.EditText) screen.findViewById(R.id.txt_username)).getText().toString());
    }

    // J04: a wrong code shows the server's answer and keeps the code screen, without a session.
    @Test
    public void loginWithWrongCodeStays() throws Exception {
        HorarioActivity screen = openLogin();
        type(screen, R.id.txt_username, ANA_EMAIL);
        click(screen, R.id.btn_signin);
        settle(1500);
        String right = EntryHandlers.codeFor(ANA_EMAIL);
        String wrong = String.format("%04d", (Integer.parseInt(right) + 1) % 10000);
        View root = screen.getSupportFragmentManager().findFragmentById(R.id.container_activity).getView();
        EntryJobsTest.enterCode(root, wrong);
        click(root.findViewById(R.id.btnConfirmarCod));
        settle(1500);

        assertTrue(alertText().startsWith("Atención"));
        assertTrue(alertText().contains("El código ingresado no es correcto"));
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.container_activity) instanceof VerifyCodeFragment);
        assertNull(nextStarted(screen));
        assertNull(app.dialog.PreferenceUtils.getString(context, "token"));
        assertEquals("Confirmar", EntryJobsTest.text(root, R.id.btnConfirmarCod));
    }

    // J04: a log-in opened from a coupon link keeps the coupon word for the main screen.
    @Test
    public void loginFromCouponLinkKeepsCoupon() throws Exception {
        HorarioActivity screen = start(HorarioActivity.class, new Intent(context, HorarioActivity.class)
                .putExtra("action", "loginInvitado").putExtra("type", "normal")
                .putExtra("isDynamicLink", true).putExtra("palabraCupon", "BIENVENIDA"));
        settle(200);
        type(screen, R.id.txt_username, ANA_EMAIL);
        click(screen, R.id.btn_signin);
        settle(1500);
        View root = screen.getSupportFragmentManager().findFragmentById(R.id.container_activity).getView();
        EntryJobsTest.enterCode(root, EntryHandlers.codeFor(ANA_EMAIL));
        click(root.findViewById(R.id.btnConfirmarCod));
        settle(1500);

        assertEquals(EntryJobsTest.NAVIGATION, nextStarted(screen).getComponent().getClassName());
        assertEquals("CUPON_DYNAMIC", context.getSharedPreferences("fragmentPreference", android.content.Context.MODE_PRIVATE)
                .getString("initialFragment", null));
        assertEquals("BIENVENIDA", app.dialog.PreferenceUtils.getString(context, "palabracupon"));
    }

    // J03: the welcome screen goes on to the main screen by itself once its progress is full.
    @Test
    public void welcomeMovesOnByItself() throws Exception {
        long saved = base.ProgressRunnable.welcomeMillis;
        base.ProgressRunnable.welcomeMillis = 300;
        try {
            preferences().edit().putString("clientName", "Invitado").commit();
            WelcomeActivity screen = start(WelcomeActivity.class,
                    new Intent(context, WelcomeActivity.class).putExtra("invitado", true));
            settle(2500);
            Intent main = nextStarted(screen);
            assertEquals(EntryJobsTest.NAVIGATION, main.getComponent().getClassName());
            assertTrue(main.getBooleanExtra("invitado", false));
            assertTrue(screen.isFinishing());
        } finally {
            base.ProgressRunnable.welcomeMillis = saved;
        }
    }

    // J05: the older log-in screen checks the e-mail before asking for a code.
    @Test
    public void olderLoginChecksEmail() throws Exception {
        LoginActivity screen = start(LoginActivity.class);
        click(screen, R.id.btn_signin);
        assertEquals("Por favor, ingresa tu e-mail.", alertText());
        type(screen, R.id.txt_username, "ana.perez");
        click(screen, R.id.btn_signin);
        assertEquals("Puede que tu e-mail este mal escrito", alertText());
        settle(300);
        assertTrue(AppServer.posted("/iniciosesion/confirma").isEmpty());
    }

    // J05: opened to return ("retornar"), the older log-in hands the user back instead of opening
    // the main screen.
    @Test
    public void olderLoginReturnsUserToCaller() throws Exception {
        LoginActivity screen = start(LoginActivity.class,
                new Intent(context, LoginActivity.class).putExtra("retornar", "retornar"));
        type(screen, R.id.txt_username, ANA_EMAIL);
        click(screen, R.id.btn_signin);
        settle(1500);
        Dialog codeDialog = ShadowDialog.getLatestDialog();
        EntryJobsTest.enterCode(codeDialog.findViewById(R.id.txt_msg).getRootView(), EntryHandlers.codeFor(ANA_EMAIL));
        click(codeDialog.findViewById(R.id.btnConfirmarCod));
        settle(1500);

        assertNull(nextStarted(screen));
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals("invitado", result.getStringExtra("action"));
        assertTrue(result.getSerializableExtra("login") instanceof UserModel);
    }

    RegisterActivity fillRegister(String phone, String email) {
        RegisterActivity screen = start(RegisterActivity.class);
        type(screen, R.id.txt_firstName, "Luis Mora");
        type(screen, R.id.txt_phone, phone);
        type(screen, R.id.txt_email, email);
        return screen;
    }

    // J06: without accepting the terms nothing is sent.
    @Test
    public void registerNeedsTerms() throws Exception {
        RegisterActivity screen = fillRegister("991234567", "luis.mora@example.com");
        click(screen, R.id.btn_signup);
        assertEquals("Para registrate debes aceptar los términos y condiciones.", alertText());
        settle(300);
        assertTrue(AppServer.posted("/cliente/registro").isEmpty());
    }

    // J06: an Ecuadorian number must have 9 digits without the leading 0.
    @Test
    public void registerChecksEcuadorPhone() throws Exception {
        RegisterActivity screen = fillRegister("0991234567", "luis.mora@example.com");
        click(screen, R.id.checkBox_accept_condition);
        click(screen, R.id.btn_signup);
        assertEquals("Tu teléfono debe tener 9 digitos y no necesitas incluir el 0.", alertText());
        settle(300);
        assertTrue(AppServer.posted("/cliente/registro").isEmpty());
    }

    // J06: an e-mail that already has an account gets the server's answer; no session is made.
    @Test
    public void registerWithTakenEmailShowsServerAnswer() throws Exception {
        RegisterActivity screen = fillRegister("991234567", ANA_EMAIL);
        click(screen, R.id.checkBox_accept_condition);
        click(screen, R.id.btn_signup);
        press(android.app.AlertDialog.BUTTON_POSITIVE);
        settle(1500);
        assertTrue(alertText().startsWith("Ya existe una cuenta con el correo " + ANA_EMAIL));
        assertNull(nextStarted(screen));
        assertNull(app.dialog.PreferenceUtils.getString(context, "token"));
    }
}
