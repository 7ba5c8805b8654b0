package app.model.login;

import java.io.Serializable;

/**
 * Serializable holder for one call action. toString prints dynamicLink under the key dynamic_link.
 */
public final class CallAction implements Serializable {

    public String action;
    public String id;
    public Boolean isClicked;
    public Boolean oneClick;
    public Integer delay;
    public Integer nTime;
    public String dynamicLink;
    public Integer minDelayScreen;

    /**
     * A copy to fill field by field (the screens' buildCallAction): starts with the values a
     * call_to_action without those keys gets (not clicked, not one-click, delay and nTime 1, empty
     * link), and the default minimum screen delay of 2.
     */
    public CallAction() {
        this("", "", Boolean.FALSE, Boolean.FALSE, 1, 1, "", 2);
    }

    public CallAction(String action, String id, Boolean isClicked, Boolean oneClick, Integer delay, Integer nTime, String dynamic_link, Integer minDelayScreen) {
        this.action = action;
        this.id = id;
        this.isClicked = isClicked;
        this.oneClick = oneClick;
        this.delay = delay;
        this.nTime = nTime;
        this.dynamicLink = dynamic_link;
        this.minDelayScreen = minDelayScreen;
    }

    /**
     * Returns 2 when the value is null. String.valueOf(null) gives "null", which parseInt rejects,
     * so the default stays.
     */
    public final int getMinDelayScreen() {
        int i = 2;
        try {
            i = Integer.parseInt(String.valueOf(minDelayScreen));
        } catch (Exception exception) {
        }
        return i;
    }

    @Override
    public final String toString() {
        return "CallAction{action='" + this.action + "', id='" + this.id + "', isClicked=" + this.isClicked + ", oneClick=" + this.oneClick + ", delay=" + this.delay + ", nTime=" + this.nTime + ", dynamic_link='" + this.dynamicLink + "', minDelayScreen=" + this.minDelayScreen + "}";
    }
}
