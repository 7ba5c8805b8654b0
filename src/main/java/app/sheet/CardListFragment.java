/*
 * Lists the cards saved in preferences under "pay_list_cards" and lets the user go back or add
 * another card. Each onResume reloads the list through loadCards, which either shows the cards
 * through showCards or shows the error panel. The back and create buttons share
 * AddCardClickListener with indices 0 and 1. The stored "action" argument is forwarded from here
 * to the add-card form.
 */
package app.sheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldazo.app.R;
import com.google.android.gms.internal.measurement.k4_2;
import com.google.gson.n_2;

import java.util.ArrayList;

import app.billing.adapters.CardListAdapter;
import app.dialog.PreferenceUtils;
import app.payment2.CardInfo;
import app.ui2.PaymentUtils;

public class CardListFragment extends Fragment {
    public RelativeLayout errorLayout;
    public LinearLayout cardsLayout;
    public RecyclerView cardsList;
    public Button createButton;
    public ImageView logoImage;
    public ImageButton backButton;
    public FragmentActivity context;
    public FragmentActivity activity;
    public View rootView;
    public String action = "";

    public CardListFragment() {
        new n_2();
    }

    public final void loadCards() {
        try {
            ArrayList cards = CardInfo.parseCards(PreferenceUtils.getPreference(context, "pay_list_cards"));
            // A list that parses but is empty shows the error panel and hides the card panel.
            if (cards.size() > 0)
                showCards(cards);
            else {
                errorLayout.setVisibility(View.VISIBLE);
                cardsLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // A failure while reading or parsing does not show the error panel; it shows the data
            // panel with an empty list.
            showCards(new ArrayList());
        }

    }

    public final void showCards(ArrayList cards) {
        // Both panels are set here, so a list reload after an earlier error brings the card panel
        // back.
        errorLayout.setVisibility(View.GONE);
        cardsLayout.setVisibility(View.VISIBLE);
        cardsList.setAdapter(new CardListAdapter(context, cards, false, true,
                new k4_2(this, cards, 24)));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        rootView = layoutInflater.inflate(R.layout.debit_pay_card_list_fragment, viewGroup, false);
        context = getActivity();
        activity = getActivity();
        logoImage = rootView.findViewById(R.id.img_main);
        logoImage.setVisibility(View.VISIBLE);
        logoImage.setImageDrawable(com.bumptech.glide.c_2.r(context, R.mipmap.logo2));
        backButton = rootView.findViewById(R.id.btnBack);
        cardsLayout = rootView.findViewById(R.id.lyData);
        errorLayout = rootView.findViewById(R.id.lyError);
        cardsList = rootView.findViewById(R.id.rv_cards_pays);
        createButton = rootView.findViewById(R.id.btnCrear);
        cardsList.setLayoutManager(new LinearLayoutManager(cardsList.getContext(), LinearLayoutManager.VERTICAL, false));
        cardsList.setItemAnimator(new DefaultItemAnimator());
        Bundle args = getArguments();
        if (args != null)
            action = (String) args.getSerializable("action");
        backButton.setOnClickListener(new AddCardClickListener(this, 0));
        createButton.setOnClickListener(new AddCardClickListener(this, 1));
        PaymentUtils.showDialog(context, "request_payment_method_scene", "request_payment_method_scene", "");
        return rootView;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The add-card form replaces this fragment on the back stack. Returning from it resumes
        // this fragment, so the list reflects any newly saved card.
        loadCards();
    }
}
