/*
 * Tests the saved-card screen, which HorarioActivity shows in add mode ("payAdd") or list mode
 * ("payList") according to its "action" extra. The saved cards live as one serialized string under
 * the pay_list_cards preference: store() writes that string before the screen starts, and stored()
 * parses it back so assertions see what was persisted. Adding or picking a card ends with a result
 * intent whose action is "pays" and whose "paysGroup" extra holds the CardInfo.
 */
package com.taldazo.app.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.PreferenceUtils;
import app.payment2.CardInfo;

import com.taldazo.app.Activity.SyroVan.HorarioActivity.HorarioActivity;
import com.taldazo.app.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** J19: saved cards: add one, list them, pick one, remove one (kept in pay_list_cards). */
public class SavedCardsTest extends BrowseTest {

    /**
     * The action extra selects the screen's mode.
     */
    private HorarioActivity cards(String action) throws Exception {
        return start(HorarioActivity.class, new Intent(context, HorarioActivity.class).putExtra("action", action));
    }

    /**
     * Only the month varies, so the month check can be driven alone while the other fields stay
     * valid.
     */
    private static void fill(Activity screen, String month) {
        ((EditText) screen.findViewById(R.id.nameText)).setText("Ana Perez");
        ((EditText) screen.findViewById(R.id.numberText)).setText("4111 1111 1111 1111");
        ((EditText) screen.findViewById(R.id.monthText)).setText(month);
        ((EditText) screen.findViewById(R.id.yearText)).setText("30");
        ((EditText) screen.findViewById(R.id.cvvText)).setText("123");
    }

    /**
     * Reads the preference on each call, so a count taken after a click reflects the latest write.
     */
    private List<CardInfo> stored() {
        return CardInfo.parseCards(PreferenceUtils.getString(context, "pay_list_cards"));
    }

    private void store(CardInfo... cards) {
        ArrayList<CardInfo> list = new ArrayList<>();
        for (CardInfo card : cards) {
            list.add(card);
        }
        // commit() writes synchronously, so the list is already present when the screen starts and
        // reads it.
        preferences().edit().putString("pay_list_cards", CardInfo.serializeCards(list)).commit();
    }

    @Test
    public void addedCardIsStoredAndReturned() throws Exception {
        signIn();
        HorarioActivity add = cards("payAdd");
        fill(add, "12");
        // A valid card is saved at once, and the screen's result hands the same card back.
        add.findViewById(R.id.transactionButton).performClick();
        assertEquals(1, stored().size());
        assertEquals("Ana Perez", stored().get(0).holderName);
        Intent result = shadowOf(add).getResultIntent();
        assertEquals("pays", result.getStringExtra("action"));
        assertEquals("4111 1111 1111 1111", ((CardInfo) result.getSerializableExtra("paysGroup")).number);
    }

    @Test
    public void wrongMonthIsRefused() throws Exception {
        signIn();
        HorarioActivity add = cards("payAdd");
        // Both an overflowing month (13) and zero (00) are refused on the same screen; the fields
        // are refilled on each pass and nothing is stored.
        for (String month : new String[] {"13", "00"}) {
            fill(add, month);
            add.findViewById(R.id.transactionButton).performClick();
            assertEquals("Por favor, verifique mes de tarjeta.", alertText());
            assertTrue(stored().isEmpty());
        }
    }

    @Test
    public void listedCardsCanBePickedOrRemoved() throws Exception {
        signIn();
        store(new CardInfo("Ana Perez", "4111 1111 1111 1111", "12", "30", "123"),
                new CardInfo("Ana Perez", "5500 0000 0000 0004", "06", "29", "456"));
        HorarioActivity list = cards("payList");
        RecyclerView rows = list.findViewById(R.id.rv_cards_pays);
        assertEquals(2, count(rows));

        // The row's option view starts removal and asks for confirmation; after the positive
        // button both the stored list and the shown list drop to one card.
        row(rows, 1).findViewById(R.id.ly_op).performClick();
        assertEquals("Desea eliminar esta tarjeta", alertText());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(300);
        assertEquals(1, stored().size());
        assertEquals(1, count(list.findViewById(R.id.rv_cards_pays)));

        // Tapping the remaining row returns it, which shows that the first card, the Visa number,
        // is the one kept.
        row(list.findViewById(R.id.rv_cards_pays), 0).performClick();
        Intent result = shadowOf(list).getResultIntent();
        assertEquals("pays", result.getStringExtra("action"));
        assertEquals("4111 1111 1111 1111", ((CardInfo) result.getSerializableExtra("paysGroup")).number);
    }
}
