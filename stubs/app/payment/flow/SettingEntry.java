// Stands for the library's saved-setting entry (changes = its flow of values).
package app.payment.flow;

public interface SettingEntry {
    Object changes();
}
