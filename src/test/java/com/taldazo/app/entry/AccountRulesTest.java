package com.taldazo.app.entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.customerservice.CustomerServiceFragment;
import app.customerservice.SuggestionFragment;
import app.dialog.PreferenceUtils;
import app.profile.MenuAccountFragment;
import app.profile.PersonalDataFragment;
import app.referral.SharedAppFragment;

import com.taldazo.app.Activity.DlgActivity.DialogRegisterActivity;
import com.taldazo.app.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import server.AppServer;
import server.EntryHandlers;

/**
 * The rules of the account jobs that can break on their own: three failed password tries ask for
 * a new password, the password checks before sending, the personal data phone check, a refused
 * account deletion, the guest gate of customer service, an empty suggestion and the referral
 * code's copy on a tap.
 */
public class AccountRulesTest extends EntryTestBase {

    @Before
    public void session() {
        signInAna();
    }

    // J25: each wrong current password counts a try; the third asks the server for a new one.
    @Test
    public void threeWrongPasswordsRequestANewOne() throws Exception {
        PersonalDataFragment data = host(new PersonalDataFragment());
        settle(1500);
        Dialog dialog = AccountJobsTest.openPasswordDialog(data);
        TextView tries = dialog.findViewById(R.id.txt_failed_password);

        AccountJobsTest.changePassword(dialog, "Clave2023", "Nueva2025x");
        assertEquals("Intento 1 de 3 intentos, fallido.", tries.getText().toString());
        assertEquals("La contraseña actual no es correcta.", alertText());
        AccountJobsTest.changePassword(dialog, "Clave2022", "Nueva2025x");
        assertEquals("Intento 2 de 3 intentos, fallido.", tries.getText().toString());
        assertTrue(AppServer.posted("/cliente/solicitaclave").isEmpty());
        AccountJobsTest.changePassword(dialog, "Clave2021", "Nueva2025x");

        // The third failure asks for a new password; the label then tells it was sent
        assertEquals(1, AppServer.posted("/cliente/solicitaclave").size());
        assertEquals("Te enviamos una nueva contraseña a tu correo.", tries.getText().toString());
        assertNotEquals("Clave2024", EntryHandlers.passwordFor(ANA_EMAIL));
        assertEquals(3, AppServer.posted("/cliente/cambioclave").size());
    }

    // J25: new passwords that differ, or a weak one, are refused before anything is sent.
    @Test
    public void passwordChecksBeforeSending() throws Exception {
        PersonalDataFragment data = host(new PersonalDataFragment());
        settle(1500);
        Dialog dialog = AccountJobsTest.openPasswordDialog(data);
        View root = dialog.findViewById(R.id.edt_password_user).getRootView();

        type(root, R.id.edt_password_user, "Clave2024");
        type(root, R.id.edt_password_new_user, "Nueva2025x");
        type(root, R.id.edt_password_new_repeat_user, "Nueva2025y");
        click(dialog.findViewById(R.id.btn_acept_new_password));
        assertEquals("Las contraseñas nuevas no coinciden.", alertText());

        AccountJobsTest.changePassword(dialog, "Clave2024", "nueva");
        assertTrue(alertText().startsWith("Por favor, ingrese una contraseña segura"));
        assertTrue(AppServer.posted("/cliente/cambioclave").isEmpty());
        assertEquals("Clave2024", EntryHandlers.passwordFor(ANA_EMAIL));
    }

    // J24: an Ecuadorian phone must start with 9; nothing is sent otherwise.
    @Test
    public void personalDataChecksPhone() throws Exception {
        PersonalDataFragment data = host(new PersonalDataFragment());
        settle(2000);
        type(data.getView(), R.id.edt_phone_user, "087654321");
        click(data.getView().findViewById(R.id.btn_update_user));
        assertEquals("Tu teléfono debe tener 9 digitos y no necesitas incluir el 0.", alertText());
        settle(300);
        assertTrue(AppServer.posted("/cliente/datospersonales").isEmpty());
    }

    // J24: a Mexican phone has ten digits; the field takes them all and the update sends +52.
    @Test
    public void mexicanPhoneIsTakenWhole() throws Exception {
        preferences().edit().putString("country_app", "mx").commit();
        PersonalDataFragment data = host(new PersonalDataFragment());
        settle(2000);
        type(data.getView(), R.id.edt_phone_user, "5512345678");
        click(data.getView().findViewById(R.id.btn_update_user));
        press(AlertDialog.BUTTON_POSITIVE);
        settle(1500);
        assertEquals("+525512345678", AccountJobsTest.lastPosted("/cliente/datospersonales").get("telefono"));
    }

    // J23: when the server refuses the deletion its message shows and the session stays.
    @Test
    public void refusedDeletionKeepsSession() throws Exception {
        preferences().edit().putString("token", "token-caducado").commit();
        MenuAccountFragment menu = host(new MenuAccountFragment());
        click(menu.getView().findViewById(R.id.imgBtnDeleteAccount));
        press(AlertDialog.BUTTON_POSITIVE);
        settle(1500);

        assertEquals("Tu sesión ha expirado. Vuelve a ingresar.", alertText());
        assertNotNull(EntryHandlers.clientByEmail(ANA_EMAIL));
        assertEquals("7001", PreferenceUtils.getString(context, "userid"));
        assertNull(nextStarted(menu.requireActivity()));
    }

    // J26: a guest asking for customer service gets the register prompt instead.
    @Test
    public void guestGetsRegisterPromptInCustomerService() throws Exception {
        preferences().edit().putBoolean("invitado", true).commit();
        CustomerServiceFragment service = host(new CustomerServiceFragment());
        click(service.getView().findViewById(R.id.imgBtnsuggestions));
        assertEquals(DialogRegisterActivity.class.getName(),
                nextStarted(service.requireActivity()).getComponent().getClassName());
        assertTrue(!(service.requireActivity().getSupportFragmentManager()
                .findFragmentById(R.id.container_activity) instanceof SuggestionFragment));
    }

    // J27: the referral code is copied on a tap.
    @Test
    public void referralCodeCopiedOnTap() throws Exception {
        SharedAppFragment share = new SharedAppFragment();
        android.os.Bundle args = new android.os.Bundle();
        args.putSerializable("type", "menu");
        share.setArguments(args);
        host(share);
        settle(1500);
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        View card = share.getView().findViewById(R.id.cardSharedCode);

        card.performClick();
        assertEquals("ANA5001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Código copiado.", ShadowToast.getTextOfLatestToast());
    }

    // J26: an empty suggestion is not sent.
    @Test
    public void emptySuggestionIsNotSent() throws Exception {
        CustomerServiceFragment service = host(new CustomerServiceFragment());
        click(service.getView().findViewById(R.id.imgBtnsuggestions));
        settle(300);
        View root = service.requireActivity().getSupportFragmentManager().findFragmentById(R.id.container_activity).getView();
        type(root, R.id.txt_suggestions, "   ");
        click(root.findViewById(R.id.btnsuggestions));
        assertEquals("Por favor, llene todos los datos", alertText());
        settle(300);
        assertTrue(AppServer.posted("/sugerencia/crear").isEmpty());
    }
}
