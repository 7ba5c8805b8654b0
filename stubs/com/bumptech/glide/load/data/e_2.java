// Thin short-named interface over Glide's DataFetcher (decompiled name load.data.e): c() is its
// data source.
package com.bumptech.glide.load.data;

import com.bumptech.glide.load.DataSource;

public interface e_2<T> extends DataFetcher<T> {

    default DataSource c() {
        return getDataSource();
    }
}
