package cardbin;

/**
 * What is known of the card behind a Kushki payment (its BIN): type, bank and brand. The
 * approval and payment bodies send these fields when a payment carries one.
 */
public final class BinInfo {

    public String cardType;
    public String bank;
    public String brand;

    public BinInfo(String cardType, String bank, String brand) {
        this.cardType = cardType;
        this.bank = bank;
        this.brand = brand;
    }
}
