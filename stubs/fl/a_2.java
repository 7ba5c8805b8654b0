// Stand-in for javax.inject.Provider as Stripe's generated components use it (decompiled fl.a).
package fl;

public interface a_2 {

    Object get();
}
