package app.payment2;

/**
 * Told when an image load started with c_2.R has ended (loaded or failed), so the screen can
 * hide its progress view.
 */
public interface ProviderFetchListener {

    void hideProgress();
}
