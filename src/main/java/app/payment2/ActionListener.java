package app.payment2;

/**
 * What a screen does once the permission it asked for is granted (PermissionDialogListener modes
 * 0-2 call it): PersonalDataFragment opens the gallery (ProfileResponseHandler), the customer
 * service screen dials the supervisor (CustomerServiceCallback).
 */
public interface ActionListener {
    void onPermissionsGranted();
}
