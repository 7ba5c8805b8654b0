// Stand-in for javax.inject.Provider (decompiled bl.a).
package bl;

public interface a_2 {

    Object get();
}
