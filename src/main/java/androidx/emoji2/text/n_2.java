package androidx.emoji2.text;

import android.widget.EditText;

import app.callbacks.Dispatcher;
import app.syrovan.adapter.FormOptionHandler;
import app.syrovan.adapter.MultilineOptionAdapter;
import app.syrovan.adapter.MultilineViewHolder;
import app.syrovan.adapter.OptionTextWatcher;
import app.syrovan.adapter.TextOptionAdapter;
import app.syrovan.adapter.TextOptionViewHolder;

import com.taldazo.app.Model.SyroVan.Opciones;

import java.util.ArrayList;

/**
 * Posted by OptionTextWatcher after an edit of a text answer of the request form, chosen by kind:
 * 1 a MULTILINE field (MultilineOptionAdapter), 2 a TEXTO field (TextOptionAdapter). The typed
 * text becomes the question's answer (a copy of the option with the text as its description,
 * selected) and goes to the form through Dispatcher.handleTextOption; an emptied field leaves
 * the question unanswered.
 */
public final class n_2 implements Runnable {
    public final OptionTextWatcher watcher;
    public final Object holder;
    public final Opciones option;
    public final int kind;

    public n_2(OptionTextWatcher watcher, Object holder, Opciones option, int kind) {
        this.watcher = watcher;
        this.holder = holder;
        this.option = option;
        this.kind = kind;
    }

    @Override
    public final void run() {
        EditText field;
        FormOptionHandler handler;
        switch (this.kind) {
            case 1:
                field = ((MultilineViewHolder) holder).editText;
                handler = ((MultilineOptionAdapter) watcher.paramWrapper).listener;
                break;
            case 2:
                field = ((TextOptionViewHolder) holder).editText;
                handler = ((TextOptionAdapter) watcher.paramWrapper).listener;
                break;
            default:
                throw new IllegalArgumentException("unknown text answer kind " + this.kind);
        }
        String text = field.getText() != null ? field.getText().toString() : "";
        ArrayList<Opciones> answers = new ArrayList<>();
        if (text.trim().length() > 0) {
            answers.add(new Opciones(option.getItem_id(), text, option.getMensaje(), option.getClave(),
                    option.getTiene_mensaje(), option.getRetroceder(), Boolean.TRUE,
                    option.getInc_dolares(), option.getValor_descuento()));
        }
        ((Dispatcher) handler.owner.extra).handleTextOption(handler.form, answers);
    }
}
