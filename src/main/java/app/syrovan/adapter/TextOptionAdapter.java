/*
 * Binds each form option to a single-line text field that uses the description as its hint and
 * starts empty on every bind. OptionTextWatcher and OptionTouchListener are attached in mode 1,
 * which routes them to this adapter's handler and holder type. The watcher map is keyed by
 * EditText so a recycled field drops the watcher of its previous option.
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

public final class TextOptionAdapter extends RecyclerView.Adapter  {

    public static final Handler mainHandler = new Handler();
    public final Context context;

    public final List items;

    public final FormOptionHandler listener;

    /**
     * Keys are EditText views held weakly, so entries disappear with their views.
     */
    private final Map<Object, TextWatcher> textWatchers = new WeakHashMap<>();

    public TextOptionAdapter(Context context, List items, FormOptionHandler listener) {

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
        View view = InflateHelper.inflate(parent, R.layout.row_services_group_opcion_text, parent, false);
        return new TextOptionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextOptionViewHolder textHolder = (TextOptionViewHolder) holder;
        Opciones opcion = (Opciones) this.items.get(position);
        String descripcion = opcion.getDescripcion() != null ? opcion.getDescripcion() : "";
        textHolder.editText.setHint(descripcion);
        TextWatcher oldWatcher = this.textWatchers.get(textHolder.editText);
        if (oldWatcher != null) {
            textHolder.editText.removeTextChangedListener(oldWatcher);
        }
        // Clearing happens between removing the old watcher and adding the new one, so neither
        // watcher fires for this change.
        textHolder.editText.setText("");
        TextWatcher textWatcher = new OptionTextWatcher(this, textHolder, opcion, 1);
        textHolder.editText.addTextChangedListener(textWatcher);
        this.textWatchers.put(textHolder.editText, textWatcher);
        // Each bind replaces the row's click and touch listeners, so a recycled row never acts for
        // its previous option.
        holder.itemView.setOnClickListener(new HandlerClickListener(2));
        textHolder.editText.setOnTouchListener(new OptionTouchListener(this, textHolder, opcion, 1));
    }
}
