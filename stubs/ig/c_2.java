// Stand-in for Stripe's Logger (decompiled ig.c): b = error, a = debug.
package ig;

public interface c_2 {

    void b(String message, Throwable throwable);

    void a(String message);
}
