package app.listeners;

import com.taldazo.app.Activity.SyroVan.SyroVanActivity;
import com.taldazo.app.Model.SyroVan.Formulario;
import com.taldazo.app.Model.SyroVan.Opciones;

import app.wallet.parcel.AccountToken;
import app.wallet.parcel.AnalyticsCore;
import app.wallet.parcel.ConditionalUserProperty;
import app.wallet.parcel.UserProperty;
import app.util.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Runnable whose body is selected by kind: kind 0 stores a single-choice answer, kind 7 gives
 * the proforma payment screen its card-payment client, any other kind sets a user property.
 */
public final class ResultRunnable implements Runnable {

    /**
     * The fields hold different types per kind. Kind 0 takes SyroVanActivity, Formulario,
     * Opciones and the checked flag. Other kinds take AnalyticsCore, ConditionalUserProperty and
     * AccountToken.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;

    // Kind 7: the proforma payment screen and the card-payment (Stripe) publishable key.
    public ResultRunnable(int kind, Object first, Object second) {
        this(kind, first, second, null, false);
    }

    public ResultRunnable(int kind, Object first, Object second, Object third, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                SyroVanActivity parent = (SyroVanActivity) first;
                Formulario formulario = (Formulario) second;
                Opciones opcionId = (Opciones) third;
                boolean checked = flag;
                for (Formulario f : (List<Formulario>) parent.formularios) {
                    // Questions match by pregunta_id, so every entry in formularios needs a
                    // non-null id.
                    boolean today = f.getPregunta_id().equals(formulario.getPregunta_id());
                    if (today) {
                        // For single choice, the previous answer is always cleared. Unchecking
                        // leaves no answer, and checking stores a one-element list.
                        f.setOpciones(null);
                        if (checked) {
                            final ArrayList<Opciones> listOpciones = new ArrayList<>();
                            listOpciones.add(opcionId);
                            f.setOpciones(listOpciones);
                        }
                    }
                }
                // Totals are recomputed after each change, with the price before the discount.
                parent.calculateTotalPrice();
                parent.calculateDiscount();
                break;
            }
            case 7: {
                // The publishable key arrived: the screen can now confirm card payments with it.
                com.taldazo.app.Activity.Execution.ProformaAceptCancelFragment fragment =
                        (com.taldazo.app.Activity.Execution.ProformaAceptCancelFragment) first;
                fragment.approvalHandler = new payment.flow.PaymentLauncher(fragment, (String) second);
                break;
            }
            default: {
                AnalyticsCore parent = (AnalyticsCore) first;
                final UserProperty userProperty = parent.userProperty;
                // Without a userProperty, the data is dropped after a logged message and nothing
                // else runs.
                if (userProperty == null) {
                    parent.getLogger().errorChannel.log("Discarding data. Failed to set user property");
                    break;
                }
                final ConditionalUserProperty conditionalUserProperty = (ConditionalUserProperty) second;
                ActivityUtils.checkNotNull(conditionalUserProperty);
                // The AccountToken is passed only when flag is false.
                parent.setUserProperty(userProperty, !flag ? (AccountToken) third : null, conditionalUserProperty);
                parent.afterServiceCall();
                break;
            }
        }
    }
}
