// Stand-in for Firebase's component registry (FirebaseApp.get(Class)): one instance per service
// class, made on first request with the class's no-argument constructor.
package registry;

import java.util.HashMap;
import java.util.Map;

public final class ServiceRegistry {
    private static final ServiceRegistry INSTANCE = new ServiceRegistry();

    private final Map<Class<?>, Object> services = new HashMap<>();

    private ServiceRegistry() {
    }

    public static ServiceRegistry getInstance() {
        return INSTANCE;
    }

    public synchronized Object get(Class<?> type) {
        Object service = services.get(type);
        if (service == null) {
            try {
                service = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No service " + type.getName(), e);
            }
            services.put(type, service);
        }
        return service;
    }
}
