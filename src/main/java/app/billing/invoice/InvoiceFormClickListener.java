package app.billing.invoice;

import android.app.Activity;
import app.logging.ErrorLogger;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.dialog.DialogUtils;
import app.dialog.PreferenceUtils;
import app.listeners.DialogCloseListener;
import app.ui2.PaymentUtils;

import com.taldazo.app.Model.Facturacion.Facturacion;
import com.google.android.gms.internal.measurement.l4_2;

import java.util.ArrayList;
import java.util.List;

public final class InvoiceFormClickListener implements View.OnClickListener {
    public final int index;

    public InvoiceFormClickListener(InvoiceFormFragment invoiceFormFragment, int index0) {
        this.index = index0;
        this.form = invoiceFormFragment;
    }
    public final InvoiceFormFragment form;

    @Override
    final public void onClick(View v) {
        switch (this.index) {
            case (InvoiceFormFragment.DEFAULT_INDEX):
                form.goBack();
                break;
            default:
                PaymentUtils.showDialog(form.contextActivity, "save_data_billing_btn", "create_billing_scene", "save_data_billing_btn");
                boolean flag = true;
                // c marks the first failed check; '\0' means every field is valid
                char c;
                if ((!ErrorLogger.hasValue(form.nameInput, "") || form.nameInput.getText().toString().length() > 0 ? 0 : 1) != 0) {
                    c = '\n';
                } else if ((!ErrorLogger.hasValue(form.idInput, "") || form.idInput.getText().toString().length() > 0 ? 0 : 1) != 0) {
                    c = '\u0001';
                } else if (form.idInput.getText().toString().length() < 10) {
                    c = '\u0002';
                } else if ((!ErrorLogger.hasValue(form.emailInput, "") || form.emailInput.getText().toString().length() > 0 ? 0 : 1) != 0) {
                    c = '\u0003';
                } else if (!l4_2.C0(form.emailInput.getText().toString())) {
                    c = '\u0004';
                } else if ((!ErrorLogger.hasValue(form.phoneInput, "") || form.phoneInput.getText().toString().length() > 0 ? 0 : 1) != 0) {
                    c = '\u0007';
                } else if (form.phoneInput.getText().toString().length() < 7) {
                    c = '\b';
                } else {
                    c = (!ErrorLogger.hasValue(form.addressInput, "") || form.addressInput.getText().toString().length() > 0) ? '\u0000' : '\t';
                }
                if (c != '\u0000') {
                    String str;
                    switch (c) {
                        case('\u0001'):
                            str = "Por favor, ingrese la c\u00e9dula o RUC";
                            break;
                        case('\u0002'):
                            str = "Por favor, verifique la c\u00e9dula o RUC";
                            break;
                        case('\u0003'):
                            str = "Por favor, ingresa tu e-mail";
                            break;
                        case('\u0004'):
                            str = "Puede que tu e-mail este mal escrito";
                            break;
                        case('\u0007'):
                            str = "Por favor, ingresa tu t\u00e9lefono";
                            break;
                        case('\b'):
                            str = "Por favor, verifique el n\u00famero de t\u00e9lefono";
                            break;
                        case('\t'):
                            str = "Por favor, ingresa tu direcci\u00f3n";
                            break;
                        default:
                            str = "Por favor, ingrese el nombre";
                            break;
                    }
                    Dialog dialogAlert = DialogUtils.showAlertDialog(str, form.contextActivity, new DialogCloseListener(21));
                    if (dialogAlert != null) {
                        dialogAlert.setCancelable(false);
                    }
                    flag = false;
                }
                if (flag) {
                    Facturacion facturacion = new Facturacion(form.nameInput.getText().toString().trim(),
                            form.idInput.getText().toString().trim(),
                            form.emailInput.getText().toString().trim(),
                            form.phoneInput.getText().toString().trim(),
                            form.addressInput.getText().toString().trim());
                    List<Facturacion> cardFacts = Facturacion.getCardFactAdd(form.contextActivity);
                    List<Facturacion> newList = new ArrayList<>();
                    newList.add(facturacion);
                    if (cardFacts != null && cardFacts.size() > 0) {
                        newList.addAll(cardFacts);
                    }
                    String json = form.gson.toJson(newList);
                    PreferenceUtils.putString(form.prefs, "fact_list_cards", json);
                    try {
                        ((InputMethodManager) form.contextActivity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(form.titleLabel.getWindowToken(), 0);
                        form.getActivity().getWindow().setSoftInputMode(3);
                    } catch (Exception e) {
                    }
                    if (form.action != null && form.action.equals("confirmAdd")) {
                        Intent intent = new Intent();
                        intent.putExtra("action", "facturar");
                        form.activity.setResult(Activity.RESULT_OK, intent);
                        form.activity.finish();
                    } else if (form.action == null || !form.action.equals("confirmAddPreform")) {
                        form.goBack();
                    }
                }
        }
    }
}
