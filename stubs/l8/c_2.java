// Stand-in for a Stripe Dagger module (decompiled l8.c) that provides the default locale.
package l8;

public final class c_2 {
}
