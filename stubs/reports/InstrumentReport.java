// Stand-in for the Facebook SDK's InstrumentData (a crash/analysis report read from its key).
package reports;

public class InstrumentReport {

    public final String key;
    public String type;
    public Long timestamp;

    public InstrumentReport(String key) {
        this.key = key;
    }

    @Override
    public String toString() {
        return "{\"type\":\"" + type + "\",\"timestamp\":" + timestamp + "}";
    }
}
