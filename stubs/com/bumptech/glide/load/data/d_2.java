// Thin short-named interface over Glide's DataFetcher.DataCallback (decompiled name load.data.d):
// i(data) is onDataReady, f(exception) is onLoadFailed.
package com.bumptech.glide.load.data;

public interface d_2 extends DataFetcher.DataCallback<Object> {

    void i(Object data);

    void f(Exception exception);

    @Override
    default void onDataReady(Object data) {
        i(data);
    }

    @Override
    default void onLoadFailed(Exception exception) {
        f(exception);
    }
}
