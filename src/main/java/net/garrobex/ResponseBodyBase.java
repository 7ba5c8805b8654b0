/*
 * A base for response bodies: subclasses supply the length and the source, and close quietly
 * closes whatever source() returns.
 */
package net.garrobex;

import bytes.BufferedInput;

import java.io.Closeable;

import utilities.Closeables;

public abstract class ResponseBodyBase implements Closeable {
    public abstract long contentLength();

    public abstract BufferedInput source();

    public final void close() {
        Closeables.closeQuietly(source());
    }
}
