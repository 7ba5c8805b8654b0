// Stand-in for a Stripe status record (app.payment.flow.StatusInfo): current status, latest hash
// and time of the last update.
package app.payment.flow;

public final class StatusInfo {
    public final String currentStatus;
    public final String latestHash;
    public final String lastUpdated;

    public StatusInfo(String currentStatus, String latestHash, String lastUpdated) {
        this.currentStatus = currentStatus;
        this.latestHash = latestHash;
        this.lastUpdated = lastUpdated;
    }
}
