/*
 * Handles clicks on the face-rating screen of ServiceRatingFragment. Each instance is bound to one
 * view by its index and reads and writes the fragment's public rating state. A face click sets
 * caliProm and selectCalification and swaps all five face drawables so that only the chosen one
 * shows its selected image. It does this only when the list it checks has already loaded;
 * otherwise it starts that load and ignores the click. The continue click builds a PaymentFragment
 * whose arguments carry either the normal tags matching the score (ratings 1 to 3) or all tip
 * options (4 and 5), and adds it on top with a back-stack entry.
 */
package app.rating;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.categories.CategoryList;
import app.dialog.DialogUtils;
import app.ui2.PaymentUtils;

import com.taldazo.app.Model.Account.CatalogoModel;
import com.taldazo.app.R;

import java.util.ArrayList;
import java.util.List;

// index 0: back, 1: omit, 2-6: rating faces (5 down to 1), other: continue to the next step
public final class RatingClickListener implements View.OnClickListener {

    public final int index;

    /**
     * The fragment whose public fields this listener reads and writes directly; no copy of the
     * state is kept here.
     */
    public final ServiceRatingFragment owner;

    public RatingClickListener(ServiceRatingFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // Set only by the list checks in cases 2 and 3; the other face cases use hasTags instead.
        boolean success = false;
        int index = this.index;
        ServiceRatingFragment owner = this.owner;
        switch (index) {
            case 0: {
                owner.activity.finish();
                return;
            }
            case 1: {
                PaymentUtils.showDialog(owner.activity, "omit_qualify_btn", "qualification_scene", "omit_qualify_btn");
                owner.activity.finish();
                return;
            }
            case 2: {
                int unused = ServiceRatingFragment.LOG_GUARD;
                // The top two faces check tipTags because those scores lead to tip options. A null
                // or empty list calls loadTarjetas and drops this click, so the user has to tap
                // again once the reply has filled the list.
                List list = owner.tipTags;
                if (list != null && list.size() > 0) {
                    success = true;
                } else {
                    owner.loadTarjetas();
                }
                // Each face case sets its own image to the _select drawable and resets the other
                // four, so exactly one face looks highlighted.
                if (success) {
                    owner.selectCalification = true;
                    owner.caliProm = 5;
                    owner.faceCalificacionMuySatisfecho.setBackgroundResource(R.drawable.ic_calification_muy_satisfecho_select);
                    owner.faceCalificacionSatisfecho.setBackgroundResource(R.drawable.ic_calification_satisfecho);
                    owner.faceCalificacionNeutral.setBackgroundResource(R.drawable.ic_calification_neutral);
                    owner.faceCalificacionInsatisfecho.setBackgroundResource(R.drawable.ic_calification_insatisfecho);
                    owner.faceCalificacionMuyInsatisfecho.setBackgroundResource(R.drawable.ic_calification_muy_insatisfecho);
                }
                return;
            }
            case 3: {
                int unused = ServiceRatingFragment.LOG_GUARD;
                List list = owner.tipTags;
                if (list != null && list.size() > 0) {
                    success = true;
                } else {
                    owner.loadTarjetas();
                }
                if (success) {
                    owner.selectCalification = true;
                    owner.caliProm = 4;
                    owner.faceCalificacionSatisfecho.setBackgroundResource(R.drawable.ic_calification_satisfecho_select);
                    owner.faceCalificacionMuySatisfecho.setBackgroundResource(R.drawable.ic_calification_muy_satisfecho);
                    owner.faceCalificacionNeutral.setBackgroundResource(R.drawable.ic_calification_neutral);
                    owner.faceCalificacionInsatisfecho.setBackgroundResource(R.drawable.ic_calification_insatisfecho);
                    owner.faceCalificacionMuyInsatisfecho.setBackgroundResource(R.drawable.ic_calification_muy_insatisfecho);
                }
                return;
            }
            case 4: {
                int unused = ServiceRatingFragment.LOG_GUARD;
                // The lower three faces check normalTags through hasTags, which starts loadTags
                // and returns false when that list is null or empty, leaving caliProm unchanged.
                if (owner.hasTags()) {
                    owner.selectCalification = true;
                    owner.caliProm = 3;
                    owner.faceCalificacionNeutral.setBackgroundResource(R.drawable.ic_calification_neutral_select);
                    owner.faceCalificacionMuySatisfecho.setBackgroundResource(R.drawable.ic_calification_muy_satisfecho);
                    owner.faceCalificacionSatisfecho.setBackgroundResource(R.drawable.ic_calification_satisfecho);
                    owner.faceCalificacionInsatisfecho.setBackgroundResource(R.drawable.ic_calification_insatisfecho);
                    owner.faceCalificacionMuyInsatisfecho.setBackgroundResource(R.drawable.ic_calification_muy_insatisfecho);
                }
                return;
            }
            case 5: {
                int unused = ServiceRatingFragment.LOG_GUARD;
                if (owner.hasTags()) {
                    owner.selectCalification = true;
                    owner.caliProm = 2;
                    owner.faceCalificacionInsatisfecho.setBackgroundResource(R.drawable.ic_calification_insatisfecho_select);
                    owner.faceCalificacionMuySatisfecho.setBackgroundResource(R.drawable.ic_calification_muy_satisfecho);
                    owner.faceCalificacionSatisfecho.setBackgroundResource(R.drawable.ic_calification_satisfecho);
                    owner.faceCalificacionNeutral.setBackgroundResource(R.drawable.ic_calification_neutral);
                    owner.faceCalificacionMuyInsatisfecho.setBackgroundResource(R.drawable.ic_calification_muy_insatisfecho);
                }
                return;
            }
            case 6: {
                int unused = ServiceRatingFragment.LOG_GUARD;
                if (owner.hasTags()) {
                    owner.selectCalification = true;
                    owner.caliProm = 1;
                    owner.faceCalificacionMuyInsatisfecho.setBackgroundResource(R.drawable.ic_calification_muy_insatisfecho_select);
                    owner.faceCalificacionMuySatisfecho.setBackgroundResource(R.drawable.ic_calification_muy_satisfecho);
                    owner.faceCalificacionSatisfecho.setBackgroundResource(R.drawable.ic_calification_satisfecho);
                    owner.faceCalificacionNeutral.setBackgroundResource(R.drawable.ic_calification_neutral);
                    owner.faceCalificacionInsatisfecho.setBackgroundResource(R.drawable.ic_calification_insatisfecho);
                }
                return;
            }
            default: {
                // selectCalification stays false until a face click succeeds, so tapping continue
                // first only shows the alert in the else branch.
                if (owner.selectCalification) {
                    Fragment payment = new PaymentFragment();
                    CategoryList items = new CategoryList();
                    // Scores 1 to 3 keep only the normal tags whose value string equals the score;
                    // for example, caliProm 2 keeps tags with value "2" and drops those with "1"
                    // or "3". Scores 4 and 5 take every tip option.
                    if (owner.caliProm <= 3) {
                        ArrayList<CatalogoModel> cList = new ArrayList<>();
                        // A null or empty list leaves cList empty, so the payment step receives no
                        // options rather than failing.
                        if (owner.normalTags != null && !owner.normalTags.isEmpty() && owner.normalTags.size() > 0) {
                            for (CatalogoModel selectTags : (List<CatalogoModel>) owner.normalTags) {
                                if (selectTags.getValueString().equals(String.valueOf(owner.caliProm))) {
                                    // Clearing the flag resets any selection from an earlier
                                    // visit. These are the same CatalogoModel objects the fragment
                                    // holds, so its own lists are cleared too.
                                    selectTags.setSelect(false);
                                    cList.add(selectTags);
                                }
                            }
                        }
                        items.items = cList;
                    } else {
                        ArrayList<CatalogoModel> cList = new ArrayList<>();
                        if (owner.tipTags != null && !owner.tipTags.isEmpty() && owner.tipTags.size() > 0) {
                            for (CatalogoModel selectTags : (List<CatalogoModel>) owner.tipTags) {
                                selectTags.setSelect(false);
                                cList.add(selectTags);
                            }
                        }
                        items.items = cList;
                    }
                    Bundle bundle = new Bundle();
                    // tipo is "normal" for scores 1 to 3 and "propina" for 4 and 5; puntaje is the
                    // score as a string, so 4 becomes "4".
                    bundle.putSerializable("tipo", owner.caliProm <= 3 ? "normal" : "propina");
                    bundle.putSerializable("data", items);
                    bundle.putSerializable("puntaje", owner.caliProm + "");
                    bundle.putSerializable("solicituddetid", owner.solicitudDetId);
                    payment.setArguments(bundle);
                    FragmentManager payload = owner.getFragmentManager();
                    FragmentTransaction transaction = payload.beginTransaction();
                    // add rather than replace keeps this fragment underneath the payment step, and
                    // the back-stack entry lets a back press or popBackStack remove the step
                    // again.
                    transaction.add(R.id.container_activity, payment, null);
                    transaction.addToBackStack("");
                    transaction.commit();
                } else {
                    // Shown when no face has been accepted yet; its cancel callback, code 3,
                    // closes it with dismiss().
                    DialogUtils.showAlertDialog("Por favor, para continuar debes seleccionar una de las caritas.", owner.activity, new DialogActionListener(3));
                }
                return;
            }
        }
    }

}
