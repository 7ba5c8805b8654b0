/*
 * An input wrapper that closes its DiskSnapshot first and then the wrapped input.
 */
package net.garrobex;

import bytes.ForwardingInput;
import bytes.RawInput;

import disk.DiskSnapshot;

import java.io.IOException;

public final class SnapshotSource extends ForwardingInput {
    public final DiskSnapshot snapshot;

    public SnapshotSource(RawInput input, DiskSnapshot snapshot) {
        super(input);
        this.snapshot = snapshot;
    }

    @Override
    public final void close() throws IOException {
        // If snapshot.close() throws, super.close() is never reached.
        this.snapshot.close();
        super.close();
    }
}
