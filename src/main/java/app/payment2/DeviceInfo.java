package app.payment2;

/**
 * When the device record is written: the current date and time (yyyy/MM/dd HH:mm:ss), as the
 * user record's date field keeps it.
 */
public final class DeviceInfo {

    private DeviceInfo() {
    }

    public static String describe() {
        return DateUtils.getCurrentDateTime();
    }
}
