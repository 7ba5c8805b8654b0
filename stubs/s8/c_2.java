// Stand-in for a Stripe Dagger module (decompiled s8.c) that provides a new map.
package s8;

public final class c_2 {
}
