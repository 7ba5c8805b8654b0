/*
 * Exposes one shared PaymentParser as defaultSettings, created once when the interface is
 * initialized.
 */
package net.garrobex;

import payment.PaymentParser;

public interface ClientConstants {
    PaymentParser defaultSettings = new PaymentParser();
}
