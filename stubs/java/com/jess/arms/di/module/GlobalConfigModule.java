// Stand-in for the MVPArms framework: the options the ConfigModules may set through the Builder;
// what is left unset falls back to the defaults below. The server address must be set (the app's
// commonsdk GlobalConfiguration sets it).
package com.jess.arms.di.module;

import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;
import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.HttpUrl;

public final class GlobalConfigModule {
    private final HttpUrl baseUrl;
    private final BaseImageLoaderStrategy imageLoaderStrategy;
    private final ResponseErrorListener responseErrorListener;

    private GlobalConfigModule(Builder builder) {
        // MVPArms falls back to a built-in default address when none is set; this stub throws
        // instead.
        if (builder.baseUrl == null) throw new IllegalStateException("Base URL required");
        this.baseUrl = HttpUrl.get(builder.baseUrl);
        this.imageLoaderStrategy = new GlideImageLoaderStrategy();
        this.responseErrorListener = builder.responseErrorListener != null ? builder.responseErrorListener : ResponseErrorListener.EMPTY;
    }

    public static Builder builder() {
        return new Builder();
    }

    public HttpUrl baseUrl() {
        return baseUrl;
    }

    public BaseImageLoaderStrategy imageLoaderStrategy() {
        return imageLoaderStrategy;
    }

    public ResponseErrorListener responseErrorListener() {
        return responseErrorListener;
    }

    public static final class Builder {
        private String baseUrl;
        private ResponseErrorListener responseErrorListener;

        private Builder() {
        }

        /**
         * MVPArms rejects an empty address right here; this stub stores anything.
         */
        public Builder baseurl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.responseErrorListener = listener;
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
