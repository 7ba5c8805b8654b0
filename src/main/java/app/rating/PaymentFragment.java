package app.rating;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import adapter.MultiTypeAdapter;

import app.categories.CategoryList;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.taldazo.app.Model.Account.CatalogoModel;
import com.taldazo.app.R;

import java.util.ArrayList;

/**
 * Second page of the rating: the tags of the chosen face (ratings 1-3, "normal", several may be
 * chosen) or the tip options (ratings 4-5, "propina", one at most), a comment, and the buttons of
 * RatingButtonListener (0 send, 1 customer service, 2 back to the faces, 3 skip). Arguments come
 * from RatingClickListener: tipo, data (CategoryList), puntaje (String), solicituddetid.
 */
public class PaymentFragment extends Fragment {

    public static final int REQUEST_CODE = 0;

    public View rootView;
    public FragmentActivity activity;
    /** "normal" (tags) or "propina" (tips). */
    public String type = "normal";
    /** The options shown; their select flags are what the send button reads. */
    public ArrayList<CatalogoModel> tips = new ArrayList<>();
    /** The rating as received, e.g. "4". */
    public String rating = "0";
    public Integer serviceDetailId = 0;
    public EditText commentInput;
    /** The view whose window the keyboard is hidden from before sending. */
    public View loadingView;

    public PaymentFragment() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_calification_service_two, container, false);
        activity = getActivity();

        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.getSerializable("tipo") != null) {
                type = (String) bundle.getSerializable("tipo");
            }
            CategoryList data = (CategoryList) bundle.getSerializable("data");
            if (data != null && data.items != null) {
                tips = new ArrayList<>(data.items);
            }
            if (bundle.getSerializable("puntaje") != null) {
                rating = (String) bundle.getSerializable("puntaje");
            }
            serviceDetailId = (Integer) bundle.getSerializable("solicituddetid");
        }
        boolean normal = "normal".equals(type);

        TextView titleBar = (TextView) rootView.findViewById(R.id.titleBar);
        titleBar.setText("Calificar servicio");
        TextView tagsTitle = (TextView) rootView.findViewById(R.id.txt_tags_title);
        tagsTitle.setText(normal ? "¿Qué podemos mejorar?" : "¿Deseas dejar una propina a tu PAS?");
        commentInput = (EditText) rootView.findViewById(R.id.et_comentario);
        loadingView = commentInput;

        // Tags may be chosen together (flag 0); a tip is one choice at most (flag 1).
        RecyclerView tagsList = (RecyclerView) rootView.findViewById(R.id.rv_tags_calificacion);
        tagsList.setLayoutManager(new FlexboxLayoutManager(activity));
        tagsList.setAdapter(new MultiTypeAdapter(activity, tips, normal ? 0 : 1));

        ((ImageButton) rootView.findViewById(R.id.btnBack)).setOnClickListener(new RatingButtonListener(this, 2));
        Button omit = (Button) rootView.findViewById(R.id.btnOptionButton);
        omit.setText("Omitir");
        omit.setOnClickListener(new RatingButtonListener(this, 3));
        rootView.findViewById(R.id.op_service_client).setOnClickListener(new RatingButtonListener(this, 1));
        ((Button) rootView.findViewById(R.id.btnFinaliceServices)).setOnClickListener(new RatingButtonListener(this, 0));
        return rootView;
    }
}
