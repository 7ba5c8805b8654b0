// Stands for Compose Material's ButtonColors under its short name (a = backgroundColor).
package app.payment.compose;

public interface k0_2 {
    i0.s2_2 a(boolean enabled, i0.i_2 composer);
}
