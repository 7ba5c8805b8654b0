// Stand-in for Stripe Android's bank-list selection callback: told the position of the bank row
// the user picked.
package selection;

public interface BankSelectionCallback {
    void onBankSelected(int position);
}
