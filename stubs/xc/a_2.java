// Stands for com.google.common.util.concurrent.ListenableFuture under its short name (a = addListener).
package xc;

import app.wallet.parcel.Executor2;
import callback.ResultListener;
import java.util.concurrent.Future;

public interface a_2 extends Future<Object> {
    void a(Executor2 executor, ResultListener listener);
}
