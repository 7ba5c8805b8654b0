// Stands for the library's combined-settings flow.
package kj;

public final class SettingsCombiner {

    public SettingsCombiner(Object[] flows, boolean flag) {
    }
}
