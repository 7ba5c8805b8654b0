// Stand-in for the Maps SDK's SupportMapFragment. Maps is a renderer, so the fragment shows a
// plain view and holds a local map delegate (bb.e_2) that keeps the camera, markers, style and
// settings as state; l (getMapAsync) hands that delegate to the callback once the fragment's
// view exists, posted on the main thread as the SDK does.
package com.google.android.gms.maps;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.internal.IOnMapReadyCallback;

import java.util.ArrayList;

public class SupportMapFragment extends Fragment {

    /** The map behind this fragment; one per fragment. */
    public final bb.e_2 delegate = bb.e_2.create();

    /** Callbacks asked for before the view existed. */
    public final ArrayList<IOnMapReadyCallback> pending = new ArrayList<>();

    public boolean viewReady;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A plain surface where the map would be drawn
        FrameLayout surface = new FrameLayout(inflater.getContext());
        surface.setBackgroundColor(Color.rgb(229, 227, 223));
        surface.setContentDescription("Mapa");
        return surface;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.viewReady = true;
        ArrayList<IOnMapReadyCallback> waiting = new ArrayList<>(this.pending);
        this.pending.clear();
        for (IOnMapReadyCallback callback : waiting) {
            deliver(callback);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.viewReady = false;
    }

    /** getMapAsync: the callback gets the map once it is ready. */
    public final void l(IOnMapReadyCallback callback) {
        if (this.viewReady) {
            deliver(callback);
        } else {
            this.pending.add(callback);
        }
    }

    public final void deliver(final IOnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onMapReady(SupportMapFragment.this.delegate);
            }
        });
    }
}
