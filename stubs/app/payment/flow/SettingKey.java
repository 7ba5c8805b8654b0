// Stands for the library's setting keys.
package app.payment.flow;

public enum SettingKey {
    REUSE
}
