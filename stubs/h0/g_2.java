// Stands for Compose Material's RippleAlpha under its short name.
package h0;

public final class g_2 {
}
