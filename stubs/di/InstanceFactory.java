// Stand-in for Dagger's InstanceFactory: create(instance); get gives the instance.
package di;

public final class InstanceFactory implements Supplier {

    public static InstanceFactory create(Object instance) {
        return null;
    }

    @Override
    public Object get() {
        return null;
    }
}
