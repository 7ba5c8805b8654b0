/*
 * Holds a key, a label and a list of values, plus one static copy-on-write set shared by all
 * instances. Its two getters return the set or the key unless CrashGuard reports the class or
 * instance as blocked, in which case they return null. Any throwable raised inside is passed to
 * CrashGuard and also yields null.
 */
package payment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import safety.CrashGuard;

public final class ListenerRegistry {
    public static final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet<>();

    public final String key;

    public final String label;

    public final List values;

    public ListenerRegistry(final String key, final List values, final String label) {
        this.key = key;
        this.label = label;
        this.values = values;
    }

    public static final CopyOnWriteArraySet getListeners() {
        if (CrashGuard.isBlocked(ListenerRegistry.class))
            return null;
        try {
            return listeners;
        } catch (final Throwable th) {
            CrashGuard.handle(ListenerRegistry.class, th);
            return null;
        }
    }

    public final String getKey() {
        if (CrashGuard.isBlocked(this))
            return null;
        try {
            return key;
        } catch (final Throwable th) {
            CrashGuard.handle(this, th);
            return null;
        }
    }
}
