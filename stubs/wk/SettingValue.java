// Stands for the library's setting value (key and flag; value = its text).
package wk;

public final class SettingValue {
    public String value;

    public SettingValue(String key, boolean flag) {
    }
}
