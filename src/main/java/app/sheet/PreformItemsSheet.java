/*
 * Bottom sheet that shows price rows for the list given to its constructor.
 * ServiceRequestDetailFragment.buildPriceRows groups that list, and createRowView builds one view
 * per group, which is added in order to a LinearLayout. The sheet opens fully expanded through
 * TypedSheetListener type 1 and logs a scene name when its view is created.
 */
package app.sheet;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.service.detail.ServiceRequestDetailFragment;
import sheetbase.SheetDialog;
import sheetbase.SheetDialogFragment;
import app.ui2.PaymentUtils;

import com.taldazo.app.Model.ItemsGroupPreform;
import com.taldazo.app.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PreformItemsSheet extends SheetDialogFragment {
    public FragmentActivity activity;
    /**
     * Groups built from items. They are rebuilt each time the view is created.
     */
    public ArrayList groups;
    public List items;
    public LinearLayout itemsContainer;
    public View rootView;

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        SheetDialog sheetDialog = (SheetDialog) super.onCreateDialog(bundle);
        sheetDialog.setOnShowListener(new TypedSheetListener(1));
        return sheetDialog;
    }

    public PreformItemsSheet() {
    }

    /**
     * The list is kept only in the field, so a sheet rebuilt with the empty constructor shows no
     * rows.
     */
    public PreformItemsSheet(List list) {
        this.items = list;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(2, R.style.AppBottomSheetDialogTheme);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.rootView = layoutInflater.inflate(R.layout.bottom_sheet_rubros, viewGroup, false);
        this.activity = getActivity();
        RecyclerView itemsRecycler = (RecyclerView) this.rootView.findViewById(R.id.rvlistitempriceservice);
        this.itemsContainer = (LinearLayout) this.rootView.findViewById(R.id.layout_itemsContent);
        List list = this.items;
        // A null list leaves the container with no rows.
        if (list != null) {
            int index = 1;
            this.groups = ServiceRequestDetailFragment.buildPriceRows(list);
            Iterator iterator = this.groups.iterator();
            while (iterator.hasNext()) {
                // Each row gets its 1-based position and the group count. With 3 groups the calls
                // receive 1, 2 and 3, each with a count of 3.
                this.itemsContainer.addView(ServiceRequestDetailFragment.createRowView(this.activity, (ItemsGroupPreform) iterator.next(), index, this.groups.size()));
                index++;
            }
        }
        PaymentUtils.showDialog(this.activity, "financial_service_scene", "financial_service_scene", "");
        return this.rootView;
    }
}
