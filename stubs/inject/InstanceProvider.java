// Stand-in for javax.inject.Provider as the datatransport runtime's generated factories use it.
package inject;

public interface InstanceProvider {

    Object get();
}
