// Stand-in for Stripe's Logger (decompiled ig.c): b = error.
package ig;

public interface c_2 {

    void b(String message, Throwable throwable);
}
