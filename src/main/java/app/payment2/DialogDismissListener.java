package app.payment2;

/**
 * Told when a dialog is dismissed (the negative button of DialogUtils.showConfirmDialog and the
 * dismiss buttons of the app's alerts). The same callback as DialogDismissCallback, under the
 * name most callers use.
 */
public interface DialogDismissListener extends DialogDismissCallback {
}
