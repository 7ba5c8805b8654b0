// Stand-in for an interface the merged payment.PaymentParser implements (no members called).
package net.garrobex;

public interface ClientHandler {
}
