/*
 * A response body that returns a fixed length and a source, both given at construction. The two
 * constructors differ only in the type of source they accept.
 */
package net.garrobex;

import bytes.BufferedInput;
import bytes.InputBuffer;
import bytes.SourceBufferedInput;

public final class SourceResponseBody extends ResponseBodyBase {
    /**
     * The length is stored as given, with no range check.
     */
    public final long contentLength;
    public final BufferedInput source;

    public SourceResponseBody(long contentLength, InputBuffer buffer) {
        this.contentLength = contentLength;
        this.source = buffer;
    }

    public SourceResponseBody(long contentLength, SourceBufferedInput input) {
        this.contentLength = contentLength;
        this.source = input;
    }

    @Override
    public final long contentLength() {
        return this.contentLength;
    }

    @Override
    public final BufferedInput source() {
        return this.source;
    }
}
