// Stand-in for Stripe Android's FPX bank entry (the bank list of the FPX payment method): the
// bank's id, the name shown and its icon (null when the bank has none).
package bankpicker;

public class BankEntry {
    private final String id;
    private final String displayName;
    private final Integer iconRes;

    public BankEntry(String id, String displayName, Integer iconRes) {
        this.id = id;
        this.displayName = displayName;
        this.iconRes = iconRes;
    }

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Integer getIconRes() {
        return iconRes;
    }
}
