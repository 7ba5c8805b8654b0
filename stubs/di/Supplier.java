// Stand-in for Dagger's internal Factory (a Provider).
package di;

public interface Supplier extends inject.Provider {
}
