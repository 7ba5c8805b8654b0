package androidx.appcompat.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import app.billing.invoice.InvoiceFormFragment;
import app.login.GuestRegisterFragment;
import app.sheet.CouponSheet;

import com.taldazo.app.Activity.LoginActivity;
import com.taldazo.app.Activity.RegisterActivity;
import com.taldazo.app.Activity.RegisterCountriesActivity;
import com.taldazo.app.Activity.SubCategory.SubCategoryChild;

/**
 * The app's text watchers, one case per field; {@code owner} is the screen that holds it.
 * 2 LoginActivity e-mail, 3 RegisterActivity e-mail, 7 InvoiceFormFragment e-mail and
 * 9 GuestRegisterFragment e-mail drop the spaces typed into an e-mail; 4 filters the
 * RegisterCountriesActivity list by the search text; 6 filters the SubCategoryChild rows; 8 enables
 * the CouponSheet "Utilizar" button while a code is typed.
 */
public final class u2_2 implements TextWatcher {
    public final int type;
    public final Object owner;

    public u2_2(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    /**
     * Removes spaces from an e-mail field: a trailing space drops the last character, a space
     * elsewhere is removed everywhere. setText fires the watcher again, which strips what is left,
     * so the cursor goes to the end of what the field holds then.
     */
    public static void stripSpaces(EditText field, CharSequence s) {
        if (field == null || s == null) {
            return;
        }
        String text = s.toString();
        String stripped;
        if (text.endsWith(" ")) {
            stripped = text.substring(0, text.length() - 1);
        } else if (text.contains(" ")) {
            stripped = text.replace(" ", "");
        } else {
            return;
        }
        field.setText(stripped);
        field.setSelection(field.length());
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (this.type) {
            case 2: {
                stripSpaces(((LoginActivity) this.owner).txtUsername, s);
                return;
            }
            case 3: {
                stripSpaces(((RegisterActivity) this.owner).emailInput, s);
                return;
            }
            case 4: {
                // The search text narrows the countries by name (AdapterFilter country mode)
                RegisterCountriesActivity activity = (RegisterCountriesActivity) this.owner;
                activity.searchText = s != null ? s.toString() : "";
                if (activity.adapter != null) {
                    activity.adapter.getFilter().filter(activity.searchText);
                }
                return;
            }
            case 6: {
                // SubCategoryChild search: narrows the subcategory rows as the text changes
                SubCategoryChild child = (SubCategoryChild) this.owner;
                if (child.adapter != null) {
                    child.adapter.getFilter().filter(s != null ? s.toString() : "");
                }
                return;
            }
            case 7: {
                stripSpaces(((InvoiceFormFragment) this.owner).emailInput, s);
                return;
            }
            case 8: {
                // CouponSheet code field: "Utilizar" works only with a code typed; a new text
                // hides the previous error
                CouponSheet sheet = (CouponSheet) this.owner;
                boolean hasCode = s != null && s.toString().trim().length() > 0;
                sheet.applyLayout.setEnabled(hasCode);
                if (sheet.errorLabel != null) {
                    sheet.errorLabel.setVisibility(android.view.View.GONE);
                }
                return;
            }
            case 9: {
                stripSpaces(((GuestRegisterFragment) this.owner).usernameInput, s);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
