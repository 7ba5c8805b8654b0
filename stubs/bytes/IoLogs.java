// Stand-in for okio's Okio logger holder.
package bytes;

import java.util.logging.Logger;

public final class IoLogs {

    public static final Logger LOGGER = Logger.getLogger("okio.Okio");
}
