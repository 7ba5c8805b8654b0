// Stand-in for a datatransport store lambda (decompiled app.callback.VariantFunction, a merged
// class): variant 3 joins the "bytes" chunks of a payload cursor into one array.
package app.callback;

import android.database.Cursor;

import java.io.ByteArrayOutputStream;

import eventstore.DbFunction;

public class VariantFunction implements DbFunction {

    public final int variant;

    public VariantFunction(int variant) {
        this.variant = variant;
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        ByteArrayOutputStream joined = new ByteArrayOutputStream();
        while (cursor.moveToNext()) {
            byte[] chunk = cursor.getBlob(0);
            joined.write(chunk, 0, chunk.length);
        }
        return joined.toByteArray();
    }
}
