/*
 * Handles the two taps of the add-card screen: going back, and saving the card typed into the
 * form. Saving reads the five inputs into the fragment's fields and checks that none is empty and
 * that the month is 1 to 12. It then replaces any stored card with the same number and writes the
 * list back with the new card first. Based on the fragment's action, the card is then returned to
 * the calling activity or the screen just goes back, and any failed check shows a non-cancelable
 * alert.
 */
package app.sheet;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;

import app.listeners.DialogCloseListener;
import app.payment2.CardInfo;
import app.dialog.DialogUtils;
import app.dialog.PreferenceUtils;

import com.taldazo.app.Model.ConfigurationsUI.ContentPagoServicioFb;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CardFormClickListener implements View.OnClickListener {
    /**
     * 0 means back. Any other value means save.
     */
    public final int type;
    public final AddCardFragment fragment;

    public CardFormClickListener(AddCardFragment addCardFragment, int type) {
        this.type = type;
        this.fragment = addCardFragment;
    }

    @Override
    public final void onClick(View view) {
        boolean allFilled;
        String message;
        switch (this.type) {
            case 0:
                int defaultIndex = AddCardFragment.defaultIndex;
                this.fragment.goBack();
                return;
            default:
                AddCardFragment addCardFragment = this.fragment;
                ((InputMethodManager) addCardFragment.context.getSystemService("input_method")).hideSoftInputFromWindow(addCardFragment.titleText.getWindowToken(), 0);
                // Mode 3 keeps the soft keyboard hidden for this window.
                addCardFragment.getActivity().getWindow().setSoftInputMode(3);
                addCardFragment.cardHolderName = addCardFragment.nameInput.getText().toString();
                addCardFragment.cardNumberText = addCardFragment.numberInput.getText().toString();
                addCardFragment.cardMonthText = addCardFragment.monthInput.getText().toString();
                addCardFragment.cardYearText = addCardFragment.yearInput.getText().toString();
                addCardFragment.cardCvvText = addCardFragment.cvvInput.getText().toString();
                // All five fields must be non-empty. A blank name alone sends the flow to the
                // configured missing-data message.
                if (!addCardFragment.cardHolderName.isEmpty() && !addCardFragment.cardNumberText.isEmpty() && !addCardFragment.cardMonthText.isEmpty() && !addCardFragment.cardYearText.isEmpty() && !addCardFragment.cardCvvText.isEmpty()) {
                    allFilled = true;
                } else {
                    allFilled = false;
                }
                if (allFilled) {
                    // The month is parsed twice and must lie between 1 and 12: "05" passes and
                    // "13" leads to the month alert.
                    if (Integer.parseInt(addCardFragment.cardMonthText) >= 1 && Integer.parseInt(addCardFragment.cardMonthText) <= 12) {
                        CardInfo cardInfo = new CardInfo(addCardFragment.cardHolderName, addCardFragment.cardNumberText, addCardFragment.cardMonthText, addCardFragment.cardYearText, addCardFragment.cardCvvText);
                        cardInfo.reference = "";
                        // The card type is worked out from the number with spaces removed, so
                        // "4111 1111" is checked as "41111111", and it is stored as a string.
                        cardInfo.cardType = CardInfo.detectCardType(cardInfo.number.replaceAll(" ", "").trim()) + "";
                        FragmentActivity fragmentActivity = addCardFragment.context;
                        // A card with the same number is removed before the new one is stored
                        Iterator iterator = CardInfo.parseCards(PreferenceUtils.getString(fragmentActivity, "pay_list_cards")).iterator();
                        while (true) {
                            if (!iterator.hasNext()) {
                                // The loop stops at the first stored card whose number matches, so
                                // removeCard is called at most once.
                                break;
                            } else if (((CardInfo) iterator.next()).number.equals(cardInfo.number)) {
                                CardInfo.removeCard(fragmentActivity, cardInfo);
                                break;
                            }
                        }
                        // The list is read again after the removal, so it no longer holds the old
                        // copy of this card.
                        String storedCards = PreferenceUtils.getString(addCardFragment.context, "pay_list_cards");
                        Log.e("Error-pay", "getList");
                        List<CardInfo> parseCards = CardInfo.parseCards(storedCards);
                        ArrayList arrayList = new ArrayList();
                        // The new card goes first and the stored cards follow, which keeps the
                        // list newest-first.
                        arrayList.add(cardInfo);
                        if (parseCards.size() > 0) {
                            arrayList.addAll(parseCards);
                        }
                        String serializeCards = CardInfo.serializeCards(arrayList);
                        PreferenceUtils.putString(addCardFragment.prefs, "pay_list_cards", serializeCards);
                        String str = addCardFragment.action;
                        // Unless the action is "menu", the card is sent back under "paysGroup"
                        // with action "pays" and RESULT_OK, and the host activity finishes. From
                        // the menu the screen just goes back.
                        if (!str.equals("menu")) {
                            Intent intent = new Intent();
                            intent.putExtra("action", "pays");
                            intent.putExtra("paysGroup", cardInfo);
                            addCardFragment.getActivity().setResult(Activity.RESULT_OK, intent);
                            addCardFragment.getActivity().finish();
                            return;
                        }
                        addCardFragment.goBack();
                        return;
                    }
                    message = "Por favor, verifique mes de tarjeta.";
                } else {
                    message = ContentPagoServicioFb.listDefaultPagoService().getLbl_metodo_tarjeta().getValue();
                }
                // setCancelable is only applied when the helper returns a dialog.
                Dialog showAlertDialog = DialogUtils.showAlertDialog(message, addCardFragment.context, new DialogCloseListener(22));
                if (showAlertDialog != null) {
                    showAlertDialog.setCancelable(false);
                }
                return;
        }
    }
}
