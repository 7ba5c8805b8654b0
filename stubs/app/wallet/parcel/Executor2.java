// Stands for java.util.concurrent.Executor as the library code names it.
package app.wallet.parcel;

public interface Executor2 extends java.util.concurrent.Executor {
}
