/*
 * Receives throwables; LOG is one shared DefaultThrowableHandler instance for all users.
 */
package app.threading;

import app.errors.DefaultThrowableHandler;

public interface ThrowableHandler {
    DefaultThrowableHandler LOG = new DefaultThrowableHandler();
    void handleException(Throwable t);
}
