// Stand-in for Stripe Android's FPX bank status: whether each bank (by id) is online; a bank
// missing from the map counts as online.
package bankstatus;

import java.util.HashMap;
import java.util.Map;

public class BankAvailability {
    public final Map<String, Boolean> statusById;

    public BankAvailability(Map<String, Boolean> statusById) {
        this.statusById = statusById != null ? statusById : new HashMap<String, Boolean>();
    }
}
