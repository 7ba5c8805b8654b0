// Stand-in for Firebase encoders' DataEncoder (writes a request body as JSON).
package encoders;

import java.io.IOException;
import java.io.Writer;

public interface PayloadEncoder {

    void encode(Object body, Writer writer) throws EncodeException, IOException;
}
