// Stand-in for a decompiled merged class (named androidx.appcompat.widget.c4 in the first commit)
// with two library roles: a seven-slot holder from which the datatransport runtime's generated
// Uploader factory reads its providers (fields a..g_3), and Firebase components' ComponentContainer
// (b = get by class, a = get by qualified key, c = provider, h = set of instances).
package androidx.appcompat.widget;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.components.QualifiedKey;

public class c4_2 {

    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g_3;

    public c4_2(Object a, Object b, Object c, Object d, Object e, Object f, Object g_3) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g_3 = g_3;
    }

    /** Registered components by class or qualified key (container role). */
    public final Map<Object, Object> components = new HashMap<>();

    public c4_2() {
    }

    public Object b(Class type) {
        return components.get(type);
    }

    public Object a(QualifiedKey key) {
        Object value = components.get(key);
        return value != null ? value : components.get(key.type);
    }

    /** A provider of the component of this class. */
    public providers.Dependency c(final Class type) {
        return new providers.Dependency() {
            @Override
            public Object get() {
                return components.get(type);
            }
        };
    }

    /** The set of instances registered under this key (empty when none). */
    public Set h(QualifiedKey key) {
        Object value = a(key);
        if (value instanceof Set) {
            return (Set) value;
        }
        return value == null ? Collections.emptySet() : Collections.singleton(value);
    }
}
