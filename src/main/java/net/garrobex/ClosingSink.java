/*
 * An output wrapper that, when closed, marks its WriteState done under the store's lock, then
 * closes the wrapped output and calls finish on the pending edit.
 */
package net.garrobex;

import bytes.ForwardingOutput;
import bytes.RawOutput;

import shared.PendingEdit;

import writes.WriteState;

public final class ClosingSink extends ForwardingOutput {
    public final WriteState state;
    public final PendingEdit onClosed;

    public ClosingSink(WriteState state, RawOutput output, PendingEdit onClosed) {
        super(output);
        this.state = state;
        this.onClosed = onClosed;
    }

    @Override
    public final void close() {
        ResponseStore store = (ResponseStore) this.state.store;
        // Only the first close marks the write as done and finishes the edit.
        synchronized (store) {
            WriteState writeState = this.state;
            if (writeState.done) {
                return;
            }
            writeState.done = true;
            ((ResponseStore) writeState.store).getClass();
        }
        // Closing and finishing run outside the lock, and only after done has been set.
        super.close();
        this.onClosed.finish();
    }
}
