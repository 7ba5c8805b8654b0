/*
 * Fragment for the first rating step. It inflates the five-face layout, wires each face, the skip
 * button and the continue button to RatingClickListener by index, and starts two server requests
 * for the option lists. Both requests go through ServerRequest.post to the same url with a
 * different codigo_s, and their TagsResponseListener callbacks fill normalTags (index 0) and
 * tipTags (index 1). The public fields are the state shared with those listeners: caliProm holds
 * the chosen score and selectCalification marks that a face click was accepted.
 */
package app.rating;

import android.app.Dialog;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.dialog.DialogUtils;
import fonts.FontLoader;
import app.payment2.ResponseCallback;
import app.payment2.ServerRequest;

import com.taldazo.app.R;

import java.util.List;

import org.json.JSONObject;

public class ServiceRatingFragment extends Fragment {

    public static final int LOG_GUARD = 0;

    public View rootView;

    public FragmentActivity activity;

    public LinearLayout layoutCalificacionMuySatisfecho, layoutCalificacionSatisfecho,

            layoutCalificacionNeutral, layoutCalificacionInsatisfecho, layoutCalificacionMuyInsatisfecho;

    /**
     * Tip options; null until the PROPINAS reply arrives, and replaced by every later reply.
     */
    public List tipTags;

    /**
     * Tags for scores 1 to 3, filled by the loadTags reply and filtered by score in the continue
     * step.
     */
    public List normalTags;

    // calificador de la calificacion y prop que continuara a pago
    public boolean selectCalification = false;

    /**
     * 0 means no face chosen; the face clicks set it to 1 through 5.
     */
    public int caliProm = 0;

    public ImageView faceCalificacionMuySatisfecho, faceCalificacionSatisfecho, faceCalificacionNeutral,

            faceCalificacionInsatisfecho, faceCalificacionMuyInsatisfecho;
    public Button btnFinaliceServices;
    /**
     * Keeps 0 when the fragment has no arguments, and is passed unchanged into the payment step's
     * arguments.
     */
    public Integer solicitudDetId = 0;

    public ServiceRatingFragment() {

    }

    /**
     * Requests the tip options. The result is not returned here; it is delivered to
     * TagsResponseListener index 1, which sets tipTags.
     */
    public final void loadTarjetas() {
        JSONObject postParam = new JSONObject();
        try {

            postParam.put("codigo_s", "PROPINAS");
            ResponseCallback responseCallback = new TagsResponseListener(this, 1);
            ServerRequest.post(activity, com.bumptech.glide.d_2.x(activity), postParam, responseCallback);
        } catch (Exception e) {
            // An exception while building or sending the request shows a non-cancelable alert
            // paired with DialogActionListener code 1; loadTags below does the same with code 0.
            Dialog dialog = DialogUtils.showAlertDialog("No hay datos que mostrar", activity, new DialogActionListener(1));
            if (dialog != null){
                dialog.setCancelable(false);
            }
        }
    }

    public final void loadTags() {
        JSONObject postParam = new JSONObject();
        try {

            postParam.put("codigo_s", "TAGS SEGUN CALIFICACION");
            ResponseCallback responseCallback = new TagsResponseListener(this, 0);
            ServerRequest.post(activity, com.bumptech.glide.d_2.x(activity), postParam, responseCallback);
        } catch (Exception e) {
            Dialog dialog = DialogUtils.showAlertDialog("No hay datos que mostrar", activity, new DialogActionListener(0));
            if (dialog != null){
                dialog.setCancelable(false);
            }
        }
    }

    /**
     * Returns true only when normalTags has entries. Otherwise it starts loadTags as a side effect
     * and returns false, so the caller's click is ignored until the reply arrives.
     */
    public final boolean hasTags(){
        boolean success;
        if (normalTags != null && normalTags.size() > 0) {
            success = true;
        } else {
            loadTags();
            success = false;
        }
        return success;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_calification_service_one, container, false);

        activity = getActivity();

        Bundle bundle = getArguments();
        if (bundle != null){
            // The cast assumes the argument is an Integer; a missing key yields null, which
            // replaces the 0 default.
            solicitudDetId = (Integer) bundle.getSerializable("solicituddetid");

        }

        TextView textTitleBar = (TextView) rootView.findViewById(R.id.titleBar);
        // The title text is set but the bar stays invisible, as does the back button below, so
        // Omitir is the only visible header control.
        textTitleBar.setVisibility(View.INVISIBLE);
        textTitleBar.setText("Calificar servicio");
        textTitleBar.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        textTitleBar.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        textTitleBar.setTypeface(FontLoader.load(activity, R.font.font_bariol_regular));

        ImageButton buttonClose = (ImageButton)rootView.findViewById(R.id.btnBack);
        Button buttonOmit = (Button)rootView.findViewById(R.id.btnOptionButton);
        buttonOmit.setText("Omitir");
        buttonClose.setVisibility(View.INVISIBLE);
        buttonOmit.setVisibility(View.VISIBLE);
        buttonClose.setOnClickListener(new RatingClickListener(this,0));
        buttonOmit.setOnClickListener(new RatingClickListener(this,1));

        layoutCalificacionMuySatisfecho = (LinearLayout) rootView.findViewById(R.id.ly_calification_muy_satisfecho);
        layoutCalificacionSatisfecho = (LinearLayout) rootView.findViewById(R.id.ly_calification_satisfecho);
        layoutCalificacionNeutral = (LinearLayout) rootView.findViewById(R.id.ly_calification_neutral);
        layoutCalificacionInsatisfecho = (LinearLayout) rootView.findViewById(R.id.ly_calification_insatisfecho);
        layoutCalificacionMuyInsatisfecho = (LinearLayout) rootView.findViewById(R.id.ly_calification_muy_insatisfecho);
        btnFinaliceServices = (Button) rootView.findViewById(R.id.btnFinaliceServices);

        faceCalificacionMuySatisfecho = (ImageView) rootView.findViewById(R.id.img_calification_muy_satisfecho);
        faceCalificacionSatisfecho = (ImageView) rootView.findViewById(R.id.img_calification_satisfecho);
        faceCalificacionNeutral = (ImageView) rootView.findViewById(R.id.img_calification_neutral);
        faceCalificacionInsatisfecho = (ImageView) rootView.findViewById(R.id.img_calification_insatisfecho);
        faceCalificacionMuyInsatisfecho = (ImageView) rootView.findViewById(R.id.img_calification_muy_insatisfecho);

        // Both lists are requested up front so that face clicks normally find them loaded; a click
        // that arrives before a reply triggers another request.
        loadTags();
        loadTarjetas();

        layoutCalificacionMuySatisfecho.setOnClickListener(new RatingClickListener(this, 2));
        layoutCalificacionSatisfecho.setOnClickListener(new RatingClickListener(this, 3));
        layoutCalificacionNeutral.setOnClickListener(new RatingClickListener(this, 4));
        layoutCalificacionInsatisfecho.setOnClickListener(new RatingClickListener(this, 5));
        layoutCalificacionMuyInsatisfecho.setOnClickListener(new RatingClickListener(this, 6));

        // 7 matches no face case, so RatingClickListener handles this button in its default
        // continue branch.
        btnFinaliceServices.setOnClickListener(new RatingClickListener(this, 7));

        return rootView;
    }

}
