package app.logging;

import app.payment2.KushkiPayment;

/**
 * One payment error to report to the server (AddressLookupTask posts it): the error code
 * (ERROR-API, ERROR-PARSE-JSON ...), its description, the amount, the id of the service or
 * proforma paid, and the payment it came from.
 */
public class ErrorLogEntry {

    // What the entry was made for (a payment, a request, a token ...).
    public Object source;
    public KushkiPayment payment;
    public String code;
    public String description;
    public Float value;
    public String referenceId;
    public int paymentType;
    public Object userPlan;
    public Object planCost;
    public String email;

    public ErrorLogEntry() {
    }

    public ErrorLogEntry(Object source, String description, String code) {
        this.source = source;
        this.description = description;
        this.code = code;
        if (source instanceof KushkiPayment) {
            KushkiPayment kushki = (KushkiPayment) source;
            this.payment = kushki;
            this.value = kushki.totalAmount;
            this.referenceId = kushki.serviceId;
            this.paymentType = kushki.paymentType;
        }
    }
}
