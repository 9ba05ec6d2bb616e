// Stand-in for the MVPArms framework: the options the ConfigModules may set through the Builder;
// what is left unset falls back to the defaults below. The server address is the system property
// acbox.baseUrl (default http://127.0.0.1:18089/).
package com.jess.arms.di.module;

import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;
import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.HttpUrl;

public final class GlobalConfigModule {
    public static final String BASE_URL_PROPERTY = "acbox.baseUrl";
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:18089/";

    private final HttpUrl baseUrl;
    private final BaseImageLoaderStrategy imageLoaderStrategy;
    private final ResponseErrorListener responseErrorListener;

    private GlobalConfigModule(Builder builder) {
        this.baseUrl = HttpUrl.get(builder.baseUrl != null ? builder.baseUrl : System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL));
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
