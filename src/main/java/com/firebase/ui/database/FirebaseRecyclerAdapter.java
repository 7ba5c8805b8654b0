package com.firebase.ui.database;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import database.DatabaseSnapshot;
import events.ChatDataCallback;
import events.DocumentChangeType;
import observable.ListHolder;
import observable.ObservableList;

/**
 * FirebaseUI-Database's RecyclerView adapter, over the list classes the app carries (observable.*):
 * while listening it shows the items of the followed list A and moves its rows as children are
 * added, changed, removed or moved. It sits in the app's sources because those list classes do.
 * g binds a row to its item, f runs after each batch of changes, a receives an error.
 */
public abstract class FirebaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ChatDataCallback {

    private static final String TAG = "FirebaseRecyclerAdapter";

    public final ObservableList A;

    public FirebaseRecyclerAdapter(ListHolder options) {
        this.A = options.list;
    }

    /** Follows the list; the rows come as its children are read. */
    public void startListening() {
        if (!A.listeners.contains(this)) {
            A.addListener(this);
        }
    }

    public void stopListening() {
        A.removeListener(this);
    }

    public final boolean isListening() {
        return A.listeners.contains(this);
    }

    /** The mapped item at position. */
    @SuppressWarnings("unchecked")
    public final T getItem(int position) {
        return (T) A.get(position);
    }

    @Override
    public int getItemCount() {
        return isListening() ? A.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        g(holder, getItem(position));
    }

    /** Binds one row to its item. */
    public abstract void g(RecyclerView.ViewHolder holder, Object item);

    /** Runs after a batch of changes has been applied. */
    public abstract void f();

    /** Receives an error of the followed query; the default logs it. */
    public void a(DatabaseSnapshot error) {
        Log.w(TAG, error.toException());
    }

    @Override
    public void onDocumentChange(DocumentChangeType changeType, Object snapshot, int newIndex, int oldIndex) {
        switch (changeType) {
            case ADDED:
                notifyItemInserted(newIndex);
                break;
            case CHANGED:
                notifyItemChanged(newIndex);
                break;
            case REMOVED:
                notifyItemRemoved(newIndex);
                break;
            case MOVED:
                notifyItemMoved(oldIndex, newIndex);
                break;
            default:
                throw new IllegalStateException("Incomplete case statement");
        }
    }

    @Override
    public void onDataChanged() {
        f();
    }

    @Override
    public void onComplete(Object error) {
        a((DatabaseSnapshot) error);
    }
}
