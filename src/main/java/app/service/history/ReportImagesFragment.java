package app.service.history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseFragment;
import app.velvibex.adapters.ReportHistoricAdapter;

import com.taldazo.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the given report images in a three-column grid.
 */
public class ReportImagesFragment extends BaseFragment implements View.OnClickListener {
    public List items;
    public View rootView;
    public RecyclerView imagesList;

    /**
     * The items are also kept in the arguments, so a fragment re-created through the no-arg
     * constructor reads them back.
     */
    public ReportImagesFragment(List items) {
        this.items = items;
        Bundle args = new Bundle();
        args.putSerializable("items", new ArrayList(items));
        setArguments(args);
    }

    public ReportImagesFragment() {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (items == null) {
            items = (List) requireArguments().getSerializable("items");
        }
        rootView = inflater.inflate(R.layout.fragment_imagenes_rephistoric, container, false);
        getActivity();

        ReportHistoricAdapter mAdapter =
                new ReportHistoricAdapter(getActivity(), items, getFragmentManager(), 0);

        // use this setting to improve performance if you know that changes
        // in content do not change the layout size of the RecyclerView
        imagesList = rootView.findViewById(R.id.rv_imagenes_reporte);
        imagesList.setHasFixedSize(true);

        int gridLengh=3;
        GridLayoutManager mLayoutManager = new GridLayoutManager(getContext(), gridLengh);
        imagesList.setLayoutManager(mLayoutManager);
        imagesList.setAdapter(mAdapter);

        return rootView;
    }
}
