/*
 * Wraps Glide's request chain in small classes. A call begins with d, which wraps the
 * RequestManager for a context. Then n starts a drawable request for a URL, y and D each return a
 * fresh Builder around the extended request, and B starts the load into an ImageView. Each Builder
 * holds only the RequestBuilder it was given, so no state is shared between calls.
 */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.image.ImageLoadCallback;

/**
 * Glide under the short names the screens chain: b_2.d(ctx) = Glide.with(ctx), .n(url) = load,
 * .D(callback) = listener, .y(options) = apply, .B(view) = into.
 */
public final class b_2 {

    private b_2() {
    }

    public static Manager d(Context context) {
        return new Manager(Glide.with(context));
    }

    /**
     * Glide's RequestManager.
     */
    public static final class Manager {

        public final RequestManager manager;

        public Manager(RequestManager manager) {
            this.manager = manager;
        }

        public final Builder n(String url) {
            return new Builder(manager.load(url));
        }
    }

    /**
     * Glide's RequestBuilder of a drawable.
     */
    public static final class Builder {

        public final RequestBuilder<Drawable> builder;

        public Builder(RequestBuilder<Drawable> builder) {
            this.builder = builder;
        }

        public final Builder y(BaseRequestOptions<?> options) {
            // Glide merges these options into the request; wrapping the result keeps the chain
            // going.
            return new Builder(builder.apply(options));
        }

        // The callback hears whether the image loaded or failed.
        public final Builder D(ImageLoadCallback callback) {
            return new Builder(builder.listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    callback.onFailure();
                    // Returning false lets Glide carry on with its own failure handling, such as
                    // an error image set through y.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    callback.onSuccess(resource);
                    // Returning false lets Glide still put the drawable into the view after the
                    // callback runs.
                    return false;
                }
            }));
        }

        public final void B(ImageView view) {
            // Returns nothing, so B has to be the last call of a chain.
            builder.into(view);
        }
    }
}
