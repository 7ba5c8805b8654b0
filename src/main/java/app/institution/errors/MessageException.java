/*
 * Checked exception that keeps detail on its own, while r.f_2.p receives prefix, a space and
 * detail to build its message.
 */
package app.institution.errors;

public final class MessageException extends Exception {
    public final String detail;

    public MessageException(String detail, String prefix) {
        super(r.f_2.p(prefix, " ", detail));
        this.detail = detail;
    }
}
