// Stand-in for AndroidX collection's ArrayMap.
package collection;

import java.util.HashMap;

public class CompactMap extends HashMap {
}
