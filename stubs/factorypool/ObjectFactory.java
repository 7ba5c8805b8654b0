// Stand-in for Glide's FactoryPools.Factory.
package factorypool;

public interface ObjectFactory {

    Object create();
}
