package app.keyboard;

/**
 * A screen whose keyboard state KeyboardVisibilityListener follows (the chat: the provider sees
 * the client typing while the keyboard is open).
 */
public interface KeyboardListener {
}
