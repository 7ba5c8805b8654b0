// Stand-in for Stripe's address element Dagger module (logger, places).
package app.dialog;

public class DialogModule {
}
