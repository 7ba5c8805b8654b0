/*
 * A response body read from a disk snapshot. Its source wraps the snapshot's second input, so
 * closing the body also closes the snapshot, and its length is parsed from a stored string.
 */
package net.garrobex;

import bytes.BufferedInput;
import bytes.IoLogs;
import bytes.RawInput;
import bytes.SourceBufferedInput;

import disk.DiskSnapshot;

import java.util.logging.Logger;

public final class SnapshotResponseBody extends ResponseBodyBase {
    public final DiskSnapshot snapshot;
    public final String contentLengthString;
    public final SourceBufferedInput source;

    public SnapshotResponseBody(DiskSnapshot snapshot, String contentLengthString) {
        this.snapshot = snapshot;
        this.contentLengthString = contentLengthString;
        Logger logger = IoLogs.LOGGER;
        // Index 1 picks the second entry of snapshot.sources. The SnapshotSource wrapper ties
        // closing the snapshot to closing this source.
        this.source = new SourceBufferedInput(new SnapshotSource(((RawInput[]) snapshot.sources)[1], snapshot));
    }

    // Returns -1 when the length is missing or not a number.
    @Override
    public final long contentLength() {
        // For example, "1024" gives 1024, while null or "abc" gives -1.
        try {
            String str = this.contentLengthString;
            if (str != null) {
                return Long.parseLong(str);
            }
        } catch (NumberFormatException ignored) {
        }
        return -1L;
    }

    @Override
    public final BufferedInput source() {
        return this.source;
    }
}
