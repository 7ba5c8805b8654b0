// Stand-in for the Kotlin Function1 that Compose's key mapping uses to test a modifier (e.g.
// "is the platform shortcut key pressed") on a key event.
package functions;

public interface KeyPredicate {

    Object invoke(Object keyEvent);
}
