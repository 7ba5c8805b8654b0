// Stand-in for the datatransport PriorityMapping: a priority's stored number.
package priorities;

import transport.PriorityLevel;

public final class PriorityMapping {

    private PriorityMapping() {
    }

    public static int toValue(PriorityLevel priority) {
        return priority.ordinal();
    }
}
