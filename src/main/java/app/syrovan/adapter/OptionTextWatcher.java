/*
 * Reports text edits in option fields by posting a runnable to the owning adapter's handler after
 * each change. Mode 0 pairs with MultilineOptionAdapter and its holder, any other mode with
 * TextOptionAdapter; the before and during callbacks do nothing.
 */
package app.syrovan.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.emoji2.text.n_2;
import androidx.recyclerview.widget.RecyclerView;

import com.taldazo.app.Model.SyroVan.Opciones;

public final class OptionTextWatcher implements TextWatcher {

    public final int mode;

    public final RecyclerView.Adapter paramWrapper;

    public final RecyclerView.ViewHolder holder;


    public final Opciones option;

    public OptionTextWatcher(RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, Opciones option, int mode) {

        this.mode = mode;
        this.paramWrapper = adapter;
        this.holder = holder;
        this.option = option;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        switch (this.mode) {
            case 0:
                // The work runs later on the handler's looper rather than inside the text
                // callback; a holder of the wrong type for the mode fails with ClassCastException.
                MultilineOptionAdapter.mainHandler
                        .post(new n_2(this, (MultilineViewHolder) this.holder, this.option, 1));
                break;
            default:
                TextOptionAdapter.mainHandler
                        .post(new n_2(this, (TextOptionViewHolder) this.holder, this.option, 2));
                break;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
