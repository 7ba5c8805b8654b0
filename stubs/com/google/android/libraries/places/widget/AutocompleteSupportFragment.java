// Stand-in for the Places SDK's AutocompleteSupportFragment (the search box on a map screen).
// Places is a plain stand-in: the box is a text view; a tap picks the place that
// Autocomplete.pickPlace gives (a test's or the setting's) and tells the listener, or tells it
// the error when there is none.
package com.google.android.libraries.places.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;

import java.util.List;

public class AutocompleteSupportFragment extends Fragment {

    public CharSequence text;
    public List<Place.Field> placeFields;
    public PlaceSelectionListener listener;
    public TextView box;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.box = new TextView(inflater.getContext());
        this.box.setHint("Buscar");
        this.box.setText(this.text);
        this.box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pick();
            }
        });
        return this.box;
    }

    public void setText(CharSequence text) {
        this.text = text;
        if (this.box != null) {
            this.box.setText(text);
        }
    }

    public void setPlaceFields(List<Place.Field> fields) {
        this.placeFields = fields;
    }

    public void setOnPlaceSelectedListener(PlaceSelectionListener listener) {
        this.listener = listener;
    }

    /** What a tap on the box does: the picked place shows in the box and goes to the listener. */
    public final void pick() {
        Place place = Autocomplete.pickPlace(requireContext());
        if (place != null) {
            setText(place.getName());
            if (this.listener != null) {
                this.listener.onPlaceSelected(place);
            }
        } else if (this.listener != null) {
            this.listener.onError(new Status(CommonStatusCodes.ERROR, "Sin lugar configurado"));
        }
    }
}
