// Stands for the library's setting source (key = its client key).
package mk;

public class SettingSource {
    public Object key;
}
