// Stand-in for datatransport's generated protobuf encoder of ClientMetrics (ProtoEncoderDoNotUse):
// c writes a metrics.DbResult in protobuf wire format, each field as a length-delimited string:
// 1 window, 2 each log source's metrics, 3 global metrics, 4 app namespace. A null field is left
// out.
package oe;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import metrics.DbResult;

public final class n_2 {

    public static final n_2 a = new n_2();

    private n_2() {
    }

    public void c(DbResult metrics, OutputStream out) throws IOException {
        writeField(out, 1, metrics.window);
        if (metrics.logSourceMetrics != null) {
            for (Object source : metrics.logSourceMetrics) {
                writeField(out, 2, source);
            }
        }
        writeField(out, 3, metrics.globalMetrics);
        writeField(out, 4, metrics.appNamespace);
    }

    private static void writeField(OutputStream out, int field, Object value) throws IOException {
        if (value == null) {
            return;
        }
        byte[] bytes = String.valueOf(value).getBytes(StandardCharsets.UTF_8);
        writeVarint(out, (field << 3) | 2);
        writeVarint(out, bytes.length);
        out.write(bytes);
    }

    private static void writeVarint(OutputStream out, int value) throws IOException {
        while ((value & ~0x7F) != 0) {
            out.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write(value);
    }
}
