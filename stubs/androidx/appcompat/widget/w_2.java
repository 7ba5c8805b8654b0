// Stand-in for the datatransport AutoValue_EventInternal.Builder (decompiled appcompat.widget.w, a
// merged class): r = transport name, p = payload, e/f = event and uptime millis, c = code,
// g_3 = metadata; e() builds the event.
package androidx.appcompat.widget;

import java.util.Map;

import app.transport.EncodedPayload;
import app.transport.EventInternal;

public class w_2 {

    public final int kind;
    public String transportName;
    public EncodedPayload payload;
    public Long e;
    public Long f;
    public Integer c;
    public Map g_3;

    public w_2(int kind) {
        this.kind = kind;
    }

    public w_2 r(String transportName) {
        if (transportName == null) {
            throw new NullPointerException("Null transportName");
        }
        this.transportName = transportName;
        return this;
    }

    public w_2 p(EncodedPayload payload) {
        if (payload == null) {
            throw new NullPointerException("Null encodedPayload");
        }
        this.payload = payload;
        return this;
    }

    public EventInternal e() {
        if (transportName == null || payload == null || e == null || f == null || g_3 == null) {
            throw new IllegalStateException("Missing required properties");
        }
        return new EventInternal(transportName, c, payload, e, f, g_3);
    }
}
