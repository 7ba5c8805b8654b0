// Stand-in for Firebase components' Qualified<T> (a component type, optionally with a qualifier
// annotation), decompiled into app.components.
package app.components;

public final class QualifiedKey {

    public final Class qualifier;
    public final Class type;

    public QualifiedKey(Class qualifier, Class type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    public static QualifiedKey of(Class type) {
        return new QualifiedKey(Unqualified.class, type);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof QualifiedKey && ((QualifiedKey) other).qualifier == qualifier && ((QualifiedKey) other).type == type;
    }

    @Override
    public int hashCode() {
        return qualifier.hashCode() * 31 + type.hashCode();
    }

    /** The qualifier of a component registered without one. */
    public @interface Unqualified {
    }
}
