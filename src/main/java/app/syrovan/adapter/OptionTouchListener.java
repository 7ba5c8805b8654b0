/*
 * Shows an option's message when the user lifts a finger on an empty text field in a multi-line or
 * single-line option row. Mode 0 expects a MultilineOptionAdapter with a MultilineViewHolder, and
 * any other mode a TextOptionAdapter with a TextOptionViewHolder. The alert is non-cancelable and
 * gets a CallbackDispatcher tied to the adapter and option. Touches are never consumed, so the
 * field still handles them as usual.
 */
package app.syrovan.adapter;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.taldazo.app.Model.SyroVan.Opciones;

import app.dialog.DialogUtils;
import app.dispatch.CallbackDispatcher;

public final class OptionTouchListener implements View.OnTouchListener {

    public final int mode;

    public final RecyclerView.Adapter adapter;

    public final RecyclerView.ViewHolder holder;

    public final Opciones option;

    public OptionTouchListener(RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, Opciones option, int mode) {

        this.mode = mode;
        this.adapter = adapter;
        this.holder = holder;
        this.option = option;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (this.mode) {
            case 0:
                Object rawMultilineAdapter = this.adapter;
                Object rawMultilineHolder = this.holder;
                MultilineOptionAdapter multilineOptionAdapter = (MultilineOptionAdapter) rawMultilineAdapter;

                multilineOptionAdapter.getClass();
                // Show the option's message once, when the user taps an empty field
                if (event.getAction() == 1
                        && ((MultilineViewHolder) rawMultilineHolder).editText.getText().length() == 0) {
                    Context context = multilineOptionAdapter.context;
                    // An option with no message text gets an empty alert body rather than a null
                    // one.
                    String mensaje = "";
                    if (this.option.getMensaje() != null && this.option.getMensaje().length() > 0) {
                        mensaje = this.option.getMensaje();
                    }

                    if (this.option.getTiene_mensaje() != null && this.option.getTiene_mensaje()) {
                        CallbackDispatcher dispatcher = new CallbackDispatcher(18,
                                multilineOptionAdapter, this.option);
                        DialogUtils.showNonCancelableAlert(mensaje, context, dispatcher);
                    }
                }

                // Returning false leaves the event to the EditText, so it still takes focus and
                // places the cursor.
                return false;

            default:
                Object rawTextAdapter = this.adapter;
                Object rawTextHolder = this.holder;
                TextOptionAdapter textOptionAdapter = (TextOptionAdapter) rawTextAdapter;

                TextOptionAdapter.mainHandler.getClass();
                textOptionAdapter.getClass();
                // Same rule as mode 0: a lift on an empty field, then an alert only if
                // getTiene_mensaje is true; a null flag shows nothing.
                if (event.getAction() == 1
                        && ((TextOptionViewHolder) rawTextHolder).editText.getText().length() == 0) {
                    Context context2 = textOptionAdapter.context;
                    String mensaje2 = "";
                    if (this.option.getMensaje() != null && this.option.getMensaje().length() > 0) {
                        mensaje2 = this.option.getMensaje();
                    }

                    if (this.option.getTiene_mensaje() != null && this.option.getTiene_mensaje()) {
                        DialogUtils.showNonCancelableAlert(mensaje2, context2, new CallbackDispatcher(20, textOptionAdapter, this.option));
                    }
                }

                return false;
        }
    }
}
