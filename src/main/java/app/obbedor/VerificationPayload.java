/*
 * Value object bundling an email, a phone number, a b1_2 otp element and a consumer session client
 * secret. Equality and hashing cover all four fields in declaration order, and toString prints
 * them all in the form Payload(email=..., phoneNumber=..., otpElement=...,
 * consumerSessionClientSecret=...).
 */
package app.obbedor;

import app.payment.flow.b1_2;

public final class VerificationPayload {

    public final String email;

    public final String phoneNumber;

    public final b1_2 otpElement;

    public final String consumerSessionClientSecret;

    @Override
    public final String toString() {
        // The closing part is appended through g.f_2.p, which receives the builder, the client
        // secret and the closing ")".
        return g.f_2.p(new StringBuilder("Payload(email=").append(this.email).append(", phoneNumber=").append(this.phoneNumber)
                .append(", otpElement=").append(this.otpElement).append(", consumerSessionClientSecret="), this.consumerSessionClientSecret, ")");
    }

    @Override
    public final int hashCode() {
        // The fields are folded in the order email, phoneNumber, otpElement, secret, with the
        // running value multiplied by 31 between steps. phoneNumber is mixed in by a3.m_2.h, which
        // gets the running value and 31.
        int n = this.email.hashCode() * 31;
        n = a3.m_2.h(this.phoneNumber, n, 31);
        n = (this.otpElement.hashCode() + n) * 31;
        return this.consumerSessionClientSecret.hashCode() + n;
    }

    @Override
    public final boolean equals(Object other) {
        // Same-reference shortcut before any field comparison.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here.
        if (!(other instanceof VerificationPayload)) {
            return false;
        }
        VerificationPayload verificationPayload = (VerificationPayload) other;
        // Fields are compared with zf.d_2.B in the same order as hashCode, and the first mismatch
        // returns false.
        if (!zf.d_2.B(this.email, verificationPayload.email)) {
            return false;
        }
        if (!zf.d_2.B(this.phoneNumber, verificationPayload.phoneNumber)) {
            return false;
        }
        if (!zf.d_2.B(this.otpElement, verificationPayload.otpElement)) {
            return false;
        }
        return zf.d_2.B(this.consumerSessionClientSecret, verificationPayload.consumerSessionClientSecret);
    }

    /**
     * The three strings go through zf.d_2.I with their parameter names; otpElement does not.
     */
    public VerificationPayload(String email, String phoneNumber, b1_2 otpElement, String consumerSessionClientSecret) {
        zf.d_2.I(email, "email");
        zf.d_2.I(phoneNumber, "phoneNumber");
        zf.d_2.I(consumerSessionClientSecret, "consumerSessionClientSecret");
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.otpElement = otpElement;
        this.consumerSessionClientSecret = consumerSessionClientSecret;
    }
}
