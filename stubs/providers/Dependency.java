// Stand-in for the datatransport runtime's javax.inject.Provider of a dependency.
package providers;

public interface Dependency {

    Object get();
}
