// Stand-in for FirebaseApp (short-named): the default app, which FirebaseInitProvider (declared
// in the manifest, as the real SDK declares its own) creates with the application context.
package bd;

import android.content.Context;

public final class h_2 {

    private static h_2 instance;

    public final Context a;

    private h_2(Context context) {
        this.a = context;
    }

    /** Creates the default app; the provider does it once each time the process starts. */
    public static synchronized h_2 initialize(Context context) {
        instance = new h_2(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        return instance;
    }

    /** The default app; like the real SDK, it throws when nothing has initialised it. */
    public static synchronized h_2 d() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
        }
        return instance;
    }

    /** Checks that the app still has its context. */
    public final void b() {
        e9.b_2.M(this.a, "FirebaseApp was deleted");
    }

    private final java.util.Map<Class<?>, Object> components = new java.util.HashMap<>();

    /**
     * The app's component of this type (the real SDK's get(Class)), e.g. zd.a_2 for Dynamic
     * Links: one instance per type, made with its public no-argument constructor when first asked.
     */
    public final synchronized <T> T c(Class<T> type) {
        Object component = components.get(type);
        if (component == null) {
            try {
                component = type.getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("No component " + type.getName(), e);
            }
            components.put(type, component);
        }
        return type.cast(component);
    }
}
