/*
 * Closes an Android dialog from a dialog callback, with a kind number fixed at construction
 * choosing between DialogInterface.dismiss and DialogInterface.cancel. In onCancelled2, kinds 0,
 * 4, 15 to 18 and 23 to 27 dismiss, and kinds 1 to 3, 5 to 10, 14, 19 to 22 and 28 cancel. Every
 * other kind falls to the default branch and dismisses. onDismissed dismisses for every kind, so
 * only onCancelled2 depends on the kind. The difference matters on the platform: cancel also runs
 * any OnCancelListener set on the dialog, while dismiss does not.
 */
package app.listeners;

import android.content.DialogInterface;
import android.os.Handler;

import app.billing.adapters.CardListAdapter;
import app.billing.adapters.CouponListActivity;
import app.billing.adapters.InvoiceAdapter;
import app.billing.invoice.InvoiceFormFragment;
import app.category.DashboardFragment;
import app.customerservice.SuggestionFragment;
import app.login.GuestRegisterFragment;
import app.login.VerifyCodeFragment;
import app.payment2.DialogCancelCallback;
import app.payment2.DialogDismissListener;
import app.profile.MenuAccountFragment;
import app.profile.PersonalDataFragment;
import app.register.RegisterFragment;
import app.sheet.AddCardFragment;
import com.taldazo.app.Activity.SyroVan.SyroVanActivity;
import com.taldazo.app.Activity.SubCategory.SubCategoryActivity;
import com.taldazo.app.Activity.SubCategory.SubCategoryChild;

/**
 * Dialog button callbacks; kind selects whether the dialog is dismissed or cancelled.
 */
public final class DialogCloseListener implements DialogCancelCallback, DialogDismissListener {

    /**
     * Set once in the constructor. Kinds 11 and 12 have their own branches only in onDismissed; in
     * onCancelled2 they reach the default branch.
     */
    public final int kind;

    public DialogCloseListener(int kind) {
        this.kind = kind;
    }

    /**
     * Runs as the DialogCancelCallback. The dialog passed in must be non-null, since every branch
     * calls a method on it.
     */
    @Override
    public final void onCancelled2(DialogInterface dialog) {
        // Each case makes one close call and then breaks, so no kind ever both dismisses and
        // cancels.
        switch (kind) {
            // Kind 0 is passed with the "select an option" alert in SyroVanClickListener.
            case 0: {
                Handler handler = SyroVanActivity.postHandler;
                dialog.dismiss();
                break;
            }
            // Unlike kind 0, kinds 1 to 3 cancel rather than dismiss, so any cancel listener on
            // the dialog is triggered for them.
            case 1: {
                Handler handler = SyroVanActivity.postHandler;
                dialog.cancel();
                break;
            }
            case 2: {
                Handler handler = SyroVanActivity.postHandler;
                dialog.cancel();
                break;
            }
            case 3: {
                Handler handler = SyroVanActivity.postHandler;
                dialog.cancel();
                break;
            }
            // Kind 4 is passed with the validation error alert in SyroVanResponseListener.
            case 4: {
                Handler handler = SyroVanActivity.postHandler;
                dialog.dismiss();
                break;
            }
            case 5: {
                int i = SubCategoryActivity.REQUEST_CODE;
                dialog.cancel();
                break;
            }
            case 6: {
                int i = SubCategoryActivity.REQUEST_CODE;
                dialog.cancel();
                break;
            }
            case 7: {
                int i = SubCategoryActivity.REQUEST_CODE;
                dialog.cancel();
                break;
            }
            case 8: {
                int i = SubCategoryChild.DEFAULT_INDEX;
                dialog.cancel();
                break;
            }
            case 9: {
                int i = SubCategoryChild.DEFAULT_INDEX;
                dialog.cancel();
                break;
            }
            case 10: {
                int i = SubCategoryChild.DEFAULT_INDEX;
                dialog.cancel();
                break;
            }
            // Kinds 11 to 13 have no case here, so they dismiss through the default branch.
            case 14: {
                int i = CouponListActivity.REQUEST_CODE;
                dialog.cancel();
                break;
            }
            case 15: {
                int i = PersonalDataFragment.DEFAULT_CODE;
                dialog.dismiss();
                break;
            }
            case 16: {
                int i = MenuAccountFragment.NO_FLAGS;
                dialog.dismiss();
                break;
            }
            case 17: {
                int i = SuggestionFragment.NONE;
                dialog.dismiss();
                break;
            }
            case 18: {
                int i = SuggestionFragment.NONE;
                dialog.dismiss();
                break;
            }
            case 19: {
                boolean flag = DashboardFragment.forceCallAction;
                dialog.cancel();
                break;
            }
            case 20: {
                boolean flag = DashboardFragment.forceCallAction;
                dialog.cancel();
                break;
            }
            case 21: {
                int i = InvoiceFormFragment.DEFAULT_INDEX;
                dialog.cancel();
                break;
            }
            case 22: {
                int i = AddCardFragment.defaultIndex;
                dialog.cancel();
                break;
            }
            case 23: {
                int i = GuestRegisterFragment.STATE_NONE;
                dialog.dismiss();
                break;
            }
            case 24: {
                int i = GuestRegisterFragment.STATE_NONE;
                dialog.dismiss();
                break;
            }
            case 25: {
                boolean flag = RegisterFragment.isDebugBuild;
                dialog.dismiss();
                break;
            }
            case 26: {
                boolean flag = RegisterFragment.isDebugBuild;
                dialog.dismiss();
                break;
            }
            case 27: {
                int i = VerifyCodeFragment.STATE_NONE;
                dialog.dismiss();
                break;
            }
            // Kind 28 cancels while kind 27 dismisses, even though both read the same state field
            // before closing.
            case 28: {
                int i = VerifyCodeFragment.STATE_NONE;
                dialog.cancel();
                break;
            }
            // Reached by kinds 11 to 13, by 29 and above, and by negative kinds; the result is a
            // plain dismiss. For example, new DialogCloseListener(29) dismisses here.
            default: {
                int i = VerifyCodeFragment.STATE_NONE;
                dialog.dismiss();
                break;
            }
        }
    }

    @Override
    public final void onDismissed(DialogInterface dialog) {
        // Kinds 11 and 12 and the default branch all dismiss, so onDismissed has the same effect
        // for any kind.
        switch (kind) {
            case 11: {
                Handler handler = InvoiceAdapter.UI_HANDLER;
                dialog.dismiss();
                break;
            }
            case 12: {
                dialog.dismiss();
                break;
            }
            default: {
                int i = CardListAdapter.DEFAULT_INDEX;
                dialog.dismiss();
                break;
            }
        }
    }
}
