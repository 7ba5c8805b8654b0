/*
 * Binds each form option to a multi-line text field that shows the option description as a hint
 * and starts empty. A text watcher per row reports edits, and a touch listener can show the
 * option's message when the empty field is tapped. Watchers are tracked per EditText so a recycled
 * view never keeps the watcher of the option it showed before.
 */
package app.syrovan.adapter;

import android.content.Context;
import android.os.Handler;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.taldazo.app.Model.SyroVan.Opciones;
import com.taldazo.app.R;

import app.location.HandlerClickListener;
import common.InflateHelper;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class MultilineOptionAdapter extends RecyclerView.Adapter {

    /**
     * Shared by this adapter's OptionTextWatcher instances to post their work; a Handler built
     * with no arguments uses the looper of the thread that loads the class.
     */
    public static final Handler mainHandler = new Handler();
    public final Context context;

    public final List items;

    public final FormOptionHandler listener;

    /**
     * Weak keys let a discarded EditText and its watcher be collected without explicit cleanup.
     */
    private final Map<View, TextWatcher> boundWatchers = new WeakHashMap<>();

    public MultilineOptionAdapter(Context context, List items, FormOptionHandler listener) {

        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.items != null && this.items.size() > 0 ? this.items.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = InflateHelper.inflate(parent, R.layout.row_services_group_opcion_multiline, parent, false);
        return new MultilineViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MultilineViewHolder multilineHolder = (MultilineViewHolder) holder;
        Opciones opcion = (Opciones) this.items.get(position);
        String descripcion = opcion.getDescripcion() != null ? opcion.getDescripcion() : "";
        multilineHolder.editText.setHint(descripcion);
        TextWatcher previousWatcher = this.boundWatchers.get(multilineHolder.editText);
        if (previousWatcher != null) {
            multilineHolder.editText.removeTextChangedListener(previousWatcher);
        }
        // The old watcher is removed first and the new one added after, so clearing the text
        // triggers neither; every bind thus empties the field, recycled rows included.
        multilineHolder.editText.setText("");
        TextWatcher textWatcher = new OptionTextWatcher(this, multilineHolder, opcion, 0);
        multilineHolder.editText.addTextChangedListener(textWatcher);
        this.boundWatchers.put(multilineHolder.editText, textWatcher);
        holder.itemView.setOnClickListener(new HandlerClickListener(1));
        multilineHolder.editText.setOnTouchListener(new OptionTouchListener(this, multilineHolder, opcion, 0));
    }
}
