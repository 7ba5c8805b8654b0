/*
 * Exercises coupons against the test server: adding codes on the coupons screen of the main
 * activity, reading a coupon's conditions, the add-coupon screen with a code passed as an extra,
 * and a code typed into the CouponSheet of the confirmation screen. Each test signs in as Ana
 * first, and lastPosted reads back what the screens sent.
 */
package com.taldazo.app.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.sheet.CouponSheet;

import com.taldazo.app.Activity.DlgActivity.DialogAddCuponActivity;
import com.taldazo.app.Activity.NavigationActivity;
import com.taldazo.app.Activity.SyroVan.ServicesConfirmacionActivity;
import com.taldazo.app.R;

import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * J21: coupons: the list, adding a code, a coupon's conditions, the add-coupon screen, and a code
 * typed on the confirmation screen (CouponSheet).
 */
public class CouponsTest extends BrowseTest {

    private NavigationActivity couponsScreen() throws Exception {
        // Written before start so the main activity opens on the coupons list.
        // executePendingTransactions then commits the fragment so its views can be found.
        context.getSharedPreferences("fragmentPreference", Context.MODE_PRIVATE).edit()
                .putString("initialFragment", "cupones").commit();
        NavigationActivity main = start(NavigationActivity.class, new Intent(context, NavigationActivity.class));
        main.getSupportFragmentManager().executePendingTransactions();
        settle(1_000);
        return main;
    }

    private static void addCode(NavigationActivity main, String code) throws InterruptedException {
        main.findViewById(R.id.imgBtnCupon).performClick();
        // The add dialog is found as the latest shown dialog holding the code field, whatever kind
        // of dialog the app uses for it.
        Dialog dialog = dialogWith(R.id.edt_add_cupon);
        ((EditText) dialog.findViewById(R.id.edt_add_cupon)).setText(code);
        dialog.findViewById(R.id.btn_add_promotion).performClick();
        settle(1_500);
    }

    @Test
    public void addedCouponIsListedWithItsConditions() throws Exception {
        signIn();
        NavigationActivity main = couponsScreen();
        // With no coupon yet the default promotions list is shown; the checks below expect it
        // swapped for the coupon list once one exists.
        assertEquals(View.VISIBLE, main.findViewById(R.id.ry_default_promotions).getVisibility());
        addCode(main, "HOGAR10");
        assertEquals("HOGAR10", lastPosted("/cupon/asignar").get("v_cupon"));
        assertTrue(alertText().startsWith("Cupón agregado"));
        // Dismissing the success alert and settling lets the screen reload its list before it is
        // read.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(1_500);

        RecyclerView coupons = main.findViewById(R.id.recycler_view_promotion_new);
        assertEquals(1, count(coupons));
        assertEquals(View.VISIBLE, coupons.getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ry_default_promotions).getVisibility());
        row(coupons, 0).performClick();
        Intent detail = nextStarted(main);
        assertEquals("com.taldazo.app.Activity.ContainerVisitActivity", target(detail));
        assertEquals("detail_promotion", detail.getStringExtra("opcion"));

        Activity conditions = follow(detail);
        // Opening the detail screen is what posts the coupon id; its conditions list then holds
        // the two conditions the server returned.
        assertEquals(501L, ((Number) lastPosted("/cupon/condiciones").get("couponid")).longValue());
        assertEquals(2, count(conditions.findViewById(R.id.rv_condition)));
    }

    @Test
    public void unknownOrExpiredCodesAreRefused() throws Exception {
        signIn();
        NavigationActivity main = couponsScreen();
        addCode(main, "NOEXISTE");
        // alertText reads only the latest alert, so each assertion follows its own addCode call;
        // neither refused code adds a row.
        assertEquals("El cupón ingresado no existe.", alertText());
        addCode(main, "VENCIDO2020");
        assertEquals("El cupón ingresado ha expirado.", alertText());
        assertEquals(0, count(main.findViewById(R.id.recycler_view_promotion_new)));
    }

    @Test
    public void addCouponScreenSendsItsPrefilledCode() throws Exception {
        signIn();
        DialogAddCuponActivity screen = start(DialogAddCuponActivity.class,
                new Intent(context, DialogAddCuponActivity.class).putExtra("palabraCupon", "BIENVENIDA5"));
        // The palabraCupon extra prefills the field, and tapping add sends that code unchanged.
        assertEquals("BIENVENIDA5", ((EditText) screen.findViewById(R.id.edt_add_cupon)).getText().toString());
        screen.findViewById(R.id.btn_add_promotion).performClick();
        settle(1_500);
        assertEquals("BIENVENIDA5", lastPosted("/cupon/asignar").get("v_cupon"));
        assertTrue(alertText().startsWith("Cupón agregado"));
    }

    @Test
    public void codeTypedOnConfirmationIsPricedForTheTurn() throws Exception {
        signIn();
        ServicesConfirmacionActivity confirm = confirmation();
        chooseAddressAndTurn(confirm);
        confirm.findViewById(R.id.card_cupon_servicio).performClick();
        settle(500);
        // Tapping the coupon card shows the sheet as a fragment tagged CouponSheet; settle lets
        // that transaction run before the lookup.
        CouponSheet sheet = (CouponSheet) confirm.getSupportFragmentManager().findFragmentByTag("CouponSheet");
        ((EditText) sheet.getView().findViewById(R.id.et_cupon_servicio)).setText("BIENVENIDA5");
        sheet.getView().findViewById(R.id.lyUtilizar).performClick();
        settle(1_500);
        Map<String, Object> asked = lastPosted("/horarioservicio/cupon");
        assertEquals("BIENVENIDA5", asked.get("cupon"));
        // The code is priced for the chosen service; 212 is the service that confirmation() opens.
        assertEquals("212", String.valueOf(asked.get("servicioid")));
        assertEquals("BIENVENIDA5", ((TextView) confirm.findViewById(R.id.lbl_cupon_servicio)).getText().toString());
    }
}
