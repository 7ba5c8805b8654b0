// Stand-in for the Facebook SDK's InstrumentManager settings.
package instrument;

public final class InstrumentSettings {

    public static final int LEVEL = 0;

    private InstrumentSettings() {
    }
}
